/*
 * Carries product type, product ID, series code and requested amount, each defaulting when absent
 * from the JSON.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class CouponAvailableSub(
    @SerializedName("productType") var productType: String? = "",
    @SerializedName("productId") var productId: String? = "",
    @SerializedName("seriesCode") var seriesCode: String? = "",
    @SerializedName("requestAmount") var requestAmount: Long? = 0,
)
