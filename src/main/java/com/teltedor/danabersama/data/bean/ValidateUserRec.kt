/*
 * Wraps a single validation result string from JSON, defaulting to empty.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class ValidateUserRec(
    @SerializedName("validateResult")
    var validateResult: String? = ""
)
