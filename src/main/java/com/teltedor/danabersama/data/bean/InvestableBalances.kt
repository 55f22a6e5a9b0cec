/*
 * Gson-mapped balance record; since every parameter has a default, missing JSON keys keep empty
 * strings or zero.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class InvestableBalances(
        @SerializedName("rdlAcctType")
        var rdlAcctType: String? = "",          // 卡类型
        @SerializedName("balance")
        var balance: Long? = 0,                  // 账户余额
        @SerializedName("rdlAcctNo")
        var rdlAcctNo: String? = "",            // 卡单号
        @SerializedName("withdrawalCharge")
        var withdrawalCharge: String? = ""      // 提现费用
)
