/*
 * Gson-mapped photo record holding a file, a picture type and two URLs, each a nullable String.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields default to "", so missing keys read as "" rather than null.
 */
data class PhotoGetRec(
    @SerializedName("file")
    var file: String? = "",
    @SerializedName("pictureType")
    var pictureType: String? = "",
    @SerializedName("fileUrl")
    var fileUrl: String? = "",
    @SerializedName("fileThumbnailUrl")
    var fileThumbnailUrl: String? = ""
)
