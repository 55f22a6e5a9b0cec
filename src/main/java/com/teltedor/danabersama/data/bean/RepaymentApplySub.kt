package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 提交账单还款申请入参数据类
 */
data class RepaymentApplySub(
        @SerializedName("accountBillIds")
        var accountBillIds: MutableList<String>? = null, //账单id数组
        @SerializedName("abatementId")
        var abatementId: String? = "", //减免Id
        @SerializedName("financeOrderId")
        var financeOrderId: String? = "", //提现账单id
        @SerializedName("financeOrderIds")
        var financeOrderIds: MutableList<String>? = null, //一键还款时传所有订单id
        @SerializedName("rechargeRepaymentId")
        var rechargeRepaymentId: String? = "", //充扣id
        @SerializedName("repaymentBalance")
        var repaymentBalance: Long? = null, //还款金额
        @SerializedName("vaRepaymentAmount")
        var vaRepaymentAmount: Long? = null, //VA还款金额
        @SerializedName("paymentVendor")
        var paymentVendor: String? = "", //支付厂商
        @SerializedName("paymentChannel")
        var paymentChannel: String? = "", //支付方式
        @SerializedName("paymentChannelName")
        var paymentChannelName: String? = ""
)
