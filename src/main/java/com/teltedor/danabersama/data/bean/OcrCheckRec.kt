/*
 * Gson-mapped holder for one integer "check" value, defaulting to zero.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class OcrCheckRec(
    @SerializedName("check")
    var check: Int? = 0,
)
