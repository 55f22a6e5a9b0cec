package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 银行卡信息
 * @property canChange Int? 是否可以改动
 */
data class BankInfo(
    @SerializedName("id")
    var id: Int?,
    //银行卡编号
    @SerializedName("bankCode")
    var bankCode: String?,
    //银行卡名称
    @SerializedName("bankName")
    var bankName: String?,
    //银行卡号
    @SerializedName("accountNumber")
    var accountNumber: String?,
    //账户名
    @SerializedName("accountName")
    var accountName: String?,
    @SerializedName("canChange")
    var canChange: Int?,
    @SerializedName("locked")
    var locked: Int?


)
