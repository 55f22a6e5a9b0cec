/*
 * One row of a bill list, mapped field by field from JSON through Gson.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Amounts are Long and partialRepayment is an Int, so a JSON number too large for these types
 * makes Gson's parse fail rather than truncate.
 */
data class BillsListItem(

	@field:SerializedName("billAmount")
	var billAmount: Long? = 0,

	@field:SerializedName("period")
	var period: String? = "",

	@field:SerializedName("repaymentDate")
	var repaymentDate: String? = "",

	@field:SerializedName("billStatus")
	var billStatus: String? = "",

	@field:SerializedName("billNumber")
	var billNumber: String? = "",

	@field:SerializedName("billId")
	var billId: String? = "",

	@field:SerializedName("partialRepayment")
	var partialRepayment: Int? = 0
)
