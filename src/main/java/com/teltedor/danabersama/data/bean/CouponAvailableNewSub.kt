/*
 * Pairs a product ID with a requested amount under Gson's annotated keys.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class CouponAvailableNewSub(
    @SerializedName("productId") var productId: String? = "",
    @SerializedName("requestAmount") var requestAmount: Long? = 0,
)
