/*
 * Holds a loan summary that Gson maps to and from JSON; each value, including amounts and counts,
 * is a nullable String.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to an empty string, so callers must parse numeric text such as periods
 * or interval days themselves.
 */
data class SimpleLoanInfo(
    @SerializedName("requestAmount")
    var requestAmount: String? = "",//申请金额
    @SerializedName("disbursementAmount")
    var disbursementAmount: String? = "",//实际放贷金额
    @SerializedName("totalPeriods")
    var totalPeriods: String? = "",//期数
    @SerializedName("intervalDays")
    var intervalDays: String? = "",//还款周期间隔天数
    @SerializedName("productType")
    var productType: String? = "",//产品类别
    @SerializedName("repaymentAmountTenure")
    var repaymentAmountTenure: String? = ""//还款金额(包括期数）
)
