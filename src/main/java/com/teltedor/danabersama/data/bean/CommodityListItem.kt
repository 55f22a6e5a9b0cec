/*
 * Carries one commodity entry through Gson, binding each property to the JSON key in its
 * SerializedName annotation.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists; keys absent from the JSON
 * keep "" or 0, while explicit JSON nulls become null.
 */
data class CommodityListItem(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("sourceType")
    var sourceType: String? = "",
    @SerializedName("code")
    var code: String? = "",
    @SerializedName("refundType")
    var refundType: String? = "",
    @SerializedName("repayType")
    var repayType: String? = "",
    @SerializedName("rate")
    var rate: String? = "",
    @SerializedName("rateType")
    var rateType: String? = "",
    @SerializedName("duration")
    var duration: Int? = 0,
    @SerializedName("amount")
    var amount: Long? = 0,
    @SerializedName("creditLevel")
    var creditLevel: String? = "",
)
