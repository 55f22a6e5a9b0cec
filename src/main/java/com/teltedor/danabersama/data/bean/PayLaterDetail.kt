/*
 * Gson maps server JSON with a fee, a transaction amount, a transaction date and an order type
 * onto this class.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Amounts default to 0 and text fields to empty strings, and the date stays an unparsed String.
 */
data class PayLaterDetail(
    @SerializedName("feeAmount")
    var feeAmount: Long? = 0,

    @SerializedName("transactionAmount")
    var transactionAmount: Long? = 0,

    @SerializedName("transactionDate")
    var transactionDate: String? = "",

    @SerializedName("orderType")
    var orderType: String? = ""
)
