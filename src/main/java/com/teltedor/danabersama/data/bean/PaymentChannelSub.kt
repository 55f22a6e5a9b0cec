/*
 * Pairs a payment vendor with a channel for Gson serialization.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Its keys match the paymentVendor and paymentChannel fields of PayingBillRec.
 */
data class PaymentChannelSub(
    @SerializedName("paymentVendor") var paymentVendor: String? = "",
    @SerializedName("paymentChannel") var paymentChannel: String? = ""
)
