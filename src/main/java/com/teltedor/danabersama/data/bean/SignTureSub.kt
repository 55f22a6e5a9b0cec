/*
 * Gson-mapped font type, code and sequence id strings, each nullable and empty by default.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class SignTureSub(
    @SerializedName("fontType")
    var fontType: String? = "",
    @SerializedName("code")
    var code: String? = "",
    @SerializedName("sequenceId")
    var sequenceId: String? = ""
)
