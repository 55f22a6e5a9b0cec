package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

// 分期账单详情列表
data class InstallmentBillItem(
    // 订单类型
    @SerializedName("orderType")
    var orderType: String? = "",
    // 配货编码
     @SerializedName("commodityStandard")
    var commodityStandard: String? = "",
    // 状态
     @SerializedName("status")
    var status: String? = "",
    // 下单日期
     @SerializedName("orderDate")
    var orderDate: String? = "",
    // 预定日期
     @SerializedName("bookedDate")
    var bookedDate: String? = "",
    // 订单金额
     @SerializedName("orderAmount")
    var orderAmount: Long? = 0L,
    // 手续费
     @SerializedName("fee")
    var fee: Long? = 0L,
    // 订单号
     @SerializedName("orderNumber")
    var orderNumber: String? = "",
    // 余额抵扣
     @SerializedName("balanceDiscount")
    var balanceDiscount: Long? = 0L,
    // coin抵扣
     @SerializedName("coinDiscount")
    var coinDiscount: Long? = 0L,
    // 实付金额
     @SerializedName("actualPaymentAmount")
    var actualPaymentAmount: Long? = 0L,
    // 优惠券减免
     @SerializedName("preferentialDiscount")
    var preferentialDiscount: Long? = 0L,
)
