/*
 * Holds one unpaid bill summary read by Gson; the isOverdue and isPaydayLoan flags are integers,
 * repaymentDate is a Long, and the amounts are strings.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class WaitRepayBillRec(
    @SerializedName("billMonth") var billMonth: String? = "",
    @SerializedName("id") var id: String? = "",
    @SerializedName("isOverdue") var isOverdue: Int? = 0,
    @SerializedName("isPaydayLoan") var isPaydayLoan: Int? = 0,
    @SerializedName("repaymentDate") var repaymentDate: Long? = 0,
    @SerializedName("status") var status: String? = "",
    @SerializedName("unpaidAmount") var unpaidAmount: String? = "",
    @SerializedName("unpaidAmountAfterDiscount") var unpaidAmountAfterDiscount: String? = "",
)
