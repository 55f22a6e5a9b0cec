/*
 * Holds the query key and fallback value used by WebViewParamUtils.
 */
package com.teltedor.danabersama.widget.web

object WebConstant {
    const val ORDINARY_TYPE = 0
    const val KEY_IS_SHOW_TITLE_BAR = "isShowTitleBar"
}
