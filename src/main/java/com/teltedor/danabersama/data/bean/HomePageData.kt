/*
 * Holds the home page response as one Gson-mapped object: a credit status string, one nested
 * response object per page section, and a list of past finance entries.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; keys missing
 * from the JSON then keep these defaults (empty string for creditStatus, null for the rest), so
 * callers must null-check each field.
 */
data class HomePageData(
    @SerializedName("creditStatus")
    var creditStatus: String? = "",
    @SerializedName("bottomInfo")
    var bottomInfo: BottomInfo? = null,
    @SerializedName("couponResponse")
    var couponResponse: CouponResponse? = null,
    @SerializedName("recommendCouponResponse")
    var recommendCouponResponse: RecommendCouponResponse? = null,
    @SerializedName("activityPointResponse")
    var activityPointResponse: ActivityPointResponse? = null,
    @SerializedName("systemNotificationResponse")
    var systemNotificationResponse: SystemNotificationResponse? = null,
    @SerializedName("creditSuccessResponse")
    var creditSuccessResponse: CreditSuccessResponse? = null,
    @SerializedName("notCreditSuccessResponse")
    var notCreditSuccessResponse: NotCreditSuccessResponse? = null,
    @SerializedName("historyFinanceInfoList")
    var historyFinanceInfoList: ArrayList<HistoryFinanceInfoList>? = null
)
