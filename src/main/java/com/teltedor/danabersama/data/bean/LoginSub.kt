/*
 * Gson-mapped object that carries a mobile phone, a verification code and a sequence id.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Gson or callers can build it without arguments.
 */
data class LoginSub(
        @SerializedName("mobilePhone")
        var mobilePhone:String? = "",
        @SerializedName("verificationCode")
        var verificationCode:String? = "",
        @SerializedName("sequenceId")
        var sequenceId:String? = "",

        )
