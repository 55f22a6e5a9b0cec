/*
 * Gson body pairing phone and new password with sequence id and verification code; all four
 * arguments are required but nullable.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class FindbackPwdSub(
    @SerializedName("mobilePhone")
    var mobilePhone: String?,
    @SerializedName("newPassword")
    var newPassword: String?,
    @SerializedName("sequenceId")
    var sequenceId: String?,
    @SerializedName("verificationCode")
    var verificationCode: String?
)
