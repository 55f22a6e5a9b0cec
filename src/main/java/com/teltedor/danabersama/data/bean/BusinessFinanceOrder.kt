/*
 * Holds one finance order as Gson reads it, with each property bound to the JSON key in its
 * SerializedName and all kept as nullable vars that can be reassigned after parsing.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Amounts and times stay strings, so callers must parse them; strings default to empty and the
 * lists to null, and a JSON null overrides either default.
 */
data class BusinessFinanceOrder(
    @SerializedName("id")
    var id: String? = "",

    @SerializedName("requestAmount")
    var requestAmount: String? = "",

    @SerializedName("productType")
    var productType: String? = "",

    @SerializedName("requisitionStatus")
    var requisitionStatus: String? = "",

    @SerializedName("financeOrderStatus")
    var financeOrderStatus: String? = "",

    @SerializedName("confirmTime")
    var confirmTime: String? = "",

    @SerializedName("comment")
    var comment: String? = "",

    @SerializedName("finComment")
    var finComment: String? = "",

    @SerializedName("refuseReason")
    var refuseReason: String? = "",

    @SerializedName("userOperation")
    var userOperation: String? = "",

    @SerializedName("rejectionReason")
    var rejectionReason: String? = "",

    @SerializedName("overId")
    var overId: String? = "",

    @SerializedName("penTime")
    var penTime: String? = "",

    @SerializedName("rejectFields")
    var rejectFields: ArrayList<String>? = null,

    @SerializedName("auditRemarks")
    var auditRemarks: ArrayList<String>? = null
)
