/*
 * Wraps one coupon-receive scene string for Gson, defaulting to empty.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class GetCouponSub(
    @SerializedName("couponReceiveScene")
    var couponReceiveScene: String? = ""
)
