package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 优惠券事件
 */
data class CouponGetSub(
    /**
     * 优惠券事件
     */
    @SerializedName("couponEvent") var couponEvent: String? = ""
)
