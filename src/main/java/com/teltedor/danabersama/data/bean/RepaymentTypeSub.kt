/*
 * Groups the bill, order, abatement and recharge identifiers for a repayment type into one
 * Gson-mapped object.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * A single financeOrderId and a financeOrderIds list sit side by side. Gson skips null lists when
 * writing by default, while the empty-string defaults are still written.
 */
data class RepaymentTypeSub(

    //欠还款账单
    @SerializedName("accountBillIds")
    var accountBillIds: List<String>? = null,

    //减免标识
    @SerializedName("abatementId")
    var abatementId: String? = "",

    //金融订单
    @SerializedName("financeOrderId")
    var financeOrderId: String? = "",

    //金融订单
    @SerializedName("financeOrderIds")
    var financeOrderIds: List<String>? = null,

    //补缴唯一号
    @SerializedName("rechargeRepaymentId")
    var rechargeRepaymentId: String? = ""
)
