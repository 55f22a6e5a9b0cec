/*
 * Gson-mapped record of amounts, coupon and abatement identifiers, carrying a nested list of bill
 * items.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Amounts are Long while identifiers are strings; every property is nullable with a non-null
 * default, so a missing JSON key keeps the default but an explicit null still yields null.
 */
data class AbatementBillRec(
    @SerializedName("billAmount")
    var billAmount: Long? = 0,
    @SerializedName("remainAmount")
    var remainAmount: Long? = 0,
    @SerializedName("abatementAmount")
    var abatementAmount: Long? = 0,
    @SerializedName("couponAmount")
    var couponAmount: Long? = 0,
    @SerializedName("abatementNumber")
    var abatementNumber: String? = "",
    @SerializedName("abatementId")
    var abatementId: String? = "",
    @SerializedName("billList")
    var billList: List<BillsListItem>? = listOf()
)
