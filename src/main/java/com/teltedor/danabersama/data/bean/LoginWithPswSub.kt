/*
 * Pairs a mobile phone and a password with a nested DeviceInfo for Gson.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * All three arguments are required, though each may be null.
 */
data class LoginWithPswSub(
        @SerializedName("mobilePhone")
        var mobilePhone: String?,
        @SerializedName("password")
        var password: String?,
        @SerializedName("deviceInfo")
        var deviceInfo: DeviceInfo?
)
