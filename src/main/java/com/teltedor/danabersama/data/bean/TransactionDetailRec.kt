package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 交易信息
 */
data class TransactionDetailRec(
    @SerializedName("txnType")
    var txnType: String? = "",
    @SerializedName("loanContract")
    var loanContract: String? = "",
    @SerializedName("contractUrl")
    var contractUrl: String? = "",
    @SerializedName("iconUrl")
    var iconUrl: String? = "",
    @SerializedName("loanDetail")
    var loanDetail: LoanDetail? = null,
    @SerializedName("consumptionDetail")
    var consumptionDetail: ConsumptionDetail? = null
) {
}
