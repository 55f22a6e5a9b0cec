/*
 * Holds one installment bill as Gson maps it from JSON. Amounts and installment counters stay as
 * strings, and the bill carries nested service charges and an optional coupon. Every property has
 * a default, so Kotlin emits a no-argument constructor and keys missing from the JSON keep these
 * defaults.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * An explicit JSON null still overrides a default, so callers must null-check each field,
 * including serviceChargeList.
 */
data class InstallmentBills(
    @SerializedName("capitalAmount")
    var capitalAmount: String? = "",
    @SerializedName("interestAmount")
    var interestAmount: String? = "",
    @SerializedName("penaltyAmount")
    var penaltyAmount: String? = "",
    @SerializedName("overdueInterestAmount")
    var overdueInterestAmount: String? = "",
    @SerializedName("discountAmount")
    var discountAmount: String? = "",
    @SerializedName("currentInstalment")
    var currentInstalment: String? = "",
    @SerializedName("totalInstalment")
    var totalInstalment: String? = "",
    @SerializedName("businessType")
    var businessType: String? = "",
    @SerializedName("coverChargeAmount")
    var coverChargeAmount: String? = "",
    @SerializedName("borrowTime")
    var borrowTime: String? = "",
    @SerializedName("serviceChargeList")
    var serviceChargeList: List<ServiceCharge>? = emptyList(),
    @SerializedName("unpaidAmountAfterDiscount")
    var unpaidAmountAfterDiscount: String? = "",
    @SerializedName("unpaidAmount")
    var unpaidAmount: String? = "",
    @SerializedName("coupon")
    var coupon: WaitPayCoupon? = null
)
