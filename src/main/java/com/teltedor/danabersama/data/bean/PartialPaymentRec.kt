/*
 * Gson maps server JSON with repayment ids, an amount and an effective date onto this class.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Missing keys keep the empty-string and 0 defaults, but an explicit JSON null sets null, so
 * readers must handle null.
 */
data class PartialPaymentRec(
    @SerializedName("rechargeRepaymentId")
    var rechargeRepaymentId: String? = "",

    @SerializedName("rechargeRepaymentOrderNumber")
    var rechargeRepaymentOrderNumber: String? = "",

    @SerializedName("amount")
    var amount: Long? = 0,

    @SerializedName("effectiveDate")
    var effectiveDate: Long? = 0
)
