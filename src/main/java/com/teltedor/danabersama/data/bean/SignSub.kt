/*
 * Gson-mapped birth place and birth date strings, each empty by default.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class SignSub(
    @SerializedName("birthPlace")
    var birthPlace: String? = "",
    @SerializedName("birthDate")
    var birthDate: String? = ""
)
