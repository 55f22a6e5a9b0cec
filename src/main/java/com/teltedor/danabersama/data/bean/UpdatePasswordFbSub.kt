/*
 * Gson request body pairing a mobile number and new password with an authorization code.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class UpdatePasswordFbSub(
    @SerializedName("mobilePhone")
    var mobilePhone: String?,
    @SerializedName("newPassword")
    var newPassword: String?,
    @SerializedName("authorizationCode")
    var authorizationCode: String?
)
