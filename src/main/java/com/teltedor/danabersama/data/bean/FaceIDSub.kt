/*
 * Gson model carrying OCR data and a nik string, both defaulting to empty.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class FaceIDSub(
    @SerializedName("ocr_data")
    var ocr_data: String? = "",
    @SerializedName("nik")
    var nik: String? = "")
