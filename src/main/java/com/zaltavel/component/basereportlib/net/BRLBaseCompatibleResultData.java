/*
 * Abstract result base whose subclasses fill their own fields from a response JSONObject in
 * parseData, which may throw.
 */
package com.zaltavel.component.basereportlib.net;

import com.zaltavel.component.basereportlib.net.bean.BRLBaseResultData;

import org.json.JSONObject;

/**
 * 需要自行解析返回数据的结果基类
 */
public abstract class BRLBaseCompatibleResultData extends BRLBaseResultData {

    public abstract boolean parseData(JSONObject data) throws Exception;
}
