package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 出金记录
 */
data class WithdrawRec(
    @SerializedName("bankAccount")
    var bankAccount: String? = "",
    @SerializedName("bankCode")
    var bankCode: String? = "",
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("orderAmount")
    var orderAmount: String? = "",
    @SerializedName("orderNumber")
    var orderNumber: String? = "",
    @SerializedName("orderType")
    var orderType: String? = "",
    @SerializedName("transactionTime")
    var transactionTime: String? = ""
)
