/*
 * Gson-mapped hasSuccess integer flag, nullable, with zero as its default.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class SignRec(
    @SerializedName("hasSuccess")
    var hasSuccess: Int? = 0
)
