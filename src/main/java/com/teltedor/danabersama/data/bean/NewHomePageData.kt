/*
 * Holds the home page state that Gson reads from JSON, with each property bound to its JSON key by
 * @SerializedName rather than by its Kotlin name. Every property is a nullable var with a default:
 * empty strings, zero for numbers and null for rejectFields. The limits, amounts and dates are
 * Longs, and the comments mark several Int fields as yes/no markers.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also gives this class a no-argument constructor,
 * which Gson uses, so a key absent from the JSON keeps its default. For example,
 * {"creditLimit":500} yields creditLimit 500 while availableLimit stays 0. An explicit JSON null
 * still replaces the default with null, so readers must null-check each property.
 */
data class NewHomePageData(
    @SerializedName("creditStatus")
    var creditStatus: String? = "",
    @SerializedName("homePageBizType")
    var homePageBizType: String? = "",
    @SerializedName("rechargeRepaymentExpireTime")
    var rechargeRepaymentExpireTime: Long? = 0,
    @SerializedName("maxCreditLine")
    var maxCreditLine: Long? = 0,//最大产品授信额度
    @SerializedName("creditLimit") var creditLimit: Long? = 0,//授信额度
    @SerializedName("usedLoanLimit") var usedLoanLimit: Long? = 0,//已使用额度
    @SerializedName("availableLimit") var availableLimit: Long? = 0,//可用额度
    @SerializedName("fullName") var fullName: String? = "",//用户真实姓名
    @SerializedName("requestProgress") var requestProgress: Int? = 0,
    @SerializedName("rejectFields") var rejectFields: ArrayList<String>? = null,//需要补件字段
    @SerializedName("penaltyPeriod") var penaltyPeriod: String? = "",//惩罚天数描述
    @SerializedName("hasPenaltyDate") var hasPenaltyDate: Int? = 0,//是否有惩罚日期
    @SerializedName("needSignOrderCount") var needSignOrderCount: Int? = 0,//未签约订单数
    @SerializedName("hasSupplement") var hasSupplement: Int? = 0,//是否有补件
    @SerializedName("motherName") var motherName: String? = "",
    @SerializedName("birthPlaceDetail") var birthPlaceDetail: String? = "",
    @SerializedName("creditOrderId") var creditOrderId: String? = "",//订单Id
    @SerializedName("creditOrderNumber") var creditOrderNumber: String? = "",//订单号
    @SerializedName("userIdentity") var userIdentity: String? = "",//用户身份证号码
    @SerializedName("requisitionNumber") var requisitionNumber: String? = "",
    @SerializedName("whetherEmailVerified") var whetherEmailVerified: Int? = 0,//邮箱认证模式
    @SerializedName("pointAmount") var pointAmount: String? = "",//积分金额
    @SerializedName("availableCoupon") var availableCoupon: String? = "",//优惠券数量
    @SerializedName("hasSystemNotification") var hasSystemNotification: Int? = 0,//是否有系统公告
    @SerializedName("systemNotification") var systemNotification: String? = "",//系统公告内容
    @SerializedName("hasAbatementBill") var hasAbatementBill: Int? = 0,
    @SerializedName("hasOutstandingOrder") var hasOutstandingOrder: Int? = 0,//是否有待还款
    @SerializedName("hasContractToSign") var hasContractToSign: Int? = 0,
    @SerializedName("isHitCreditLimitIncrease") var isHitCreditLimitIncrease: Int? = 0,
    @SerializedName("creditLimitIncreaseAmount") var creditLimitIncreaseAmount: Long? = 0,
    @SerializedName("creditLimitIncreaseBillingDate") var creditLimitIncreaseBillingDate: Long? = 0,
    @SerializedName("hasRemainRepayment") var hasRemainRepayment: Int? = 0,//是否有生成剩余账单
    @SerializedName("manyPlatformsFlag") var manyPlatformsFlag: Int? = 0,
    @SerializedName("showExtraIncreaseLimitEnter") var showExtraIncreaseLimitEnter: Int? = 0,
    @SerializedName("hasRechargeRepayment") var hasRechargeRepayment: Int? = 0//是否有充值还款
)
