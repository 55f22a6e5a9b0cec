/*
 * Gson maps a JSON object onto three nullable integer flags.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Missing keys keep their default of 0, but an explicit JSON null sets the field to null.
 */
data class CreditCompleteRec(

	@SerializedName("whetherBindCard")
	var whetherBindCard: Int? = 0,

	@SerializedName("openNpwp")
	var openNpwp: Int? = 0,

	@SerializedName("openUserSourceFeedback")
	var openUserSourceFeedback: Int? = 0
)
