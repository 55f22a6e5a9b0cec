/*
 * Gson-mapped invest page data: rdlAccountBalance, defaulting to 0L, plus a nullable list of
 * commodity items.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class InvestPageListRec(
    @SerializedName("rdlAccountBalance")
    var rdlAccountBalance: Long? = 0L,
    @SerializedName("commodityList")
    var commodityList: List<CommodityListItem>? = null
)
