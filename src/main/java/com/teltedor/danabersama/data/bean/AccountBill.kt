/*
 * Gson-mapped account bill whose every value, amounts and overdue and payday flags included, is
 * held as a String.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Amounts and flags arrive as text, so callers must parse them; a missing key leaves an empty
 * string, while an explicit JSON null still sets null.
 */
data class AccountBill(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("repaymentDate")
    var repaymentDate: String? = "",
    @SerializedName("billMonth")
    var billMonth: String? = "",
    @SerializedName("unpaidAmount")
    var unpaidAmount: String? = "",
    @SerializedName("unpaidAmountAfterDiscount")
    var unpaidAmountAfterDiscount: String? = "",
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("isOverdue")
    var isOverdue: String? = "",
    @SerializedName("isPaydayLoan")
    var isPaydayLoan: String? = "",
    @SerializedName("businessType")
    var businessType: String? = ""
)
