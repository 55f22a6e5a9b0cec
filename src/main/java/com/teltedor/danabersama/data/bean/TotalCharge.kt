package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 总费用
 */
data class TotalCharge(
    @SerializedName("totalAmount")
    var totalAmount: String? = "",
    @SerializedName("type")
    var type: String? = ""
) {
}
