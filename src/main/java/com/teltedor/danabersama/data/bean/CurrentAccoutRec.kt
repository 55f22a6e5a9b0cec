/*
 * Gson copies each JSON key named in SerializedName into these mutable, nullable fields, and keeps
 * the future repayment amount as text.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so any key missing from the JSON keeps its default value.
 */
data class CurrentAccoutRec(
    @SerializedName("currentAccountBills")
    var currentAccountBills: ArrayList<RepayBillItem>? = arrayListOf(),
    @SerializedName("futureRepaymentAmount")
    var futureRepaymentAmount: String? = "",
    @SerializedName("hasAccountBill")
    var hasAccountBill: Int? = 0,
    @SerializedName("abatementBill")
    var abatementBill: AbatementBill? = null,
)
