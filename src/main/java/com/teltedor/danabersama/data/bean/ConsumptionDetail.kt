/*
 * Maps one consumption record from JSON through Gson, holding price, transaction amount and settle
 * time as Long values.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep the defaults of empty strings or zero, while an explicit JSON null stores null.
 */
data class ConsumptionDetail(
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("productName")
    var productName: String? = "",
    @SerializedName("txnTime")
    var txnTime: String? = "",
    @SerializedName("token")
    var token: String? = "",
    @SerializedName("rechargeNumber")
    var rechargeNumber: String? = "",
    @SerializedName("price")
    var price: Long? = 0,
    @SerializedName("txnAmount")
    var txnAmount: Long? = 0,
    @SerializedName("settleTime")
    var settleTime: Long? = 0,
    @SerializedName("orderNumber")
    var orderNumber: String? = ""
)
