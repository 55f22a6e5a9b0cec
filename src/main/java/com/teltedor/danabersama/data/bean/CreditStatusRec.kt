/*
 * Gson maps a JSON object carrying progress, order and credit status, order identifiers, user
 * identity and rejected field names.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Unlike the empty-string defaults, rejectFields stays null when its key is missing.
 */
data class CreditStatusRec(

	@SerializedName("requestProgress")
	var requestProgress: Int? = 0,

	@SerializedName("orderStatus")
	var orderStatus: String? = "",

	@SerializedName("creditStatus")
	var creditStatus: String? = "",

	@SerializedName("creditOrderId")
	var creditOrderId: String? = "",

	@SerializedName("creditOrderNumber")
	var creditOrderNumber: String? = "",

	@SerializedName("userIdentity")
	var userIdentity: String? = "",

	@SerializedName("rejectFields")
	var rejectFields: ArrayList<String>? =null
)
