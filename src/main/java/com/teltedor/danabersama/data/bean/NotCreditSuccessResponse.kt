/*
 * Gson-mapped credit result carrying a sub-status, max credit line, penalty-period details,
 * request progress and identifiers for a credit order.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * An explicit JSON null overrides a default, so callers must still null-check each field.
 */
data class NotCreditSuccessResponse(
    @SerializedName("notCreditSuccessSubStatus") var notCreditSuccessSubStatus: String? = "",
    @SerializedName("maxCreditLine") var maxCreditLine: String? = "",  //最大可借额度
    @SerializedName("penaltyPeriod") var penaltyPeriod: Long? = 0L,//惩罚期
    @SerializedName("hasPenaltyDate") var hasPenaltyDate: Int? = 0,  //是否存在惩罚期
    @SerializedName("requestProgress") var requestProgress: Int?=0,
    @SerializedName("userIdentity") var userIdentity: String? = "",
    @SerializedName("creditOrderId") var creditOrderId: String? = "",

    )
