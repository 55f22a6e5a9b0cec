/*
 * Holds loan-request setup data read by Gson: amount floors, ceiling and step, a default amount
 * and repayment date, optional repayment days, bank account info and several Int flags, each taken
 * from the JSON key of the same name.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor Gson can use; keys absent
 * from the JSON keep 0 or null, while an explicit JSON null replaces the default.
 */
data class NewBorrowInitRec(
    @SerializedName("defaultLoanAmount")
    var defaultLoanAmount: Long? = 0,
    @SerializedName("whetherBindCard")
    var whetherBindCard: Int? = 0,
    @SerializedName("bankAccountInfo")
    var bankAccountInfo: BorrowBankInfo? = null,
    @SerializedName("loanAmountLimitFloor")
    var loanAmountLimitFloor: Long? = 0,
    @SerializedName("productAmountLimitFloor")
    var productAmountLimitFloor: Long? = 0,
    @SerializedName("availableCouponAmount")
    var availableCouponAmount: Int? = 0,
    @SerializedName("loanAmountLimitCeiling")
    var loanAmountLimitCeiling: Long? = 0,
    @SerializedName("enableFeedBack")
    var enableFeedBack: Int? = 0,
    @SerializedName("defaultRepaymentDate")
    var defaultRepaymentDate: Int? = 0,
    @SerializedName("requestAmountStep")
    var requestAmountStep: Long? = 0,
    @SerializedName("needSetRepaymentDay")
    var needSetRepaymentDay: Int? = 0,
    @SerializedName("optionalRepaymentDays")
    var optionalRepaymentDays: ArrayList<Int>? = null,
    @SerializedName("needSetPicSignature")
    var needSetPicSignature: Int? = 0,
    @SerializedName("needReverifyOtp")
    var needReverifyOtp: Int? = 0,
    @SerializedName("whetherDisplayWeekdayCollection")
    var whetherDisplayWeekdayCollection: Int? = 0,
)
