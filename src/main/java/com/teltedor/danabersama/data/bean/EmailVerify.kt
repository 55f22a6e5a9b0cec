/*
 * Gson model pairing an email address with its verification code, both default null.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class EmailVerify(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("code")
    var code: String? = null
)
