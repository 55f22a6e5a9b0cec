/*
 * Holds a bound external account's access token, expiry times, profile fields and platform
 * identifiers, each mapped by Gson to the JSON key in its annotation.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so Kotlin callers must pass all eight values, even if some are null.
 */
data class BindAccountSub(
    @SerializedName("accessToken")
    var accessToken: String?,
    @SerializedName("authorizeExpireTime")
    var authorizeExpireTime: Long?,
    @SerializedName("avatarUrl")
    var avatarUrl: String?,
    @SerializedName("fullName")
    var fullName: String?,
    @SerializedName("platformType")
    var platformType: String?,
    @SerializedName("platformUid")
    var platformUid: String?,
    @SerializedName("tokenExpireTime")
    var tokenExpireTime: Long?,
    @SerializedName("userName")
    var userName: String?
)
