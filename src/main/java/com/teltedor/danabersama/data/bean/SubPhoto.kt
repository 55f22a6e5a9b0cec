/*
 * Pairs a file string with a picture type, both defaulting to empty.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class SubPhoto(
    @SerializedName("file")
    var file: String? = "",
    @SerializedName("pictureType")
    var pictureType: String? = ""
)
