/*
 * Carries a numeric status, a message and a postponeCode that Gson maps from the matching JSON
 * keys.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class BusinessRec(
    @SerializedName("status")
    var status: Int? = null,

    @SerializedName("msg")
    var msg: String? = "",

    @SerializedName("postponeCode")
    var postponeCode: String? = ""
)
