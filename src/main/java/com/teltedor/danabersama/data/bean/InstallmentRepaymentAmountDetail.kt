package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 账单详情
 */
data class InstallmentRepaymentAmountDetail(

    /**
     * 还款手续费
     */
    @SerializedName("paymentFee")
    var paymentFee: Long? = 0,

    /**
     * 实际还款
     */
    @SerializedName("actualPaymentAmount")
    var actualPaymentAmount: Long? = 0,

    /**
     * 罚息
     */
    @SerializedName("penaltyInterest")
    var penaltyInterest: Long? = 0,

    /**
     * 总还款金额
     */
    @SerializedName("totalRefundFee")
    var totalRefundFee: Long? = 0,

    /**
     * 实际还款
     */
    @SerializedName("actualRefundAmount")
    var actualRefundAmount: Long? = 0

)
