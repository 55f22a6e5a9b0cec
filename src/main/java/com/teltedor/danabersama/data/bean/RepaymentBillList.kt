/*
 * Holds one repayment bill as Gson maps it from JSON. Every amount is a nullable Long that
 * defaults to 0, and the bill number defaults to an empty string.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Parsing follows each SerializedName key, not the property name. Because every parameter has a
 * default, a missing key keeps its default, while an explicit JSON null yields null.
 */
data class RepaymentBillList(
    @SerializedName("billAmount")
    var billAmount: Long? = 0,
    @SerializedName("billNumber")
    var billNumber: String? = "",
    @SerializedName("capitalAmount")
    var capitalAmount: Long? = 0,
    @SerializedName("insterestsAmount")
    var insterestsAmount: Long? = 0,
    @SerializedName("coverChargeAmount")
    var coverChargeAmount: Long? = 0,
    @SerializedName("vatAmount")
    var vatAmount: Long? = 0,
    @SerializedName("overdueFeeAmount")
    var overdueFeeAmount: Long? = 0,
    @SerializedName("adminAmount")
    var adminAmount: Long? = 0,
    @SerializedName("processFee")
    var processFee: Long? = 0
)
