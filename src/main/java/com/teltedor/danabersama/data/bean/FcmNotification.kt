/*
 * Holds one push notification's fields; pageTheme has no default, so every caller must supply it.
 */
package com.teltedor.danabersama.data.bean

data class FcmNotification(
    var type : String? = "",
    var title : String? = "",
    var content : String? = null,
    var routerUrl : String? = null,
    var routerParam : String? = null,
    var pageTheme : String?
)
