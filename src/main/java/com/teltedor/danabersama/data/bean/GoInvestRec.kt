package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 进件统计数据
 */
data class GoInvestRec(
    @SerializedName("total")
    var total: Int? = 0,
    @SerializedName("successTotal")
    var successTotal: Int? = 0,
    @SerializedName("failTotal")
    var failTotal: Int? = 0,
    @SerializedName("successTotalAmount")
    var successTotalAmount: Long? = 0,
)
