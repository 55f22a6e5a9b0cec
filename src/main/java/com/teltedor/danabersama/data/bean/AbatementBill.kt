package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 减免账单
 */
data class AbatementBill(
    @SerializedName("abatementId") var id: Long? = null,
    @SerializedName("abatementNumber") var abatementNumber: String? = "",

    /**
    还款余额
     */
    @SerializedName("repaymentBalanceAmount") var repaymentBalanceAmount: Long? = 0,

    /**
    减免金额
     */
    @SerializedName("abatementAmount") var abatementAmount: Long? = 0,
    /**
    生效时间
     */
    @SerializedName("effectiveTime") var effectiveTime: Long? = 0,
    /**
    减免状态
     */
    @SerializedName("paymentStatus") var paymentStatus: String? = "",

)
