/*
 * Describes one past finance entry mapped by Gson; all four fields, the amount included, are
 * nullable strings defaulting to empty.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class HistoryFinanceInfoList(
    @SerializedName("requestAmount")
    var requestAmount: String? = "",
    @SerializedName("loanBankName")
    var loanBankName: String? = "",
    @SerializedName("loanBankCard")
    var loanBankCard: String? = "",
    @SerializedName("productConfigId")
    var productConfigId: String? = ""
)
