/*
 * Describes one payment channel received through Gson: its supplier, code, name and image string,
 * each defaulting to empty.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class PaymentChannelRec(
    @SerializedName("supplier") var supplier: String? = "",
    @SerializedName("code") var code: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("img") var img: String? = ""
)
