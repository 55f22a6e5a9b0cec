/*
 * Holds one bill summary read from JSON through Gson's SerializedName keys: several amounts stored
 * as Long, a billPeriod string, and a list of InstallmentBillItem entries.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor. A missing key keeps its
 * default (0L, "" or an empty list), but an explicit JSON null stores null, so callers must handle
 * null.
 */
data class InstallmentBillRec(
        @field:SerializedName("billAmount")
        var billAmount: Long? = 0L,
        @field:SerializedName("totalAmount")
        var totalAmount: Long? = 0L,
        @field:SerializedName("adjustmentIncomeAmount")
        var adjustmentIncomeAmount: Long? = 0L,
        @field:SerializedName("adjustmentExpenseAmount")
        var adjustmentExpenseAmount: Long? = 0L,
        @field:SerializedName("penaltyInterestAmount")
        var penaltyInterestAmount: Long? = 0L,
        @field:SerializedName("billPeriod")
        var billPeriod: String? = "",
        @field:SerializedName("overdueAmount")
        var overdueAmount: Long? = 0L,
        @field:SerializedName("installmentBills")
        var installmentBills: List<InstallmentBillItem>? = emptyList()
)
