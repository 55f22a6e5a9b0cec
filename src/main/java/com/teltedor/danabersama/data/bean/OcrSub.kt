/*
 * Gson-mapped payload pairing an "ossKey" with a "creditOrderId", both defaulting to empty
 * strings.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class OcrSub(
    @SerializedName("ossKey")
    var ossKey: String? = "",
    @SerializedName("creditOrderId")
    var creditOrderId: String? = "",
)
