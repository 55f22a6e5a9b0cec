/*
 * Base class for the data part of a response: result and resInfo hold its inner status, and
 * BRLResultContent fills in the transient action and requestBean.
 */
package com.zaltavel.component.basereportlib.net.bean;

/**
 * response 的实体对象的 data 数据基类
 */
public class BRLBaseResultData {
    public transient String action;
    public transient Object requestBean;
    public int result;
    public String resInfo;

    public int getResult() {
        return result;
    }

    public String getResInfo() {
        return resInfo;
    }

    public String getCodeAndInfo() {
        return "[" + result + "]" + resInfo;
    }
}
