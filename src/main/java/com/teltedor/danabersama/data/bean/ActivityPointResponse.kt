/*
 * Gson model holding one point balance, kept as text.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class ActivityPointResponse (
    //可用点数
    @SerializedName("availablePoint")
    var availablePoint: String? = ""
)
