package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 出金提交
 */
data class WithdrawSub(
    @SerializedName("amount")
    var amount: String? = "",
    @SerializedName("password")
    var password: String? = "",
    @SerializedName("rdlAcctType")
    var rdlAcctType: String? = ""
)
