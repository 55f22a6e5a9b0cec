/*
 * Builds the system block of a request and its sign. The constructor captures the channel, the
 * timestamp in seconds, the bundle id, app id, session, token and version. generateSign then
 * flattens the request data and selected system fields into one sorted key-value string, passes it
 * to BRLJNI.getSign2 and stores the result in sign. Because the timestamp is taken at
 * construction, the signature covers that moment rather than the send time.
 */
package com.zaltavel.component.basereportlib.net.bean;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import com.zaltavel.component.basereportlib.net.BRLNetwork;
import com.zaltavel.component.basereportlib.net.jni.c.BRLJNI;
import com.zaltavel.component.basereportlib.net.publicattr.BRLPublicAttr;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class BRLPostSystem {
    /**
     * Only these system keys enter the signature. Of the fields declared here, only app_id,
     * new_version, machine_code, time_stamp and req_src match, so os, channel, bundle, token,
     * session, controller and sign itself are not signed.
     */
    private static final ArrayList<String> MAIN_KEY_LIST = new ArrayList<String>();
    private static final String OS = "APP_ANDROID";

    static {
        MAIN_KEY_LIST.add("app_id");
        MAIN_KEY_LIST.add("uid");
        MAIN_KEY_LIST.add("la");
        MAIN_KEY_LIST.add("lo");
        MAIN_KEY_LIST.add("machine_code");
        MAIN_KEY_LIST.add("time_stamp");
        MAIN_KEY_LIST.add("new_version");
        MAIN_KEY_LIST.add("req_src");
    }

    @SerializedName("app_id")
    public String appId;
    @SerializedName("new_version")
    public String newVersion;
    @SerializedName("os")
    public String os = OS;
    @SerializedName("machine_code")
    public String machineCode = "";
    @SerializedName("time_stamp")
    public String timeStamp;// 时间戳
    @SerializedName("app_channel")
    public String appChannel;// 渠道
    @SerializedName("req_src")
    public String reqSrc = "native";
    @SerializedName("sign")
    public String sign;
    @SerializedName("bundle_id")
    public String bundleId;
    @SerializedName("token_id")
    public String tokenId;
    @SerializedName("session_id")
    public String sessionId;
    @SerializedName("controller")
    public String controller;

    public BRLPostSystem(String controller) {
        this.appChannel = BRLPublicAttr.getInstance().getAppChannel();
        // Seconds since the epoch, stored as a decimal string.
        this.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        this.bundleId = BRLNetwork.getBundleId();
        this.appId = BRLNetwork.getAppId();
        this.sessionId = BRLPublicAttr.getInstance().getSessionId();
        this.tokenId = BRLPublicAttr.getInstance().getTokenId();
        this.newVersion = BRLPublicAttr.getInstance().getAppVersion();
    }

    public void generateSign(BRLBaseRequestBody data) throws Exception {
        // The tree is built with the runtime class, so subclass fields of the request body are
        // included and not just those of the base class.
        JsonObject dataObj = BRLNetwork.getCustomGson().toJsonTree(data, data.getClass()).getAsJsonObject();
        generateSign(dataObj, true);
    }

    public String generateSign(JsonObject dataObj, boolean urlEncode) throws Exception {
        String dataStr = getSignStr(false, dataObj, urlEncode);
        String systemStr = getSignStr(true, BRLNetwork.getCustomGson().toJsonTree(this, getClass()).getAsJsonObject(), urlEncode);
        // Data pairs come first, then system pairs, with no separator between the two parts.
        String signBeforeStr = dataStr + systemStr;
        this.sign = BRLJNI.getSign2(signBeforeStr);
        return this.sign;
    }

    /**
     * 按key排序拼接key和value；系统参数只取MAIN_KEY_LIST中的key，needEncode为true时跳过空值
     */
    private static String getSignStr(boolean isForSystem, Object obj, boolean needEncode) {
        String result;
        if (obj instanceof String) {
            result = (String) obj;
        } else if (obj instanceof JsonObject) {
            JsonObject dataObj = (JsonObject) obj;
            StringBuilder builder = new StringBuilder();
            Comparator<String> keycomparator = new Comparator<String>() {
                @Override
                public int compare(String str1, String str2) {
                    return str1.compareTo(str2);
                }
            };
            // Keys are sorted by String.compareTo, which is case-sensitive UTF-16 order with
            // upper-case before lower-case. This makes the concatenation independent of the JSON
            // field order.
            TreeMap<String, String> map = new TreeMap<String, String>(keycomparator);
            Set<Map.Entry<String, JsonElement>> entries = dataObj.entrySet();
            for (Map.Entry<String, JsonElement> entry : entries) {
                String key = entry.getKey();
                JsonElement element = entry.getValue();
                // Nested objects, arrays and JSON nulls are not primitives and are dropped.
                // Numbers and booleans are turned into text, so 5 becomes "5".
                if (key != null && element instanceof JsonPrimitive) {
                    if (isForSystem) {
                        if (MAIN_KEY_LIST.contains(key)) {
                            map.put(key, element.getAsString());
                        }
                    } else {
                        String value = element.getAsString();
                        map.put(key, value);
                    }
                }
            }
            Set<Map.Entry<String, String>> values = map.entrySet();
            for (Map.Entry<String, String> entry : values) {
                String key = entry.getKey();
                String value = entry.getValue();
                // With encoding on, an empty value drops both its key and its value; for example,
                // data {"b":"2","a":"1","c":""} yields "a1b2".
                if (needEncode && TextUtils.isEmpty(value)) {
                    continue;
                }
                builder.append(key);
                builder.append(value);
            }
            result = builder.toString();
        } else {
            // Any other object is used as its String.valueOf text, so null becomes "null".
            result = String.valueOf(obj);
        }
        return result;
    }
}
