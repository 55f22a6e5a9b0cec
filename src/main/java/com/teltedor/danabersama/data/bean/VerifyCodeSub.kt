/*
 * Carries a mobile phone, event, sender and nik as JSON fields, each defaulting to an empty string
 * rather than null.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class VerifyCodeSub(
    @SerializedName("mobilePhone")
    var mobilePhone: String? = "",
    @SerializedName("event")
    var event: String? = "",
    @SerializedName("sender")
    var sender: String? = "",
    @SerializedName("nik")
    var nik: String? = ""
)
