/*
 * A serializable fee entry whose fields map to JSON keys through Gson names; amount defaults to 0,
 * and every other field defaults to null.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UpfrontFee(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("amount")
    var amount: Long? = 0,
    @SerializedName("feeTxt")
    var feeTxt: String? = null
) : Serializable
