/*
 * Wraps one vendorTransaction string that Gson maps under that JSON key.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class CancelVASub(
    @SerializedName("vendorTransaction")
    var vendorTransaction: String? = ""
)
