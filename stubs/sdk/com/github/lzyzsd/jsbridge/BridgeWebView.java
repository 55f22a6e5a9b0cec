// Stand-in for JsBridge (lzyzsd): only the members this app calls.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A WebView whose page can call native handlers by name and native code can call the page's
 * handlers. The page side is window.WebViewJavascriptBridge (callHandler, registerHandler, send,
 * init), put in by a script after each page load; calls from the page arrive through a
 * JavascriptInterface and answers go back with evaluateJavascript.
 */
public class BridgeWebView extends WebView {

    private static final String NATIVE_NAME = "__bridgeNative";
    private static final String BRIDGE_SCRIPT = "(function(){"
            + "if(window.WebViewJavascriptBridge)return;"
            + "var callbacks={},handlers={},seq=0;"
            + "function str(d){return d==null?'':(typeof d==='string'?d:JSON.stringify(d));}"
            + "function callHandler(name,data,cb){var id='';if(typeof data==='function'){cb=data;data=null;}"
            + "if(cb){id='js_cb_'+(++seq);callbacks[id]=cb;}" + NATIVE_NAME + ".call(name,str(data),id);}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){handlers['']=h;},"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:callHandler,"
            + "send:function(data,cb){callHandler('',data,cb);},"
            + "_reply:function(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}},"
            + "_invoke:function(name,data,id){var h=handlers[name]||handlers[''];if(!h)return;"
            + "h(data,function(r){if(id)" + NATIVE_NAME + ".reply(id,str(r));});}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final List<String> pendingScripts = new ArrayList<>();
    private BridgeHandler defaultHandler;
    private boolean bridgeReady = false;
    private long callbackSeq = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** Handles the page's calls to name. */
    public void registerHandler(String name, BridgeHandler handler) {
        if (handler != null) handlers.put(name, handler);
    }

    /** Handles the page's send() and calls to names nobody registered. */
    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Calls the page's handler name with data; its answer, if any, goes to callback. */
    public void callHandler(String name, String data, CallBackFunction callback) {
        String id = "";
        if (callback != null) {
            id = "java_cb_" + (++callbackSeq);
            responseCallbacks.put(id, callback);
        }
        runScript("WebViewJavascriptBridge._invoke(" + JSONObject.quote(name) + "," + JSONObject.quote(data == null ? "" : data)
                + "," + JSONObject.quote(id) + ");");
    }

    void onPageStarted() {
        bridgeReady = false;
    }

    void injectBridge() {
        evaluateJavascript(BRIDGE_SCRIPT, null);
        bridgeReady = true;
        for (String script : pendingScripts) evaluateJavascript(script, null);
        pendingScripts.clear();
    }

    /** Scripts that need the bridge wait until it is in the page. */
    private void runScript(String script) {
        if (bridgeReady) evaluateJavascript(script, null);
        else pendingScripts.add(script);
    }

    /** Called by the page on the bridge thread; everything is moved to the main thread. */
    public final class NativeSide {
        @JavascriptInterface
        public void call(final String name, final String data, final String callbackId) {
            post(() -> {
                BridgeHandler handler = handlers.get(name);
                if (handler == null) handler = defaultHandler;
                if (handler == null) return;
                handler.handler(data, response -> {
                    if (callbackId == null || callbackId.isEmpty()) return;
                    runScript("WebViewJavascriptBridge._reply(" + JSONObject.quote(callbackId) + ","
                            + JSONObject.quote(response == null ? "" : response) + ");");
                });
            });
        }

        @JavascriptInterface
        public void reply(final String callbackId, final String data) {
            post(() -> {
                CallBackFunction callback = responseCallbacks.remove(callbackId);
                if (callback != null) callback.onCallBack(data);
            });
        }
    }
}
