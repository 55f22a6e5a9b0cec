/*
 * Gson maps a JSON object with one integer flag, enableBankCard, defaulting to 0.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class CreditSubmitRec(

	@SerializedName("enableBankCard")
	var enableBankCard: Int? = 0
)
