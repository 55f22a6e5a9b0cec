/*
 * Holds one payment record as Gson reads it from JSON: the bill, its amount, expiry and status,
 * the payment vendor and channel with a redirect address, and a breakdown of amounts. Every
 * property is a mutable nullable field whose SerializedName matches its own name.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Keys missing from
 * the JSON therefore keep their defaults, while an explicit JSON null still yields null.
 * orderAmount is text, but the later amounts are Long.
 */
data class PaymentUserPayRec(
    /**
     * 申请单单号
     */
    @SerializedName("billNumber")
    var billNumber: String? = "",
    /**
     * 申请订单金额
     */
    @SerializedName("orderAmount")
    var orderAmount: String? = "",
    /**
     * 订单失效时间
     */
    @SerializedName("expireTime")
    var expireTime: String? = "",
    /**
     * 支付状态
     */
    @SerializedName("status")
    var status: String? = "",
    /**
     * 支付渠道商
     */
    @SerializedName("paymentVendor")
    var paymentVendor: String? = "",
    /**
     * 支付渠道
     */
    @SerializedName("paymentChannel")
    var paymentChannel: String? = "",
    /**
     * 支付渠道名称
     */
    @SerializedName("paymentChannelName")
    var paymentChannelName: String? = "",
    /**
     * 渠道商订单号
     */
    @SerializedName("vendorTransaction")
    var vendorTransaction: String? = "",
    /**
     * 支付跳转地址
     */
    @SerializedName("redirectUrl")
    var redirectUrl: String? = "",
    /**
     * 是否是全额抵扣
     */
    @SerializedName("hasFullDeduction")
    var hasFullDeduction: Int? = 0,
    @SerializedName("feedbackSign")
    var feedbackSign: Int? = 0,
    @SerializedName("applyOrderNumber")
    var applyOrderNumber: String? = "",
    @SerializedName("abatementNumber")
    var abatementNumber: String? = "",
    @SerializedName("sourceOrderNumber")
    var sourceOrderNumber: String? = "",
    @SerializedName("repaymentApplyAmount")
    var repaymentApplyAmount: Long? = 0,
    @SerializedName("discountAmount")
    var discountAmount: Long? = 0,
    @SerializedName("couponAmount")
    var couponAmount: Long? = 0,
    @SerializedName("balance")
    var balance: Long? = 0,
    @SerializedName("vaAmount")
    var vaAmount: Long? = 0
)
