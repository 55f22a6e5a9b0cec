package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 这次还款的订单数据
 */
data class RepaymentBillDetails(
        @SerializedName("businessType")
        var businessType: String? = "", // 订单类型
        @SerializedName("borrowTime")
        var borrowTime: String? = "", //借款时间
        @SerializedName("borrowAmount")
        var borrowAmount: String? = "", //借款金额
        @SerializedName("totalHadRepaymentAmount")
        var totalHadRepaymentAmount: String? = "", //已还款金额
        @SerializedName("totalShouldRepaymentAmount")
        var totalShouldRepaymentAmount: String? = "", //待还款金额
        @SerializedName("coupon")
        var coupon: RepaymentCouponDetail? = null //优惠券
)
