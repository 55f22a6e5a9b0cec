/*
 * Holds a captcha, mobile number and sequence id, which Gson reads and writes under identical JSON
 * key names.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class VerifyCodeCheckSub(
    @SerializedName("captcha")
    var captcha: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("sequenceId")
    var sequenceId: String? = null
)
