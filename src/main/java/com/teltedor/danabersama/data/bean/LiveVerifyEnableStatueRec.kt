/*
 * Holds one Gson-mapped value, canInspect, kept as a nullable string.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class LiveVerifyEnableStatueRec(
    @SerializedName("canInspect")
    var canInspect: String? = null
)
