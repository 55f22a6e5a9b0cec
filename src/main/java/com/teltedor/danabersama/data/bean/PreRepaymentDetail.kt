/*
 * Gson fills it from JSON: three amounts arrive as String, unpaidPeriods as Int, the order time
 * and other amounts as Long, and items as a RepaymentDetailList list.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep their defaults (an empty string, 0 or an empty list), but a JSON null still
 * stores null.
 */
data class PreRepaymentDetail(
    @SerializedName("shouldRepayAmount")
    var shouldRepayAmount: String? = "",

    @SerializedName("prepayDiscountAmount")
    var prepayDiscountAmount: String? = "",

    @SerializedName("actualRepayAmount")
    var actualRepayAmount: String? = "",

    @SerializedName("unpaidPeriods")
    var unpaidPeriods: Int? = 0,

    @SerializedName("orderTime")
    var orderTime: Long? = 0,

    @SerializedName("requestAmount")
    var requestAmount: Long? = 0,

    @SerializedName("shouldRepayCapitalAmount")
    var shouldRepayCapitalAmount: Long? = 0,

    @SerializedName("items")
    var items: ArrayList<RepaymentDetailList>? = arrayListOf()
)
