/*
 * Groups an authorization code, mobile phone and device details into one Gson-mapped object.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * deviceInfo has no default, so callers must pass it, though null is accepted.
 */
data class SmsLoginFromFbSub(
    @SerializedName("authorizationCode")
    var authorizationCode: String? = "",
    @SerializedName("mobilePhone")
    var mobilePhone: String? = "",
    @SerializedName("deviceInfo")
    var deviceInfo: DeviceInfo?
)
