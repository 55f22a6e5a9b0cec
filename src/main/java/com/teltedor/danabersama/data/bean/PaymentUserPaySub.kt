/*
 * Gson-mapped payment record. Its bill, order, amount and channel fields are nullable Strings
 * stored under JSON keys that match their names.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to "". A key missing from the JSON therefore reads as "", while an
 * explicit JSON null becomes null.
 */
data class PaymentUserPaySub(
    @SerializedName("billId")
    var billId: String? = "",
    @SerializedName("abatementId")
    var abatementId: String? = "",
    @SerializedName("financeOrderId")
    var financeOrderId: String? = "",
    @SerializedName("repaymentAmount")
    var repaymentAmount: String? = "",
    @SerializedName("paymentVendor")
    var paymentVendor: String? = "",
    @SerializedName("paymentChannel")
    var paymentChannel: String? = "",
    @SerializedName("paymentChannelName")
    var paymentChannelName: String? = ""
)
