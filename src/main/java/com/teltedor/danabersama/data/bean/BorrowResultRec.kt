/*
 * Holds a borrow result read through Gson, each property bound to the JSON key in its
 * SerializedName, with nested repayment plan, agreement and loan summary objects.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists; missing keys keep these
 * defaults, while an explicit JSON null still gives null.
 */
data class BorrowResultRec(
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("limitDate")
    var limitDate: Long? = 0,
    @SerializedName("allowLower")
    var allowLower: Int? = 0,
    @SerializedName("expiredTime")
    var expiredTime: Long? = 0,
    @SerializedName("repaymentDetail")
    var repaymentDetail: RepayPlanRec? = null,
    @SerializedName("loanAgreement")
    var loanAgreement: LoanAgreement? = null,
    @SerializedName("simpleLoanInfo")
    var simpleLoanInfo: SimpleLoanInfo? = null,
    @SerializedName("targetUrl")
    var targetUrl: String? = "",
)
