/*
 * Groups BaseSelectAuthorize items under one category label; list stays null unless it is set.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class SelectAuthorizeRec(
    @SerializedName("category")
    var category:String? ="",
    @SerializedName("list")
    var list:List<BaseSelectAuthorize>? = null
)
