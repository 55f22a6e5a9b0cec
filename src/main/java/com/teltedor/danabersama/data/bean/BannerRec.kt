package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * @Description: 轮播图
 */
data class BannerRec(
    @SerializedName("picture")
    var picture: String? = "", //图片地址
    @SerializedName("targetUri")
    var targetUri: String? = "", //目标链接
    @SerializedName("title")
    var title: String? = "", //标题
    @SerializedName("positionCode")
    var positionCode: String? = "app_index_banner", //默认位置编码
)
