/*
 * Gson-mapped pair of commodity id and order amount, neither with a default.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class InvestSub (
        @SerializedName("commodityId")
        var commodityId: String?,
        @SerializedName("orderAmount")
        var orderAmount: String?
)
