/*
 * Gson-mapped detail of one investment record; every field is nullable and defaults to an empty
 * string, except commodityStatus, which defaults to zero.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class InvestmentRecordDetail (
        @SerializedName("id")
        var  id: String? = "",                   // 合约编号
        @SerializedName("orderTime")
        var orderTime: String? = "",	        // 投资下单时间
        @SerializedName("commodityCode")
        var commodityCode: String? = "",	     // 合约编码
        @SerializedName("refundType")
        var refundType: String? = "",	         // 还款方式
        @SerializedName("lendingOrderStatus")
        var status: String? = "",	             // 投资状态
        @SerializedName("rate")
        var rate: String? = "",	                 // 利率
        @SerializedName("rateType")
        var rateType: String? = "",	             // 利率类型
        @SerializedName("duration")
        var duration: String? = "",	             // 借款期限
        @SerializedName("orderAmount")
        var orderAmount: String? = "",	         // 投资本金
        @SerializedName("commodityStatus")
        var commodityStatus: Int? = 0,	          // 投资状态
        @SerializedName("refundedAmount")
        var repaidAmount: String? = "",	         // 已还总额
        @SerializedName("refundingAmount")
        var repayingAmount: String? = "",           // 待还总额
        @SerializedName("sourceType")
        var sourceType: String? = ""               // 渠道
)
