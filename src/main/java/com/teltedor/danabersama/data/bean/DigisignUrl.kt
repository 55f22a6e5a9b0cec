/*
 * Gson model pairing a signing status flag, default 0, with a signature page URL.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class DigisignUrl(
    @SerializedName("whetherLendSigned")
    var whetherLendSigned: Int? = 0,
    @SerializedName("lendSignatureUrl")
    var lendSignatureUrl: String? = null
)
