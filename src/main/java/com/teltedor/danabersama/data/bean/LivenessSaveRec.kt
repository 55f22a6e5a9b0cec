/*
 * Holds one Gson-mapped string, biopsyResultFlag, which defaults to "00".
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class LivenessSaveRec(
    @SerializedName("biopsyResultFlag")
    var biopsyResultFlag: String? = "00"
)
