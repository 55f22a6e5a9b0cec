package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 预还款列表Bean对象
 */
data class PreRepaymentItem(
    @SerializedName("financeOrderId")
    var financeOrderId: String? = "",
    @SerializedName("orderNumber")
    var orderNumber: String? = "",
    @SerializedName("requestAmount")
    var requestAmount: Long? = 0L,
    @SerializedName("orderTime")
    var orderTime: String? = "",
    @SerializedName("billVaAccount")
    var billVaAccount: VaAccount? = null,
    @SerializedName("shouldRepayAmount")
    var shouldRepayAmount: Long? = 0L,
    @SerializedName("unpaidPeriods")
    var unpaidPeriods: Int? = 0,
    @SerializedName("actualRepayAmount")
    var actualRepayAmount: Long? = 0L,
)
