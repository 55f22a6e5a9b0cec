/*
 * Pairs a transaction type with a date-time string for Gson mapping.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class TransactionListSub(
    @SerializedName("txnType")
    var txnType: String? = "",
    @SerializedName("dateTime")
    var dateTime: String? = ""
)
