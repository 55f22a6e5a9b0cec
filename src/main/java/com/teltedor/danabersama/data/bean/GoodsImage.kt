package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 当前商品的所有图片地址
 */
data class GoodsImage(
    @SerializedName("imageThumbnailUrl")
    var imageThumbnailUrl: String? = "",
    @SerializedName("imageType")
    var imageType: String? = "",
    @SerializedName("imageUrl")
    var imageUrl: String? = "",
    @SerializedName("sequence")
    var sequence: Int? = 0,
)
