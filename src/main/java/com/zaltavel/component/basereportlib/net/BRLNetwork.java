/*
 * Process-wide static configuration for report requests: the application context and package name
 * set by init, the bundle id, the base URL, the HTTPS flag, and a main-thread Handler and Gson
 * that are built lazily. BRLBaseEntity reads getBaseUrl and isHttpsOn when it works out a request
 * URL. doScene wraps a request in a BRLNormalJsonSceneBase and hands it to BRLThreadPool, so
 * requests run off the caller's thread.
 */
package com.zaltavel.component.basereportlib.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zaltavel.component.basereportlib.net.bean.BRLBaseRequestBody;
import com.zaltavel.component.basereportlib.net.bean.BRLBaseResultData;
import com.zaltavel.component.basereportlib.net.callback.BRLOnNetCallBack;
import com.zaltavel.component.basereportlib.net.core.BRLNormalJsonSceneBase;

import java.lang.reflect.Type;

public class BRLNetwork {

    private static Context CONTEXT;
    private static String BUNDLE_ID = "com.zaltavel.component.data";
    private static String APP_ID;
    private static String URL = "https://api.report.example/";
    private static Handler HANDLER;
    private static boolean HTTPS = true;
    private static Gson GSON;

    public static void init(Context context) {
        // A null context is ignored, and any values stored earlier are kept.
        if (context == null) {
            return;
        }
        // Storing the application context keeps this static field from holding a shorter-lived
        // context passed in by the caller.
        CONTEXT = context.getApplicationContext();
        APP_ID = context.getPackageName();
    }

    public static Context getContext() {
        return CONTEXT;
    }

    public static Handler getMainHandler() {
        if (HANDLER == null) {
            synchronized (BRLNetwork.class) {
                if (HANDLER == null) {
                    // Bound to the main looper, so work posted through it runs on the UI thread.
                    HANDLER = new Handler(Looper.getMainLooper());
                }
            }
        }
        return HANDLER;
    }

    public static Gson getCustomGson() {
        if (GSON == null) {
            synchronized (BRLNetwork.class) {
                if (GSON == null) {
                    GSON = new GsonBuilder().registerTypeAdapter(String.class, new JsonSerializer<String>() {
                        @Override
                        public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
                            // Null or empty strings serialize as JSON null, which, with this
                            // builder's default settings, drops the key from objects.
                            return TextUtils.isEmpty(src) ? null : new JsonPrimitive(src);
                        }
                    }).create();
                }
            }
        }
        return GSON;
    }

    public static void setBundleId(String bundleId) {
        // Null or empty ids are ignored, leaving the current value.
        if (!TextUtils.isEmpty(bundleId)) {
            BUNDLE_ID = bundleId;
        }
    }

    public static String getBundleId() {
        return BUNDLE_ID;
    }

    public static String getAppId() {
        return APP_ID;
    }

    /**
     * @param baseUrl 域名地址, 需要以'/'结尾
     */
    public BRLNetwork setBaseUrl(String baseUrl) {
        if (!TextUtils.isEmpty(baseUrl)) {
            if (!baseUrl.endsWith("/")) {
                throw new IllegalArgumentException("base url must end with '/'");
            }
            URL = baseUrl;
        }
        return this;
    }

    public static String getBaseUrl() {
        return URL;
    }

    public static void setHttpsOn(boolean httpsOn) {
        HTTPS = httpsOn;
    }

    public static boolean isHttpsOn() {
        return HTTPS;
    }

    /**
     * Runs asynchronously; results reach the caller only through the entity's callback.
     */
    public static void doScene(BRLBaseEntity sceneBase) {
        BRLNormalJsonSceneBase cs = new BRLNormalJsonSceneBase(sceneBase);
        BRLThreadPool.execute(cs);
    }

    public static <T extends BRLBaseResultData> void doScene(BRLBaseRequestBody reqBean, Class<T> clazz, BRLOnNetCallBack<T> callback) {
        BRLBaseEntity<T> entity = new BRLBaseEntity<T>(callback, reqBean, clazz);
        BRLNormalJsonSceneBase cs = new BRLNormalJsonSceneBase(entity);
        BRLThreadPool.execute(cs);
    }
}
