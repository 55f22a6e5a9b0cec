package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 确认申请页面数据模型
 */
data class ConfirmApplyPageDetialRec(
    @SerializedName("actualAmount")
    var actualAmount: String? = "", // 实际金额
    @SerializedName("bankCode")
    var bankCode: String? = "", // 银行编码
    @SerializedName("bankName")
    var bankName: String? = "", // 银行名称
    @SerializedName("businessType")
    var businessType: String? = "", // 业务类型
    @SerializedName("cardNumber")
    var cardNumber: String? = "", // 卡号
    @SerializedName("duration")
    var duration: String? = "", // 期限
    @SerializedName("monthlyRepaymentAmount")
    var monthlyRepaymentAmount: String? = "", // 每月还款金额
    @SerializedName("repayDate")
    var repayDate: String? = "", // 还款日期
    @SerializedName("repaymentDate")
    var repaymentDate: ArrayList<String>? = null, // 还款日期列表
    @SerializedName("repaymentPlanList")
    var repaymentPlanList: List<RepaymentPlan>? = emptyList(), // 还款计划列表
    @SerializedName("requestAmount")
    var requestAmount: String? = "", // 请求额度
    @SerializedName("requisitionId")
    var requisitionId: String? = "", // 申请单ID
    @SerializedName("interest")
    var interest: String? = "", // 利率
    @SerializedName("repayType")
    var repayType: String? = "", // 还款种类

    @SerializedName("whetherBindCard")
    var whetherBindCard: Int? = 0, // 绑卡状态
    @SerializedName("coverCharge")
    var coverCharge: String? = "", // 保障费
    @SerializedName("isGoodsInstalment")
    var isGoodsInstalment: Int? = 0, // 是否是商品分期
    @SerializedName("loanUsage")
    var loanUsage: String? = "", // 借款用途
    @SerializedName("totalPeriodsNumber")
    var totalPeriodsNumber: String? = null, // 总期数

    @SerializedName("serviceChargeList")
    var serviceChargeList: List<ServiceCharge>? = emptyList(), // 服务费列表
    @SerializedName("totalChargeDetailList")
    var totalChargeDetailList: List<TotalCharge>? = emptyList(), // 总费用详情列表
    @SerializedName("coupon")
    var coupon: CouponDetail? = null, // 优惠券
    @SerializedName("totalCharge")
    var totalCharge: String? = "", // 总费用
    @SerializedName("wholesaleAmount")
    var wholesaleAmount: String? = "", // 批发金额
    @SerializedName("wholesaleDiscountAmount")
    var wholesaleDiscountAmount: String? = "", // 批发折扣金额

    @SerializedName("optionalRepaymentDays")
    var optionalRepaymentDays: ArrayList<Int>? = null, // 可选还款日列表
    @SerializedName("needSetPaymentDay")
    var needSetPaymentDay: Int? = 0, // 是否需要设置还款日
)
