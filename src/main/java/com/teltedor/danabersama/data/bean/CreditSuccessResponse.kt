/*
 * Gson model of a credit result: two text fields, and two Int fields that default to 0 when their
 * keys are missing.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class CreditSuccessResponse (
    //额度结果
    @SerializedName("creditSuccessSubStatus")
    var creditSuccessSubStatus: String? = "",

    //可用额度
    @SerializedName("availableCreditLimit")
    var availableCreditLimit: String? = "",

    // 是否展示额外提额入口
    @SerializedName("showExtraIncreaseLimitEnter")
    var showExtraIncreaseLimitEnter: Int? = 0,

    //是否有剩余还款
    @SerializedName("hasRemainRepayment")
    var hasRemainRepayment: Int? = 0,
)
