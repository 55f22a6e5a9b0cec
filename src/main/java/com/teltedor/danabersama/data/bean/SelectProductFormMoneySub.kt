/*
 * Request body with the requested amount and product type as strings, plus a wholesaleProduct
 * integer that defaults to 1.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class SelectProductFormMoneySub(
    @SerializedName("requestAmount")
    var requestAmount: String? = null,
    @SerializedName("productType")
    var productType: String? = null,
    @SerializedName("wholesaleProduct")
    var wholesaleProduct:Int? = 1,
)
