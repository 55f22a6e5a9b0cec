/*
 * Carries one partial repayment order parsed by Gson: its id and number, several amounts, an
 * expiry value and the bills it covers.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * The amount fields and expireTime default to 0, so a missing key reads as 0, but an explicit JSON
 * null still leaves them null.
 */
data class NewPartialPaymentRec(
    @SerializedName("partialRepaymentOrderId")
    var partialRepaymentOrderId: String? = "",
    @SerializedName("partialRepaymentOrderNumber")
    var partialRepaymentOrderNumber: String? = "",
    @SerializedName("applyTotalAmount")
    var applyTotalAmount: Long? = 0,
    @SerializedName("vaAmount")
    var vaAmount: Long? = 0,
    @SerializedName("discountAmount")
    var discountAmount: Long? = 0,
    @SerializedName("walletAmount")
    var walletAmount: Long? = 0,
    @SerializedName("couponAmount")
    var couponAmount: Long? = 0,
    @SerializedName("expireTime")
    var expireTime: Long? = 0,
    @SerializedName("partialRepaymentBills")
    var partialRepaymentBills: ArrayList<PartialRepaymentBills>? = null,
)
