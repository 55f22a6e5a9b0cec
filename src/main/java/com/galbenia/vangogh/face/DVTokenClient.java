/*
 * Gives the app one process-wide client tied to the Application context, and hands each
 * instance-method call with its arguments unchanged to l.a(mContext), returning whatever that call
 * returns. getInstance must be called first, with an Application, before any other method can be
 * reached. Once the instance exists, later getInstance calls return it and ignore the context they
 * pass. The nested listener interfaces set the callback shapes that callers hand through to the
 * delegate.
 */
package com.galbenia.vangogh.face;

import android.app.Application;
import android.content.Context;
import android.webkit.WebView;

import com.galbenia.vangogh.util.DVClient;
import com.datavisorobfus.l;

import java.util.Map;

public class DVTokenClient extends DVClient {

    /**
     * volatile makes a thread that sees a non-null value also see the fully built object, which
     * the unlocked first check in getInstance relies on.
     */
    private static volatile DVTokenClient DVTokenClientInstance = null;

    private Context mContext = null;

    private DVTokenClient(Context mContext) {
        // instanceof is false for null, so a null context throws just as an Activity or other
        // non-Application context does.
        if (mContext instanceof Application) {
            this.mContext = mContext;
        } else {
            throw new IllegalArgumentException("DVTokenClient initialization error: mContext is null or not ApplicationContext.");
        }
    }

    public static DVTokenClient getInstance(Context mContext) {
        // The outer check skips the lock once the instance exists; the inner one stops two threads
        // that both saw null from each building an instance.
        if (DVTokenClientInstance == null) {
            synchronized (DVTokenClient.class) {
                if (DVTokenClientInstance == null) {
                    DVTokenClientInstance = new DVTokenClient(mContext);
                }
            }
        }
        return DVTokenClientInstance;
    }

    public void setDVCustomDomain(String domain) {
        l.a(mContext).a(domain);
    }

    public void setDVRaphaelCustomDomain(String domain) {
        l.a(mContext).b(domain);
    }

    public String getDVToken() {
        return l.a(mContext).a();
    }

    public interface InitResultListener {
        void onResult(String token, int code);
    }

    /**
     * 获取token
     * @param orgName 客户号
     * @param appName 备案APP名称
     * @param extern 特殊参数, 全部key请参见DVKeyName
     * @param listener 获取token后的回调函数
     */
    public boolean initTokenWithException(String orgName, String appName, Map<String, String> extern, final InitResultWithExceptionListener listener) {
        return l.a(mContext).a(orgName, appName, extern, listener);
    }

    public interface InitResultWithExceptionListener {
        void onResult(String token, int code, Throwable e);
    }

    /**
     * 获取token
     * @param orgName 客户号
     * @param appName 备案APP名称
     * @param extern 特殊参数, 全部key请参见DVKeyName
     * @param listener 获取token后的回调函数
     */
    public boolean initToken(String orgName, String appName, Map<String, String> extern, final InitResultListener listener) {
        return l.a(mContext).b(orgName, appName, extern, listener);
    }

    /**
     * 获取device token
     * @param orgName 客户号
     * @param appName 备案APP名称
     * @param extern 特殊参数, 全部key请参见DVKeyName
     * @param listener 获取token后的回调函数
     */
    public boolean initDeviceToken(String orgName, String appName, Map<String, String> extern, final InitResultListener listener) {
        // Same arguments as initToken, but this calls a where initToken calls b, so the two reach
        // different delegate methods with the same listener type.
        return l.a(mContext).a(orgName, appName, extern, listener);
    }


    public void getRaphaelInfo(String token, final RaphaelListener listener) {
        l.a(mContext).a(token, listener);
    }

    public interface RaphaelListener {
        void onResult(String result, int code);
    }

    public interface EventResultListener {
        void onResult(int code);
    }

    public boolean startJSSDK(WebView webView) {
        return l.a(mContext).a(webView);
    }
}
