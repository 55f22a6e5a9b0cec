/*
 * Carries a coupon recommendation as JSON mapped by Gson, with every amount kept as a string
 * rather than a number.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Unlike RecommendCoupon, the amounts here are String and default to empty, and only couponId
 * defaults to null.
 */
data class RecommendCouponResponse(
    @SerializedName("couponType")
    var couponType:String? = "",
    @SerializedName("couponValue")
    var couponValue:String? = "",
    @SerializedName("maxDiscountAmount")
    var maxDiscountAmount:String? = "",
    @SerializedName("recommendMaxAmount")
    var recommendMaxAmount:String? = "",
    @SerializedName("couponId")
    var couponId:Int? = null
)
