/*
 * Holds one repayment plan entry read by Gson, with every amount and the date kept as strings that
 * callers must parse themselves.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Missing JSON keys leave the empty-string defaults, but an explicit JSON null still sets a field
 * to null.
 */
data class UserFinanceRepaymentPlan(
    @SerializedName("totalAmount")
    var totalAmount: String? = "",
    @SerializedName("capitalAmount")
    var capitalAmount: String? = "",
    @SerializedName("interestAmount")
    var interestAmount: String? = "",
    @SerializedName("repaymentDate")
    var repaymentDate: String? = "",
    @SerializedName("coverChargeAmount")
    var coverChargeAmount: String? = "",
    @SerializedName("discountAmount")
    var discountAmount: String? = ""
)
