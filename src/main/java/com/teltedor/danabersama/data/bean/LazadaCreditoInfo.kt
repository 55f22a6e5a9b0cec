/*
 * Gson-parsed credit totals plus a name, with the amounts kept as strings rather than numbers.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Missing keys leave empty strings, while explicit JSON nulls become null.
 */
data class LazadaCreditoInfo(
    @SerializedName("totalCreditAmount")
    var totalCreditAmount: String? = "",
    @SerializedName("availableCreditAmount")
    var availableCreditAmount: String? = "",
    @SerializedName("usedCreditAmount")
    var usedCreditAmount: String? = "",
    @SerializedName("userKrpName")
    var userKrpName: String? = ""
)
