/*
 * Holds the state of one report request: the request body, the callback, the result class and,
 * once processed, the serialized post JSON and the parsed result. getRequestUrl works out the full
 * URL once and caches it; it writes the chosen base URL and route back into the body. doWhenStart
 * must run before getPostJson returns anything; it runs the body's own pre-request hook and then
 * serializes the body for that URL through BRLPostContent. convertResult turns a response string
 * into resultBean through BRLResultContent, reusing the cached URL.
 */
package com.zaltavel.component.basereportlib.net;

import android.text.TextUtils;

import com.zaltavel.component.basereportlib.net.bean.BRLBaseRequestBody;
import com.zaltavel.component.basereportlib.net.bean.BRLBaseResultData;
import com.zaltavel.component.basereportlib.net.bean.BRLPostContent;
import com.zaltavel.component.basereportlib.net.bean.BRLResultContent;
import com.zaltavel.component.basereportlib.net.callback.BRLOnNetCallBack;
import com.zaltavel.component.basereportlib.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BRLBaseEntity<T extends BRLBaseResultData> {

    private BRLOnNetCallBack<T> callback;
    private String requestUrl = "";
    private Map<String ,String> cookieMap = new HashMap<>(3);

    private JSONObject postJson;
    private BRLBaseRequestBody reqBean;
    private T resultBean;
    private Class<T> dataClazz;

    private static final String COMPONENT_BASE_URL = "https://api.report.example/";

    public BRLBaseEntity(BRLOnNetCallBack<T> callback, BRLBaseRequestBody reqBean,Class<T> dataClazz){
        this.reqBean = reqBean;
        this.callback = callback;
        this.dataClazz = dataClazz;
    }

    /**
     * Returns the raw type, so chained calls lose the result type parameter.
     */
    public BRLBaseEntity setCallBack(BRLOnNetCallBack<T> callback) {
        this.callback = callback;
        return this;
    }

    public String getRequestUrl() {

        // Cache check: the initial empty string, or any value of seven characters or fewer, counts
        // as unresolved, so reqBean is changed only on the first real resolution.
        if (requestUrl != null && requestUrl.length() > 7) {
            return requestUrl;
        }

        // reqBean is used without a null check here, so a request body is required before the URL
        // or post JSON is built.
        String url = reqBean.getBaseUrl();
        // A base URL set on the body wins; otherwise a non-empty component id selects the
        // component URL, and otherwise the global BRLNetwork base URL is used.
        if (TextUtils.isEmpty(url)) {
            // 优先判断组件的ID, 基础库作为最后的判断结果
            if (!TextUtils.isEmpty(reqBean.getComponentId())) {
                url = COMPONENT_BASE_URL;
            } else {
                url = BRLNetwork.getBaseUrl();
            }
        }

        // 未开启HTTPS时切换为http
        if (!BRLNetwork.isHttpsOn()) {
            url = NetUtils.switchToHttp(url);
        }
        // 重置请求域名
        reqBean.setBaseUrl(url);

        // 未设置路径时, 使用默认的路由表
        if (TextUtils.isEmpty(reqBean.getRoute())) {
            reqBean.setRoute("routev2");
        }

        requestUrl = reqBean.getRequestUrl();

        return requestUrl;
    }

    public boolean isObserveOnMain() {
        // False when no callback is set.
        return callback != null && callback.isObserveOnMain();
    }

    public void doWhenStart() throws Exception{
        customBeforeRequest();
        // The body's hook runs first so that its changes are included in the serialized JSON.
        postJson = new BRLPostContent(getRequestUrl()).setData(reqBean).getJSONObject();
    }

    /**
     * postBody自定义序列化的地方,非必须，有特殊需求时使用
     * */
    private void customBeforeRequest() {
        if (reqBean != null) {
            reqBean.customBeforeRequest();
        }
    }

    public JSONObject getPostJson() {
        return postJson;
    }

    public BRLOnNetCallBack<T> getCallback() {
        return callback;
    }

    public BRLBaseRequestBody getBasePostBody() {
        return  reqBean;
    }

    public T getResultBean() {
        return resultBean;
    }

    public Map<String, String> getCookieMap() {
        return cookieMap;
    }

    public void setCookieMap(Map<String, String> cookieMap) {
        // Null or empty maps are ignored; other entries are merged into the existing map, and a
        // repeated key overwrites its earlier value.
        if (cookieMap == null || cookieMap.size() == 0) return;
        this.cookieMap.putAll(cookieMap);
    }

    public boolean convertResult(String rspString) throws Exception {

        BRLResultContent resultContent = new BRLResultContent<T>(dataClazz);
        resultContent.convert(rspString, getRequestUrl(), reqBean);
        resultBean = (T)resultContent.getData();
        // Returns true whenever convert does not throw; parse failures reach the caller as
        // exceptions.
        return true;
    }

}
