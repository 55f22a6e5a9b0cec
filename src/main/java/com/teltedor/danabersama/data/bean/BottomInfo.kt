/*
 * Gson model of four display strings; each falls back to an empty string when its key is absent.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class BottomInfo(
    @SerializedName("titleMsg")
    var titleMsg : String? = "",
    @SerializedName("bodyMsg")
    var bodyMsg : String? = "",
    @SerializedName("img")
    var img : String? = "",
    @SerializedName("buttonMsg")
    var buttonMsg : String? = "",
)
