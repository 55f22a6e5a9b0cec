/*
 * Holds one record parsed by Gson, where each property reads and writes the JSON key of the same
 * name, and all values are kept as strings except the date list, the plan list and the integer
 * flag.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; Gson can use it, so a
 * missing key keeps its default, while an explicit JSON null still sets the property to null.
 */
data class MarkRequestionRec(
    @SerializedName("creditOrderNumber")
    var creditOrderNumber: String? = "",
    @SerializedName("requisitionNumber")
    var requisitionNumber: String? = "",
    @SerializedName("actualAmount")
    var actualAmount: String? = "",
    @SerializedName("businessType")
    var businessType: String? = "",
    @SerializedName("duration")
    var duration: String? = "",
    @SerializedName("monthlyRepaymentAmount")
    var monthlyRepaymentAmount: String? = "",
    @SerializedName("repayDate")
    var repayDate: String? = "",
    @SerializedName("repaymentDate")
    var repaymentDate: ArrayList<String>? = null,
    @SerializedName("repaymentPlanList")
    var repaymentPlanList: List<RepaymentPlan>? = emptyList(),
    @SerializedName("requestAmount")
    var requestAmount: String? = "",
    @SerializedName("requisitionId")
    var requisitionId: String? = "",
    @SerializedName("whetherBindCard")
    var whetherBindCard: Int? = 0
)
