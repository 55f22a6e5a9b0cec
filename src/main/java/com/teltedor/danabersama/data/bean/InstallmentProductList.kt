/*
 * Gson-mapped pair of a product link and a picture string, both defaulting to empty.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class InstallmentProductList(
    @SerializedName("productUrl")
    var productUrl: String? = "",
    @SerializedName("picture")
    var picture: String? = ""
)
