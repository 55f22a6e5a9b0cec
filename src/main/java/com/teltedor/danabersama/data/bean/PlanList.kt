/*
 * Carries one repayment plan entry that Gson fills from JSON, each Long field bound to the key
 * named in its SerializedName annotation.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields keep 0 when their key is absent, but a JSON null still stores null.
 */
data class PlanList(
    @SerializedName("repaymentDate")
    var repaymentDate: Long? = 0,

    @SerializedName("originalRepaymentAmount")
    var originalRepaymentAmount: Long? = 0,

    @SerializedName("actualRepaymentAmount")
    var actualRepaymentAmount: Long? = 0,

    @SerializedName("totalFeeAmount")
    var totalFeeAmount: Long? = 0,
    @SerializedName("principleAmount")
    var principleAmount: Long? = 0,
    @SerializedName("couponDiscountAmount")
    var couponDiscountAmount: Long? = 0,
    @SerializedName("totalOriginalFeeAmount")
    var totalOriginalFeeAmount: Long? = 0
)
