package com.zaltavel.component.basereportlib.utils;

import android.text.TextUtils;

public class NetUtils {
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";

    public static String switchToHttp(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        if (url.startsWith(HTTPS)) {
            // The prefix contains no regex metacharacters, so replaceFirst matches it literally,
            // and startsWith guarantees that the match is at index 0.
            return url.replaceFirst(HTTPS, HTTP);
        }

        return url;
    }
}
