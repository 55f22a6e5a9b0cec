/*
 * Bundles registration fields that Gson maps to the JSON names given in each annotation.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Only deviceInfo and inviteCode lack defaults, so every caller must pass them, even as null.
 */
data class RegistFromFbSub(
    @SerializedName("authorizationCode")
    var authorizationCode: String? = "",
    @SerializedName("mobilePhone")
    var mobilePhone: String? = "",
    @SerializedName("password")
    var password: String? = "",
    @SerializedName("deviceInfo")
    var deviceInfo: DeviceInfo?,
    @SerializedName("inviteCode")
    var inviteCode: String?
)
