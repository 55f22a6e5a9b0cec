/*
 * Id and name pair for Gson; id defaults to null, while name defaults to empty.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class SchoolBean(
    @SerializedName("id")
    var id:String? =null,
    @SerializedName("name")
    var name: String? ="",
)
