/*
 * Holds one requisition record parsed from JSON by Gson, with each property bound through
 * @SerializedName to the JSON key of the same name.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var with a default, so a missing key keeps its default while an
 * explicit JSON null gives null. The two string lists default to null rather than empty, so
 * readers must check them.
 */
data class ProductRequisition(
    @SerializedName("confirmTime")
    var confirmTime: Long? = 0,
    @SerializedName("financeOrderStatus")
    var financeOrderStatus: Int? = 0,
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("penTime")
    var penTime: Long? = 0,
    @SerializedName("refuseReason")
    var refuseReason: String? = "",
    @SerializedName("rejectionReason")
    var rejectionReason: Int? = 0,
    @SerializedName("requestAmount")
    var requestAmount: String? = "",
    @SerializedName("requisitionStatus")
    var requisitionStatus: Int? = 0,
    @SerializedName("userOperation")
    var userOperation: Int? = 0,
    @SerializedName("productType")
    var productType: String? = "",
    @SerializedName("totalInstalment")
    var totalInstalment: String? = "",
    @SerializedName("isCurrentPeriod")
    var isCurrentPeriod: Int? = 0,
    @SerializedName("repaymentDate")
    var repaymentDate: String? = "",
    @SerializedName("overdueInstalment")
    var overdueInstalment: Int? = 0,

    @SerializedName("rejectFields")
    var rejectFields:ArrayList<String>?=null,
    @SerializedName("auditRemarks")
    var auditRemarks:ArrayList<String>?=null
)
