/*
 * Gson maps a JSON object onto integer result and platform flags, plus amount, status and a
 * pending URL kept as strings.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Defaults apply only to keys absent from the JSON.
 */
data class CreditResultRec(

	@SerializedName("creditResult")
	var creditResult: Int? = 0,

	@SerializedName("creditAmount")
	var creditAmount: String? = "",

	@SerializedName("status")
	var status: String? = "",

	@SerializedName("manyPlatformsFlag")
	var manyPlatformsFlag: Int? = 0,

	@SerializedName("creditPendingUrl")
	var creditPendingUrl: String? = ""
)
