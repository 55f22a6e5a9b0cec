package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * The number read from the card (or typed by the user); only the field of the chosen card is set.
 */
data class IncreaseOcrRec(
    @SerializedName("npwp")
    var npwp: String? = null,
    @SerializedName("bpjsId")
    var bpjsId: String? = null,
)
