/*
 * Bundles a phone registration request for Gson to serialize: password, verification code,
 * sequence id, invite code and device info.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Only hasLender and appInstanceId have defaults (0 and empty), so callers must pass the other
 * six, even as null.
 */
data class RegistSub(
    @SerializedName("deviceInfo")
    var deviceInfo: DeviceInfo?,
    @SerializedName("mobilePhone")
    var mobilePhone: String?,
    @SerializedName("password")
    var password: String?,
    @SerializedName("sequenceId")
    var sequenceId: String?,
    @SerializedName("verificationCode")
    var verificationCode: String?,
    @SerializedName("inviteCode")
    var inviteCode: String?,
    @SerializedName("hasLender")
    var hasLender: Int? = 0,
    @SerializedName("appInstanceId")
    var appInstanceId: String? = ""
)
