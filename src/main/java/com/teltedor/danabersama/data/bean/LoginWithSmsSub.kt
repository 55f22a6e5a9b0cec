/*
 * Bundles a mobile phone, a sequence id and a verification code with DeviceInfo, each under a
 * fixed JSON key.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Unlike LoginSub, no argument has a default, and it adds deviceInfo.
 */
data class LoginWithSmsSub(
        @SerializedName("mobilePhone")
        var mobilePhone:String?,
        @SerializedName("sequenceId")
        var sequenceId:String?,
        @SerializedName("verificationCode")
        var verificationCode:String?,
        @SerializedName("deviceInfo")
        var deviceInfo: DeviceInfo?
        )
