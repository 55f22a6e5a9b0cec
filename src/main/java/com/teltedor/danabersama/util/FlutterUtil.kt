package com.teltedor.danabersama.util

import android.content.Context
import android.net.Uri
import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.widget.TitleBar

object FlutterUtil {

    /**
     * context: Context
     * url: url with format like /native/xxxx. If you want to any other url， please add http at begin like 'http:'
     * query like xxxx?ddddd=theData
     * params for native bundle
     * */
    fun openUrlWithQueryAndParams(
        context: Context,
        url: String,
        query: HashMap<Any, Any>? = null,
        params: HashMap<Any, Any>? = null
    ) {
        var urlTemP = url
        try {
            //start with '/' case
            if(url.startsWith("/")){
                urlTemP = url.subSequence(1,url.length).toString()
            }
            val uri = Uri.parse(urlTemP)
            val schema = uri.scheme ?: ""
            // e.g. "native/loan?x=1" has no host and path "native/loan", giving "/native/loan".
            val path = if (uri.host == null) "/" + uri.path?.removePrefix("/") else "/${uri.host}${uri.path}"

            if (schema.startsWith("http")) {
                var titleBarTheme = TitleBar.constants.themeCommon
                var isPdf = false
                // A missing params map or wrong value types are swallowed, keeping the default
                // theme and non-PDF.
                try {
                    if (params!!.containsKey("theme")) {
                        titleBarTheme = params["theme"] as Int
                    }
                    if (params.containsKey("pdf")) {
                        isPdf = params["pdf"] as Boolean
                    }
                } catch (e: Exception) {
                }

                DRouter.build("/native/web_common")
                    .putExtra("url", urlTemP)
                    .putExtra("titleBarTheme",titleBarTheme)
                    .putExtra("isPdfFile",isPdf)
                    .start(context)
            } else {
                // Only /native/ routes are opened; other non-http schemes are silently ignored.
                if (path!!.startsWith("/native/")) {
                    // If there is no query, uri.query is null and the route ends with "?null".
                    DRouter.build("$path?${uri.query}")
                        .putExtra("query", query)
                        .putExtra("params", params)
                        .start(context)
                }
            }
        } catch (e: Exception) {
        }
    }
}
