/*
 * Carries three Gson-mapped strings under same-named JSON keys, each defaulting to an empty
 * string.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class ChangeMobileSub(
    @SerializedName("newMobilePhone")
    var newMobilePhone: String? = "",
    @SerializedName("newCaptcha")
    var newCaptcha: String? = "",
    @SerializedName("newSequenceId")
    var newSequenceId: String? = ""
)
