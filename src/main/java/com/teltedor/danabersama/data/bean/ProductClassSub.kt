package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 商品分类
 */
data class ProductClassSub(
    @SerializedName("channelCode")
    var channelCode: String? = "",

    @SerializedName("productType")
    var productType: String? = "",

    @SerializedName("hasConsumeGoods")
    var hasConsumeGoods: Boolean? = false
)
