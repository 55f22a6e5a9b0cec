package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 申请预审结果的实体类
 */
data class ApplyInspectRec(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("whetherCredit")
    var whetherCredit: Int? = null,
    @SerializedName("whetherSuccessCredit")
    var whetherSuccessCredit: Int? = null,
    @SerializedName("creditOrderStatus")
    var creditOrderStatus: Int? = null,
    @SerializedName("penTime")
    var penTime: String? = null
)
