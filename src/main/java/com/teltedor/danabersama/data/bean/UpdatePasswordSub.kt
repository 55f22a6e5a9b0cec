/*
 * Gson body carrying a mobile number and new password alongside a sequence ID and verification
 * code.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class UpdatePasswordSub(
    @SerializedName("mobilePhone")
    var mobilePhone: String?,
    @SerializedName("newPassword")
    var newPassword: String?,
    @SerializedName("sequenceId")
    var sequenceId: String?,
    @SerializedName("verificationCode")
    var verificationCode: String?
)
