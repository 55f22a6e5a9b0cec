/*
 * Holds one transaction list entry as Gson reads it from JSON, each property bound to the key in
 * its SerializedName annotation.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and absent keys keep
 * their empty or zero values, while an explicit JSON null still yields null; txnAmount and
 * totalPeriods stay strings.
 */
data class TransactionListRec(
    @SerializedName("txnType")
    var txnType: String? = "",
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("txnAmount")
    var txnAmount: String? = "",
    @SerializedName("businessType")
    var businessType: String? = "",
    @SerializedName("totalPeriods")
    var totalPeriods: String? = "",
    @SerializedName("intervalDays")
    var intervalDays: String? = "",
    @SerializedName("financeProductTitle")
    var financeProductTitle: String? = "",
    @SerializedName("txnDate")
    var txnDate: Long? = 0,
    @SerializedName("productName")
    var productName: String? = "",
    @SerializedName("token")
    var token: String? = "",
    @SerializedName("responseCode")
    var responseCode: String? = "",
    @SerializedName("requisitionNumber")
    var requisitionNumber: String? = "",
    @SerializedName("isToken")
    var isToken: Int? = 0,
    @SerializedName("isNeedSign")
    var isNeedSign: Int? = 0,
    @SerializedName("iconUrl")
    var iconUrl: String? = ""
)
