/*
 * Gson-mapped invest product whose fields, including numeric-looking ones such as rate, duration
 * and lendingBalance, are all strings.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so fields missing from the JSON stay empty strings, while
 * explicit JSON nulls become null.
 */
data class InvestProduct (
    @SerializedName("id")
    var id: String ?= "",
    @SerializedName("code")
    var code: String ? = "",
    @SerializedName("refundType")
    var refundType: String ? = "",
    @SerializedName("rate")
    var rate: String ? = "",
    @SerializedName("rateType")
    var rateType: String ? = "",
    @SerializedName("duration")
    var duration: String ? = "",
    @SerializedName("lendingBalance")
    var lendingBalance: String ? = "",
    @SerializedName("sourceType")
    var sourceType: String ? = "",
)
