/*
 * Wraps a single bill id under the JSON key "id" for Gson.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class BillIdSub(

	@field:SerializedName("id")
	var id: String? = ""
)
