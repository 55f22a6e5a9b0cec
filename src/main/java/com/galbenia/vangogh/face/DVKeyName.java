/*
 * Gathers the string keys meant for the extern map passed to DVTokenClient's init methods.
 */
package com.galbenia.vangogh.face;

public class DVKeyName {
    public static final String DV_USER_SESSION_ID_KEY = "dvUserSessionIdKey";   // 用户自定义的唯一标识的key
    public static final String DV_EXTERN_KEY = "appExternKey";                  // 对于指定APP 设置的附加项
}
