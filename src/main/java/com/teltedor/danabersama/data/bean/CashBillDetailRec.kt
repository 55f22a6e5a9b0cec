/*
 * Holds one cash bill's details as Gson reads them from JSON: the amount owed for each charge
 * type, the amount repaid for each, the borrow time, the instalment position, a coupon and service
 * charges. Amounts and instalment counts are strings, so callers must parse them before doing
 * arithmetic.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson uses it,
 * which keeps the defaults for keys missing from the JSON, while an explicit JSON null still sets
 * the property to null.
 */
data class CashBillDetailRec(
    @SerializedName("accountBill") var accountBill: AccountBill? = null,
    @SerializedName("capitalAmount") var capitalAmount: String? = "",
    @SerializedName("interestAmount") var interestAmount: String? = "",
    @SerializedName("coverChargeAmount") var coverChargeAmount: String? = "",
    @SerializedName("penaltyAmount") var penaltyAmount: String? = "",
    @SerializedName("overdueInterestAmount") var overdueInterestAmount: String? = "",
    @SerializedName("repaymentAmount") var repaymentAmount: String? = "",
    @SerializedName("repaymentCapitalAmount") var repaymentCapitalAmount: String? = "",
    @SerializedName("repaymentInterestAmount") var repaymentInterestAmount: String? = "",
    @SerializedName("repaymentCoverChargeAmount") var repaymentCoverChargeAmount: String? = "",
    @SerializedName("repaymentOverdueInterestAmount") var repaymentOverdueInterestAmount: String? = "",
    @SerializedName("repaymentPenaltyAmount") var repaymentPenaltyAmount: String? = "",
    @SerializedName("borrowTime") var borrowTime: String? = "",
    @SerializedName("currentInstalment") var currentInstalment: String? = "",
    @SerializedName("discountAmount") var discountAmount: String? = "",
    @SerializedName("totalInstalment") var totalInstalment: String? = "",
    @SerializedName("coupon") var coupon: WaitPayCoupon? = null,
    @SerializedName("serviceChargeList") var serviceChargeList: List<ServiceCharge>? = listOf()
)
