/*
 * Holds a repayment plan read from JSON by Gson, each property filled from the key in its
 * SerializedName. Every parameter has a default, so Kotlin emits a no-argument constructor: absent
 * keys keep their defaults, while an explicit JSON null still sets null.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Money totals are Long, but loanAmount, the percentage and both rates are String, so callers must
 * parse them before doing arithmetic.
 */
data class RepayPlanRec (

    @SerializedName("totalExpense") var totalExpense: Long? = 0,
    @SerializedName("interestExpense") var interestExpense: Long? = 0,
    @SerializedName("chargeList") var chargeList: ArrayList<TotalCharge>? = null,
    @SerializedName("discountExpense") var discountExpense: Long? = 0,
    @SerializedName("planList") var planList: ArrayList<PlanList>? = null,
    @SerializedName("initialExpense") var initialExpense: Long? = 0,
    @SerializedName("loanAmount") var loanAmount: String? = null,
    @SerializedName("serviceFeeDeductPercentage") var serviceFeeDeductPercentage: String? = "",
    @SerializedName("serviceFeeDeductAmount") var serviceFeeDeductAmount: Long? = 0,
    @SerializedName("serviceCatelog") var serviceCatelog: String? = "",
    @SerializedName("defaultRate") var defaultRate: String? = "",
    @SerializedName("realRate") var realRate: String? = "",
    @SerializedName("discountedAmount") var discountedAmount: Long? = 0L,
    )
