/*
 * Gson model of claimed-coupon details; amounts and counts arrive as strings, so callers must
 * parse them.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class CouponResponse (
    //已领取优惠券的劵类型
    @SerializedName("couponType")
    var couponType: String? = "",
    //已领取优惠券的劵面额
    @SerializedName("couponValue")
    var couponValue: String? = "",
    //已领取并未使用的优惠券数量
    @SerializedName("unusedCouponQuantity")
    var unusedCouponQuantity: String? = ""
)
