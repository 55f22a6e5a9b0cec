/*
 * Carries the amounts for a repayment type as nullable Long values, with a flag for whether the
 * deduction covers the whole bill.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Absent amount keys stay null rather than zero, so readers must null-check each one. The
 * full-deduction flag defaults to 0 and holds whatever integer the JSON sends.
 */
data class RepaymentTypeRec(

    //未付金额
    @SerializedName("unpaidAmount")
    var unpaidAmount: Long ? = null,

    //账单金额
    @SerializedName("billAmount")
    var billAmount: Long ? = null,

    //享受到的费用抵扣总额
    @SerializedName("discountAmount")
    var discountAmount: Long ? = null,

    //抵用券抵扣金额
    @SerializedName("couponAmount")
    var couponAmount: Long ? = null,

    //余额
    @SerializedName("balance")
    var balance: Long ? = null,

    //还款金额
    @SerializedName("vaAmount")
    var vaAmount: Long ? = null,

    //是否全额抵扣
    @SerializedName("hasFullDeduction")
    var hasFullDeduction: Int ? = 0
)
