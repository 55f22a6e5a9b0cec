/*
 * Pairs an expiry value with a transaction number from JSON; both fields stay null when their keys
 * are absent.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class VaAccount(
    @SerializedName("expiredAt")
    var expiredAt: Long? = null,
    @SerializedName("transcationNo")
    var transcationNo: String? = null
)
