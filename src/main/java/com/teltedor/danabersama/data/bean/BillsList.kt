/*
 * Groups bills under one contract and business type, as mapped by Gson.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * billList stays null, not empty, when its key is absent.
 */
data class BillsList(

	@field:SerializedName("businessType")
	var businessType: String? = "",

	@field:SerializedName("contractNumber")
	var contractNumber: String? = "",

	@field:SerializedName("billList")
	var billList: ArrayList<BillsListItem>? = null
)
