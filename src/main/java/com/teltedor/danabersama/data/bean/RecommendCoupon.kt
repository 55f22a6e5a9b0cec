/*
 * Holds a recommended coupon and its amount limits, mapped to JSON keys through Gson's serialized
 * names.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Amounts are Long and default to 0, while the nested coupon defaults to null.
 */
data class RecommendCoupon (
    @SerializedName("recommendCoupon")
    var recommendCoupon:CouponAvailableNew? = null,
    @SerializedName("recommendMaxAmount")
    var recommendMaxAmount:Long? = 0,
    @SerializedName("maxDiscountAmount")
    var maxDiscountAmount:Long? = 0,
)
