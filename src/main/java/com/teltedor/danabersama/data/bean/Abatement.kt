/*
 * Holds one abatement record that Gson fills from the JSON keys named in each SerializedName
 * annotation; because every parameter has a default, keys missing from the JSON keep those
 * defaults.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * abatementId defaults to null while amounts and effectiveTime default to 0, so a missing id stays
 * distinguishable from a zero one.
 */
data class Abatement(
    @SerializedName("abatementId") var abatementId: Long? = null,
    @SerializedName("abatementNumber") var abatementNumber: String? = "",

    /**
    减免金额
     */
    @SerializedName("abatementAmount") var abatementAmount: Long? = 0,

    /**
    还款余额
     */
    @SerializedName("repaymentBalanceAmount") var repaymentBalanceAmount: Long? = 0,

    /**
    生效时间
     */
    @SerializedName("effectiveTime") var effectiveTime: Long? = 0,
    /**
     * 减免状态
     */
    @SerializedName("paymentStatus") var paymentStatus: String? = "",
)
