/*
 * Gson maps the JSON key sequenceId onto a nullable string that defaults to null.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class LazadaOtpRec(
    @SerializedName("sequenceId")
    var sequenceId: String? = null
)
