/*
 * Parses a server response string into a top-level status, a BRLResultSystem and a typed data
 * object of the class given at construction. convert throws on a non-zero outer result, a missing
 * system or data object, a data class that cannot be instantiated, a non-zero inner result, or a
 * failed custom parse. For the forced-logout code, it also broadcasts the code and message before
 * throwing. The getters are meaningful only after convert returns normally.
 */
package com.zaltavel.component.basereportlib.net.bean;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.zaltavel.component.basereportlib.BaseReportLibrary;
import com.zaltavel.component.basereportlib.net.BRLBaseCompatibleResultData;

import org.json.JSONObject;

public class BRLResultContent<T extends BRLBaseResultData> {
    public static final int FORCE_LOGOUT = 10200008;
    private Class<T> dataClazz;
    private String resInfo;
    private int result;
    private transient T data;
    private BRLResultSystem system;

    public BRLResultContent(Class<T> dataClazz) {
        this.dataClazz = dataClazz;
    }

    public void convert(String str, String url, BRLBaseRequestBody requestBean) throws Exception {
        JSONObject resposneObject = new JSONObject(str);
        // A missing result field counts as 0, which means success.
        result = resposneObject.optInt("result", 0);
        resInfo = resposneObject.optString("res_info", "");
        if (result != 0) {
            if (result == FORCE_LOGOUT) {
                Intent intent = new Intent("com.fenqile.net.net_exception");
                Bundle bundle = new Bundle();
                bundle.putInt("result", result);
                bundle.putString("resInfo", resInfo);
                intent.putExtras(bundle);
                // The broadcast is explicit, aimed at a named receiver class inside the host app's
                // own package, and sendBroadcast is given no required permission.
                intent.setComponent(new ComponentName(BaseReportLibrary.getContext().getPackageName(), "com.fenqile.net.ExceptionBroadcastReceiver"));
                BaseReportLibrary.getContext().sendBroadcast(intent, null);
            }
            throw new RuntimeException("result = " + result + ",info = " + resInfo + ",url = " + url);
        }
        JSONObject systemObject = resposneObject.optJSONObject("system");
        if (systemObject == null) {
            throw new RuntimeException("response have no system object,url = " + url);
        }
        // Building the system object also syncs the server clock, so the sync happens even if data
        // parsing fails later.
        system = new BRLResultSystem(url, systemObject);
        JSONObject dataObject = resposneObject.optJSONObject("data");
        if (dataObject == null) {
            throw new RuntimeException("response have no data object,url = " + url);
        }
        if (dataClazz == null) {
            throw new RuntimeException("the resolver class for data is null,url = " + url);
        }
        try {
            // The data class needs an accessible no-argument constructor, or convert throws here.
            data = dataClazz.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("the resolver class for data can not be instanced,url = " + url);
        }
        data.action = dataObject.optString("action");
        if (requestBean != null && requestBean.isTransToResponse()) {
            data.requestBean = requestBean;
        }
        boolean parseDataSuccess;
        // Compatible data classes parse the JSON themselves and report success through parseData;
        // all others are filled by a plain Gson.
        if (data instanceof BRLBaseCompatibleResultData) {
            data.result = dataObject.optInt("result", 0);//将 result,resInfo 提出来
            data.resInfo = dataObject.optString("res_info", "");
            parseDataSuccess = ((BRLBaseCompatibleResultData) data).parseData(dataObject);
        } else {
            Gson gson = new Gson();
            T ret = gson.fromJson(dataObject.toString(), dataClazz);
            // Gson skips the transient action and requestBean fields, so they are copied over from
            // the placeholder instance.
            ret.action = data.action;
            ret.requestBean = data.requestBean;
            ret.result = dataObject.optInt("result", 0);//将 result,resInfo 提出来
            ret.resInfo = dataObject.optString("res_info", "");
            data = ret;
            parseDataSuccess = true;
        }
        // The inner result is checked before parse success, so an inner error code is reported
        // even when parsing also failed.
        if (data.getResult() != 0) {
            throw new RuntimeException("result = " + data.getResult() + ",info = " + data.getCodeAndInfo() + ",url = " + url);
        }
        if (!parseDataSuccess) {
            throw new RuntimeException("Data解析失败,url = " + url);
        }
    }

    public int getResult() {
        return result;
    }

    public String getResInfo() {
        return resInfo;
    }

    public T getData() {
        return this.data;
    }

    public BRLResultSystem getSystem() {
        return this.system;
    }
}
