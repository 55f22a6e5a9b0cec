/*
 * Holds one loan's detail record as Gson deserializes it, with each property bound to a JSON key
 * through @SerializedName. Amounts, fees, times, durations and flags are all nullable strings, so
 * any number or date parsing is left to the code that reads them. The nested objects and lists
 * (repayment plan, business order, goods, service charges, coupon, charge breakdown) are other
 * bean types.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default (an empty string, an empty list or null), so Kotlin also generates
 * a no-argument constructor that Gson can use. Keys missing from the JSON keep these defaults,
 * while keys sent as explicit null overwrite them with null.
 */
data class LoanDetailRec(

        @SerializedName("requisitionNumber")
        var requisitionNumber: String? = "",

        @SerializedName("requestAmount")
        var requestAmount: String? = "",

        @SerializedName("loanAmount")
        var loanAmount: String? = "",

        @SerializedName("serviceFee")
        var serviceFee: String? = "",

        @SerializedName("coverCharge")
        var coverCharge: String? = "",

        @SerializedName("duration")
        var duration: String? = "",

        @SerializedName("repayType")
        var repayType: String? = "",

        @SerializedName("confirmTime")
        var confirmTime: String? = "",

        @SerializedName("creditOrderTime")
        var creditOrderTime: String? = "",

        @SerializedName("bankName")
        var bankName: String? = "",

        @SerializedName("borrowerBankCard")
        var borrowerBankCard: String? = "",

        @SerializedName("loanContract")
        var loanContract: String? = "",

        @SerializedName("userFinanceRepaymentPlan")
        var userFinanceRepaymentPlan: List<UserFinanceRepaymentPlan>? = arrayListOf(),

        @SerializedName("businessFinanceOrder")
        var businessFinanceOrder: BusinessFinanceOrder? = null,

        @SerializedName("isGoodsInstalment")
        var isGoodsInstalment: String? = "",

        @SerializedName("consumeGoods")
        var consumeGoods: ConsumeGoods? = null,

        @SerializedName("serviceChargeList")
        var serviceChargeList: List<ServiceCharge>? = emptyList(),

        @SerializedName("sameAsUserBankAccount")
        var sameAsUserBankAccount: String? = "",

        @SerializedName("requisitionBankAccount")
        var requisitionBankAccount: String? = "",

        @SerializedName("userCurrentBankAccount")
        var userCurrentBankAccount: String? = "",

        @SerializedName("coupon")
        var coupon: WaitPayCoupon? = null,

        @SerializedName("discountAmount")
        var discountAmount: String? = "",

        @SerializedName("totalCost")
        var totalCost: String? = "",

        @SerializedName("actualWholesaleAmount")
        var actualWholesaleAmount: String? = "",

        @SerializedName("totalChargeDetailList")
        var totalChargeDetailList: List<TotalCharge>? = emptyList()
)
