/*
 * Holds a bill's repayment summary as parsed by Gson, with each property bound to the JSON key
 * given in its annotation.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Amounts and expiryDate arrive as strings, not numbers or dates, so any arithmetic, formatting or
 * comparison is left to the code that reads them; absent keys keep the empty-string default.
 */
data class LoanOverview(
    @SerializedName("billType")
    var billType: String? = "",
    @SerializedName("reliefAmount")
    var reliefAmount: String? = "",
    @SerializedName("unpaidTotalAmount")
    var unpaidTotalAmount: String? = "",
    @SerializedName("vendorTransaction")
    var vendorTransaction: String? = "",
    @SerializedName("expiryDate")
    var expiryDate: String? = "",
    @SerializedName("abatementId")
    var abatementId: String? = "",
    @SerializedName("undueRepaymentAmount")
    var undueRepaymentAmount: String? = "",
    @SerializedName("totalRepaymentAmount")
    var totalRepaymentAmount: String? = ""
)
