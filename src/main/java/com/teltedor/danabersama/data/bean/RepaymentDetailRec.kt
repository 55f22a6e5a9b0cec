/*
 * Holds a repayment detail response mapped by Gson: amounts as nullable Longs, order number, date
 * and status text, integer refund and success flags, an optional failure and the bill list.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and keys missing from
 * the JSON keep these defaults, while an explicit JSON null still sets null.
 */
data class RepaymentDetailRec(
    @SerializedName("repaymentAmount")
    var repaymentAmount: Long? = 0L,//还款金额！
    @SerializedName("orderNumber")
    var orderNumber: String? = "",
    @SerializedName("repaymentDate")
    var repaymentDate: String? = "",
    @SerializedName("abatementAmount")
    var abatementAmount: Long? = 0L,
    @SerializedName("failure")
    var failure: Failure? = null,
    @SerializedName("couponAmount")
    var couponAmount: Long? = 0L,
    @SerializedName("hasRefund")
    var hasRefund: Int? = 0,
    @SerializedName("balanceAmount")
    var balanceAmount: Long? = 0L,
    @SerializedName("vaRepaymentAmount")
    var vaRepaymentAmount: Long? = 0L,
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("isSuccess")
    var isSuccess: Int? = 0,
    @SerializedName("billList")
    var billList: ArrayList<RepaymentBillList>? = arrayListOf()
)
