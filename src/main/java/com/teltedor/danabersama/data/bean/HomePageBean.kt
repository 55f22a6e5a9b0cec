/*
 * Holds the home-page summary that Gson fills from the JSON keys named in each SerializedName
 * annotation: credit and loan limits, order identifiers, status strings, counts and integer flags.
 * Because every constructor parameter has a default, Kotlin generates a no-argument constructor,
 * so a key missing from the JSON keeps its default. A key sent as an explicit JSON null sets that
 * property to null.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every property is a nullable var, so readers must handle null. rejectFields defaults to null
 * rather than an empty list. The limit fields are Long, but maxCreditLine, maxLoanPeriod and
 * minDailyCharge are Strings and must be parsed before any arithmetic.
 */
data class HomePageBean(
    @SerializedName(value = "creditLimit")
    var creditLimit: Long? = 0,
    @SerializedName(value = "loanLimit")
    var loanLimit: Long? = 0,
    @SerializedName(value = "consumptionLimit")
    var consumptionLimit: Long? = 0,
    @SerializedName(value = "usedLoanLimit")
    var usedLoanLimit: Long? = 0,
    @SerializedName(value = "usedConsumptionLimit")
    var usedConsumptionLimit: Long? = 0,
    @SerializedName(value = "borrowStatus")
    var borrowStatus: String? = "",
    @SerializedName(value = "installmentStatus")
    var installmentStatus: String? = "",
    @SerializedName(value = "creditOrderId")
    var creditOrderId: String? = "",
    @SerializedName(value = "creditOrderNumber")
    var creditOrderNumber: String? = "",
    @SerializedName(value = "minRequestAmount")
    var minRequestAmount: Long? = 0,
    @SerializedName(value = "maxCreditLine")
    var maxCreditLine: String? = "",
    @SerializedName(value = "whetherEmailVerified")
    var whetherEmailVerified: Int? = 0,
    @SerializedName(value = "needSignOrderCount")
    var needSignOrderCount: Int? = 0,
    @SerializedName(value = "requestProgress")
    var requestProgress: Int? = 0,
    @SerializedName(value = "requisitionNumber")
    var requisitionNumber: String? = "",
    @SerializedName(value = "userIdentity")
    var userIdentity: String? = "",
    @SerializedName(value = "unpaidBillQuantity")
    var unpaidBillQuantity: Int? = 0,
    @SerializedName(value = "isShowMineDot")
    var isShowMineDot: Int? = 0,
    @SerializedName(value = "rejectFields")
    var rejectFields: ArrayList<String>? = null,
    @SerializedName(value = "maxLoanPeriod")
    var maxLoanPeriod: String? = "",
    @SerializedName(value = "minDailyCharge")
    var minDailyCharge: String? = "",
    @SerializedName(value = "hasSupplement")
    var hasSupplement: Int? = 0,
    @SerializedName(value = "motherName")
    var motherName: String? = "",
    @SerializedName(value = "birthPlaceDetail")
    var birthPlaceDetail: String? = "",
)
