package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 优惠券详情
 */
data class CouponDetail(
    /**
     * 优惠券ID
     */
    @SerializedName("id") var id: String? = null,
    /**
     * 优惠券code
     */
    @SerializedName("code") var code: String? = null,
    /**
     * 优惠券类型
     */
    @SerializedName("type") var type: String? = null,
    /**
     * 优惠券名称
     */
    @SerializedName("name") var name: String? = null,
    /**
     * 优惠券描述
     */
    @SerializedName("description") var description: String? = null,
    /**
     * 优惠金额
     */
    @SerializedName("discountAmount") var discountAmount: String? = null,
    /**
     * 免息期数
     */
    @SerializedName("interestFreePeriods") var interestFreePeriods: String? = null,
    /**
     * 使用限制
     */
    @SerializedName("useLimit") var useLimit: Long? = null,
    /**
     * 使用有效期
     */
    @SerializedName("useValidityPeriod") var useValidityPeriod: Long? = 0L,
    /**
     * 优惠券状态
     */
    @SerializedName("status") var status: String? = "",

    /**
     * 使用订单号
     */
    @SerializedName("usedOrderNumber") var usedOrderNumber: String? = ""
)
