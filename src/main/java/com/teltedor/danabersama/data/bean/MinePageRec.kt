/*
 * Defines one Gson-mapped record of account, quota, loan-amount and point values, with each
 * property bound through SerializedName to a JSON key of the same name.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; Gson then
 * sets only the keys present in the JSON, and the rest keep their defaults: empty strings, 0, 0L,
 * or null for quotaInfo, sampleApplyAmount, sampleApplyDailyInterest and availableCoupon. An
 * explicit JSON null still overwrites a default, so every property is nullable. Request amounts
 * are held as strings, while accountAmount is an Int and pointAmount a Long.
 */
data class MinePageRec(
    @SerializedName("mobile")
    var mobile: String? = "",
    @SerializedName("fullName")
    var fullName: String? = "",
    @SerializedName("whetherBindCard")
    var whetherBindCard: Int? = 0,
    @SerializedName("whetherOverdue")
    var whetherOverdue: Int? = 0,
    @SerializedName("authFacebook")
    var authFacebook: Int? = 0,
    @SerializedName("authWhatsapp")
    var authWhatsapp: Int? = 0,
    @SerializedName("inviteCode")
    var inviteCode: String? = "",
    @SerializedName("quotaInfo")
    var quotaInfo: QuotaInfo? = null,
    @SerializedName("maxRequestAmount")
    var maxRequestAmount: String? = "",
    @SerializedName("sampleApplyAmount")
    var sampleApplyAmount: String? = null,
    @SerializedName("sampleApplyDailyInterest")
    var sampleApplyDailyInterest: String? = null,
    @SerializedName("availableCoupon")
    var availableCoupon: Int? = null,
    @SerializedName("minRequestAmount")
    var minRequestAmount: String? = "",
    @SerializedName("enableInvite")
    var enableInvite: Int? = 0,
    @SerializedName("hasPassword")
    var hasPassword: Int? = 0,
    @SerializedName("whetherCreditSuccess")
    var whetherCreditSuccess: Int? = 0,
    @SerializedName("whetherNewMobilePhoneBinding")
    var whetherNewMobilePhoneBinding: Int? = 0,
    @SerializedName("kreditoCoinNumber")
    var kreditoCoinNumber: Int? = 0,

    @SerializedName("accountAmount")
    var accountAmount: Int? = 0,
    @SerializedName("checkInPoint")
    var checkInPoint: Int? = 0,
    @SerializedName("pointAmount")
    var pointAmount: Long? = 0L,


    @SerializedName("enableChangeRepaymentDate")
    var enableChangeRepaymentDate: Int? = 0,
    @SerializedName("enableTerminated")
    var enableTerminated: Int? = 0,
)
