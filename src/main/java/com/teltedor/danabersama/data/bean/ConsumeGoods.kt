/*
 * Maps one goods item from JSON through Gson, keeping price, priority and sold count as strings.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so absent keys keep them, while an explicit JSON null stores null.
 */
data class ConsumeGoods(
    @SerializedName("goodsImages")
    var goodsImages: List<GoodsImage>? = emptyList(),
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("price")
    var price: String? = "",
    @SerializedName("priority")
    var priority: String? = "",
    @SerializedName("soldCount")
    var soldCount: String? = "",
    @SerializedName("description")
    var description: String? = ""
)
