package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 授权选择项
 * @property category String?  授权类型
 * @property platformType String?  平台类型
 * @property platformName String? 授权名称
 * @property channelCode String?   渠道编码
 * @property status String?   授权状态
 */
data class BaseSelectAuthorize(
    @SerializedName("category")
    var category: String? = "",
    @SerializedName("platformType")
    var platformType: String? = "",
    @SerializedName("platformName")
    var platformName: String? = "",
    @SerializedName("channelCode")
    var channelCode: String? = "",
    @SerializedName("status")
    var status: String? = ""
)
