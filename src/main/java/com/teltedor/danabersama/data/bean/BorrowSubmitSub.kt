/*
 * Holds the fields of a borrow submission as a data class whose @SerializedName annotations give
 * Gson the JSON key for each property, covering the loan terms, coupon and price plan, location,
 * app and channel details, installed apps and extra device data.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.data.InstallAppInfo

/**
 * Every property is a nullable var with a default. Strings start empty, platform is "app",
 * installedApp is an empty list and whetherWeekdayCollection is 0. channelCode is read from
 * AppState.getAppChannel() each time an instance is built with that argument left out. The amount,
 * day count and coordinates are strings, not numbers.
 */
data class BorrowSubmitSub(
    //放款金额
    @SerializedName("requestAmount")
    var requestAmount:String?="",
    //还款天数
    @SerializedName("repaymentDay")
    var repaymentDay:String?="",
    //借款用途
    @SerializedName("loanUsage")
    var loanUsage:String?="",
    //优惠券id
    @SerializedName("couponId")
    var couponId: String? ="",
    @SerializedName("platform")
    var platform: String? ="app",
    @SerializedName("appVersion")
    var appVersion: String? ="",
    @SerializedName("requisitionLongitude")
    var requisitionLongitude: String? ="",
    @SerializedName("requisitionLatitude")
    var requisitionLatitude: String? ="",
    @SerializedName("channelCode")
    var channelCode: String? = AppState.getAppChannel(),
    @SerializedName("pricePlanId")
    var pricePlanId: String? ="",
    @SerializedName("installedApp")
    var installedApp: List<InstallAppInfo>? = emptyList(),
    @SerializedName("seriesCode")
    var seriesCode: String? ="",
    @SerializedName("credolabSdkData")
    var credolabSdkData: String? = "",
    @SerializedName("whetherWeekdayCollection")
    var whetherWeekdayCollection: Int? = 0
)
