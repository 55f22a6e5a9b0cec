/*
 * Carries a bill-payment record through Gson: a total amount, the listed bills, the chosen vendor
 * and channel with its name and image, and the bill number, expiry and payment amount.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * billList defaults to null, not an empty list, so callers must null-check it before iterating.
 */
data class PayingBillRec(
    @SerializedName("totalAmount") var totalAmount : Long? = 0L,
    @SerializedName("billList") var billList : List<BillsListItem>? = null,
    @SerializedName("paymentVendor") var paymentVendor: String? = "",
    @SerializedName("paymentChannel") var paymentChannel: String? = "",
    @SerializedName("paymentChannelName") var paymentChannelName: String? = "",
    @SerializedName("expireDate") var expireDate: String? = "",
    @SerializedName("billNumber") var billNumber: String? = "",
    @SerializedName("paymentAmount") var paymentAmount: Long? = 0L,
    @SerializedName("vendorTransaction") var vendorTransaction: String? = "",
    @SerializedName("paymentChannelImage") var paymentChannelImage: String? = ""
)
