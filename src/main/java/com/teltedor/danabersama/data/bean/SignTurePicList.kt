/*
 * Gson-mapped picture URL and font type pair; SignaturePicRec holds a list of these.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class SignTurePicList(
    @SerializedName("pictureUrl")
    var pictureUrl: String? = "",
    @SerializedName("fontType")
    var fontType: String? = ""
)
