/*
 * Holds a repayment list response mapped by Gson: remaining total, an integer abatement flag and
 * the bills.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other fields, billsLists defaults to null rather than an empty list.
 */
data class RepaymentListRec(
    @SerializedName("remainTotalAmount")
    var remainTotalAmount: Long? = 0L,
    @SerializedName("hasAbatementBill")
    var hasAbatementBill: Int? = 0,
    @SerializedName("billsLists")
    var billsLists: ArrayList<BillsList>? = null
)
