package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
withdrawableBalance 可提现。	totalAsset 总资产(元)。	totalInvestAmount 投资金额(元)。	accumulatedIncome 累计收益(元)。	investableBalance 可投资余额(元)。	refundedAmount 已收款(元)。	refundingAmount 待收款(元)。	withdrawalCharge 提现手续费(元)。	rdlAcctType 不可提现账户类型。	investableBalances 可投资余额分类。
 */
data class InvestAccountDetail(
    @SerializedName("withdrawableBalance")
    var withdrawableBalance: String? = "",
    @SerializedName("totalAsset")
    var totalAssets: String? = "",
    @SerializedName("totalInvestAmount")
    var totalInvestAmount: String? = "",
    @SerializedName("accumulatedIncome")
    var accumulatedIncome: String? = "",
    @SerializedName("investableBalance")
    var investableBalance: String? = "",
    @SerializedName("refundedAmount")
    var refundedAmount: String? = "0",
    @SerializedName("refundingAmount")
    var refundingAmount: String? = "0",
    @SerializedName("withdrawalCharge")
    var withdrawalCharge: String? = "",
    @SerializedName("rdlAcctType")
    var rdlAcctType: Array<String>? = arrayOf(),
    @SerializedName("investableBalances")
    var investableBalances: ArrayList<InvestableBalances>? = null
)
