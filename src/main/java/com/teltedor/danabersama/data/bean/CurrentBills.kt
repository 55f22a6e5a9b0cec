/*
 * Holds one bill parsed by Gson. The repayment date and the discounted unpaid amount are Long
 * values, while the other amounts and all identifiers stay as strings. A nested VaAccount may be
 * attached.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and missing keys
 * keep zero, an empty string or null.
 */
data class CurrentBills(
    @SerializedName("repaymentDate")
    var repaymentDate: Long? = 0L,
    @SerializedName("unpaidAmount")
    var unpaidAmount: String? = "",
    @SerializedName("unpaidAmountAfterDiscount")
    var unpaidAmountAfterDiscount: Long? = 0L,
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("businessType")
    var businessType: String? = "",
    @SerializedName("billMonth")
    var billMonth: String? = "",
    @SerializedName("businessId")
    var businessId: String? = "",
    @SerializedName("billId")
    var billId: String? = "",
    @SerializedName("belongToAbatement")
    var belongToAbatement: Int? = 0,
    @SerializedName("abatementId")
    var abatementId: String? = "",
    @SerializedName("repaymentBalanceAmount")
    var repaymentBalanceAmount: String? = "",
    @SerializedName("billVaAccount")
    var billVaAccount: VaAccount? = null,
)
