/*
 * Gson payload holding commodity ids; the list defaults to null until assigned.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class GoInvestSub(
    @SerializedName("commodityIds")
    var commodityIds: ArrayList<String>? = null, // 多个id
)
