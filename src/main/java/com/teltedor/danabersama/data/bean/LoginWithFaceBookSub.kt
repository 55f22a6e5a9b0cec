/*
 * Holds third-party platform login data for Gson: an access token, the platform and user identity,
 * profile fields, two expiry times and a nested DeviceInfo.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so each value, null included, must be passed. Gson leaves null
 * fields out of the JSON unless nulls are turned on.
 */
data class LoginWithFaceBookSub(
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
        var userName: String?,
        @SerializedName("deviceInfo")
        var deviceInfo: DeviceInfo?
)
