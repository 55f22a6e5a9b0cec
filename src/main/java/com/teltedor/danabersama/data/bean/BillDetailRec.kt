/*
 * Holds one bill's detail as parsed by Gson, with each field bound to its JSON key through the
 * annotation on the backing field, plus nested instalment data and a list of pay-later entries.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor: keys missing from
 * the JSON keep "" or 0, while an explicit JSON null still yields null.
 */
data class BillDetailRec(

	@field:SerializedName("billingDate")
	var billingDate: String? = "",

	@field:SerializedName("borrowingDate")
	var borrowingDate: String? = "",

	@field:SerializedName("billAmount")
	var billAmount: Long? = 0,

	@field:SerializedName("requisitionNumber")
	var requisitionNumber: String? = "",

	@field:SerializedName("repaymentDate")
	var repaymentDate: String? = "",

	@field:SerializedName("tenure")
	var tenure: String? = "",

	@field:SerializedName("businessType")
	var businessType: String? = "",

	@field:SerializedName("instalmentDetail")
	var instalmentDetail: InstalmentDetail? = null,

	@field:SerializedName("payLaterDetail")
	var payLaterDetail: ArrayList<PayLaterDetail>? = null
)
