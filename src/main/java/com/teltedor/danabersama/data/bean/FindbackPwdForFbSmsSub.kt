/*
 * Gson body carrying phone, new password and authorization code; each field must be passed, though
 * any may be null.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class FindbackPwdForFbSmsSub(
    @SerializedName("mobilePhone")
    var mobilePhone: String?,
    @SerializedName("newPassword")
    var newPassword: String?,
    @SerializedName("authorizationCode")
    var authorizationCode: String?
)
