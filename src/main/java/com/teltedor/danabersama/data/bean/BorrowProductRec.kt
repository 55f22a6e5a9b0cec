/*
 * Describes one loan product's terms, pricing plan and display text as Gson reads it, with each
 * key matching its field name.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; a missing
 * JSON key then keeps its default, while an explicit JSON null still sets null, so readers must
 * handle both.
 */
data class BorrowProductRec(
    @SerializedName("duration")
    var duration: String? = "",
    @SerializedName("productTitle")
    var productTitle: Long? = 0,
    @SerializedName("seriesCode")
    var seriesCode: String? = "",
    @SerializedName("intervalDays")
    var intervalDays: String? = "",
    @SerializedName("whetherPromote")
    var whetherPromote: Int? = 0,
    @SerializedName("pricePlanId")
    var pricePlanId: String? = "",
    @SerializedName("productType")
    var productType: String? = "",
    @SerializedName("totalPeriods")
    var totalPeriods: Int? = 0,
    @SerializedName("whetherDefault")
    var whetherDefault: Int? = 0,
    @SerializedName("needSetRepaymentDay")
    var needSetRepaymentDay: Int? = 0,
    @SerializedName("productDescribe")
    var productDescribe: String? = "",
    @SerializedName("productTermInformation")
    var productTermInformation: String? = "",
    @SerializedName("productAccountPeriodInformation")
    var productAccountPeriodInformation: String? = ""
)
