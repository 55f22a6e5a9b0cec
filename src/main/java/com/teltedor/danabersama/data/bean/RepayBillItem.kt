/*
 * Holds one repayment bill entry, each property bound to its JSON key by Gson's @SerializedName.
 * Every field is nullable, and flags such as isOverdue are Int rather than Boolean.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover all eleven constructor properties; only the
 * last two default to 0.
 */
data class RepayBillItem (
    @SerializedName("id")
    var id: Int?,

    @SerializedName("repaymentDate")
    var repaymentDate: Long?,

    @SerializedName("isOverdue")
    var isOverdue: Int?,

    @SerializedName("isPaydayLoan")
    var isPaydayLoan: Int?,

    @SerializedName("unpaidAmount")
    var unpaidAmount: String?,

    @SerializedName("billMonth")
    var billMonth: String?,

    @SerializedName("businessType")
    var businessType: String?,

    @SerializedName("status")
    var status: Int?,

    @SerializedName("unpaidAmountAfterDiscount")
    var unpaidAmountAfterDiscount: Long?,

	@SerializedName("belongToAbatement")
	var belongToAbatement: Int? = 0,

	@SerializedName("whetherInPrepay")
	var whetherInPrepay: Int? = 0,
) {

}
