/*
 * Gson-mapped mobile string plus a nullable list of SignTurePicList entries, null unless set.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class SignaturePicRec(
    @SerializedName("mobile")
    var mobile: String? = "",
    @SerializedName("pictures")
    var pictures: List<SignTurePicList>? = null
)
