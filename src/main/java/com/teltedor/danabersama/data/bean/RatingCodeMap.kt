/*
 * Gson-mapped code-to-content pair; both strings default to empty.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class RatingCodeMap(
    @SerializedName("code") var code: String? = "",
    @SerializedName("content") var content: String? = ""
)
