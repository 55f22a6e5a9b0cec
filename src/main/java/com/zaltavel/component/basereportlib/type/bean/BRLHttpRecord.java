/*
 * Holds an immutable record of one HTTP request and turns it into a JSON object with snake_case
 * keys.
 */
package com.zaltavel.component.basereportlib.type.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一次接口请求的性能记录：地址、方法、HTTP 状态码、开始时间和耗时(ms)
 */
public class BRLHttpRecord {
    private final String url;
    private final String method;
    private final int httpCode;
    private final long startTime;
    private final long costTime;

    public BRLHttpRecord(String url, String method, int httpCode, long startTime, long costTime) {
        this.url = url;
        this.method = method;
        this.httpCode = httpCode;
        this.startTime = startTime;
        this.costTime = costTime;
    }

    /**
     * 转成上报用的 JSON，出错时返回 null
     */
    public JSONObject toJson() {
        // If any put throws JSONException, the method returns null rather than a partial object,
        // so callers must check the result. A null url or method leaves that key out, because
        // JSONObject.put with a null value removes the key.
        try {
            JSONObject json = new JSONObject();
            json.put("url", url);
            json.put("method", method);
            json.put("http_code", httpCode);
            json.put("start_time", startTime);
            json.put("cost_time", costTime);
            return json;
        } catch (JSONException e) {
            return null;
        }
    }
}
