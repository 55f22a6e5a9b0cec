/*
 * Gson model of a failure, giving its reason and date as strings, empty by default.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class Failure(
    @SerializedName("failReason")
    var failReason: String? = "",
    @SerializedName("failDate")
    var failDate: String? = ""
)
