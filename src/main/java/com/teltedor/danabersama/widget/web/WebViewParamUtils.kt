/*
 * Reads URL query parameters to decide whether a WebView shows its title bar, and to check whether
 * a URL carries a given parameter with a value.
 */
package com.teltedor.danabersama.widget.web

import android.net.Uri
import android.webkit.WebView

object WebViewParamUtils {


    /**
     * 是否显示TitleBar
     * isShowTitleBar为1时 显示  0不显示
     */
    fun isShowTitleBar(webView: WebView): Boolean {
        // If the value is non-numeric, for example "isShowTitleBar=yes", toInt throws and
        // runCatching returns ORDINARY_TYPE (0), so the result is false.
        val size = kotlin.runCatching {
            val value = Uri.parse(webView.url).getQueryParameter(WebConstant.KEY_IS_SHOW_TITLE_BAR)
            if (!value.isNullOrEmpty()) {
                value.toInt()
            } else 0

        }.getOrDefault(WebConstant.ORDINARY_TYPE)
        // Only exactly 1 shows the bar; 0 and 2 both hide it.
        return size == 1
    }


    fun uriContainsParameter(url: String?, parameter: String): Boolean {
        if (url.isNullOrEmpty()) return false
        val query = Uri.parse(url).getQueryParameter(parameter)
        // "a?x=" gives false for x, because an empty value counts as absent.
        return !query.isNullOrEmpty()
    }
}
