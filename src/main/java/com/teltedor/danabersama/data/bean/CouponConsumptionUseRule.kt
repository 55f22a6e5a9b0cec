package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 优惠券使用规则
 */
data class CouponConsumptionUseRule(

    /**
     * 商品金额限制
     */
    @SerializedName("commodityAmountLimit") var commodityAmountLimit: Long? = 0L,
    /**
     * 最大优惠金额
     */
    @SerializedName("maxDiscountAmount") var maxDiscountAmount: Long? = null,
    /**
     * 商品类目限制
     */
    @SerializedName("commodityCategoryLimit") var commodityCategoryLimit: MutableList<String>? = mutableListOf()

):Serializable
