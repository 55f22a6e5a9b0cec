package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 优惠券信息
 */
data class CouponGet(
    /**
     * 优惠券ID
     */
    @SerializedName("id") var id: Long? = 0L,
    /**
     * 优惠券类型
     */
    @SerializedName("type") var type: String? = "",
    /**
     * 优惠金额
     */
    @SerializedName("discountAmount") var discountAmount: Long? = -1L,
    /**
     * 免息期数
     */
    @SerializedName("interestFreePeriods") var interestFreePeriods: Long? = -1L,
    /**
     * 使用有效期
     */
    @SerializedName("useValidityPeriod") var useValidityPeriod: Long? = -1L
)
