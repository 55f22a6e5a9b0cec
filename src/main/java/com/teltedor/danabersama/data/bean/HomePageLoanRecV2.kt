/*
 * Holds the home page loan payload that Gson maps from JSON, with each field bound to its key by
 * @SerializedName and the credit and business parts nested as their own record types.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives this class a no-argument constructor and keys
 * missing from the JSON keep these defaults. A key sent as explicit null still leaves its field
 * null.
 */
data class HomePageLoanRecV2(
    @SerializedName("credit")
    var credit: CreditRec? = null,
    @SerializedName("business")
    var business: BusinessRec? = null,
    @SerializedName("needChangeCard")
    var needChangeCard: Int? = 0,
    @SerializedName("existsAbatementBill")
    var existsAbatementBill: Int? = 0,
    @SerializedName("existsOverdueBill")
    var existsOverdueBill: Int? = 0,
    @SerializedName("existRecentBill")
    var existRecentBill: Int? = 0,
    @SerializedName("whetherLoanSuccess")
    var whetherLoanSuccess: Int? = 0,
    @SerializedName("unpaidBillQuantity")
    var unpaidBillQuantity: Int? = 0,
    @SerializedName("unusedCouponQuantity")
    var unusedCouponQuantity: Int? = 0,
    @SerializedName("enableInvite")
    var enableInvite: Int? = 0,
    @SerializedName("whetherEmailVerified")
    var whetherEmailVerified: Int? = 0,
    @SerializedName("needSignOrderCount")
    var needSignOrderCount: Int? = 0,
    @SerializedName("requisitionNumber")
    var requisitionNumber: String? = "",
    @SerializedName("loanPlatformEnable")
    var loanPlatformEnable: Int? = 0,
    @SerializedName("msg")
    var msg: String? = ""
)
