package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 账单
 */
data class HomeAccountBill(
    @SerializedName("billMonth")
    var billMonth: String? = "",
    @SerializedName("isPayDayLoan")
    var isPayDayLoan: String? = "",
    @SerializedName("accInstalments")
    var accInstalments: String? = "",
    @SerializedName("id")
    var id: Int? = 0,  // 账单id
    @SerializedName("isOverdue")
    var isOverdue: Int? = 0,
    @SerializedName("overdueInstalments")
    var overdueInstalments: String? = "",
    @SerializedName("repaymentDate")
    var repaymentDate: Long? = 0L,
    @SerializedName("unpaidAmount")
    var unpaidAmount: String? = "",
)
