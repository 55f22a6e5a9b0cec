/*
 * Gson-parsed unpaid amount, bill count and bill-number list for the current month.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Missing keys keep zero or an empty list, while JSON nulls give null.
 */
data class LazadaUnpaidRec(
    @SerializedName("unpaidAmountCurrentMonth")
    var unpaidAmountCurrentMonth: Long? = 0,
    @SerializedName("unpaidBillNumCurrentMonth")
    var unpaidBillNumCurrentMonth: Long? = 0,
    @SerializedName("unpaidBillNumbers")
    var unpaidBillNumbers: ArrayList<String>? = ArrayList()
)
