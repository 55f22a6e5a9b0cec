/*
 * Holds six rule fields that Gson maps to JSON keys of the same names, and implements Serializable
 * so a whole instance can go through Java object serialization.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CashLoanUseRule(

    @SerializedName("requestAmountLimit")
    var requestAmountLimit: Long? = 0,

    @SerializedName("orderDurationLimit")
    var orderDurationLimit: String? = "",

    @SerializedName("interestRateLimit")
    var interestRateLimit: String? = "",

    @SerializedName("usePeriodLimitType")
    var usePeriodLimitType: String? = "",

    @SerializedName("totalMaxDiscountAmount")
    var totalMaxDiscountAmount: Long? = null,

    @SerializedName("productTypeLimit")
    var productTypeLimit: MutableList<String?>? = mutableListOf()
) : Serializable
