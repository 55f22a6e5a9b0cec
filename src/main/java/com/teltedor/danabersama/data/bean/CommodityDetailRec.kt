/*
 * Holds the fields of one commodity detail response, each mapped by Gson from the JSON key of the
 * same name.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson can use: a
 * missing key keeps its empty string or zero, while an explicit JSON null still sets the field to
 * null.
 */
data class CommodityDetailRec(

    @SerializedName("sourceType")
    var sourceType: String? = "",

    @SerializedName("code")
    var code: String? = "",

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("description")
    var description: String? = "",

    @SerializedName("rate")
    var rate: String? = "",

    @SerializedName("rateType")
    var rateType: String? = "",

    @SerializedName("duration")
    var duration: Int? = 0,

    @SerializedName("refundType")
    var refundType: String? = "",

    @SerializedName("repayType")
    var repayType: String? = "",

    @SerializedName("amount")
    var amount: Long? = 0,

    @SerializedName("creditLevel")
    var creditLevel: String? = "",

    @SerializedName("borrowerName")
    var borrowerName: String? = "",

    @SerializedName("borrowerIdNumber")
    var borrowerIdNumber: String? = "",

    @SerializedName("rdlAcctType")
    var rdlAcctType: String? = "",

    @SerializedName("rdlAccountNumber")
    var rdlAccountNumber: Long? = 0,

    @SerializedName("rdlAccountBalance")
    var rdlAccountBalance: Long? = 0
)
