/*
 * Wraps one request body and its system block into the JSON object sent to the server. setData
 * must run before getJSONObject, because it supplies the data that gets signed. It also copies the
 * data's controller into the system block, and its component id when one is set. getJSONObject
 * signs first, so the sign is present when the system block is serialized.
 */
package com.zaltavel.component.basereportlib.net.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zaltavel.component.basereportlib.net.BRLNetwork;

import org.json.JSONObject;

public class BRLPostContent {
    @SerializedName("data")
    private BRLBaseRequestBody data;
    @SerializedName("system")
    private BRLPostSystem system;

    /**
     * 构造函数,供内部使用
     */
    public BRLPostContent(String controller) {
        this.system = new BRLPostSystem(controller);
    }

    /**
     * 设置请求参数对像
     */
    public BRLPostContent setData(BRLBaseRequestBody data) {
        if (null == data)
            throw new RuntimeException("data can not be null in APMPostContent method setProductInfoData(T data)");
        this.data = data;
        this.system.controller = data.getController();
        String componetId = data.getComponentId();
        if (!TextUtils.isEmpty(componetId)) {
            this.system.bundleId = componetId;
        }
        return this;
    }

    /**
     * 获取请求参数对像
     */
    public BRLBaseRequestBody getData() {
        return data;
    }

    public BRLPostSystem getSystem() {
        return system;
    }

    /**
     * 与服务器通信的请求body内容拼接工作
     */
    public JSONObject getJSONObject() throws Exception {
        // The sign must be set before the system object is serialized below, or the system block
        // that is sent would lack it.
        this.system.generateSign(data);//生成sign
        JSONObject object = new JSONObject();
        object.put("data", new JSONObject(BRLNetwork.getCustomGson().toJson(data)));//Object 直接转JSONObject
        object.put("system", new JSONObject(BRLNetwork.getCustomGson().toJson(system)));
        return object;
    }
}
