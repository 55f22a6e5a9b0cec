/*
 * Gson-mapped link and order number strings, both defaulting to empty.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class SignatureContent(
    @SerializedName("link")
    var link: String? = "",
    @SerializedName("orderNumber")
    var orderNumber: String? = ""
)
