/*
 * Gson-mapped pair of a numeric id and a name, both nullable.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class ProfessionBean(
    @SerializedName("id")
    var id: Int?=0,
    @SerializedName("name")
    var name: String?=""
)
