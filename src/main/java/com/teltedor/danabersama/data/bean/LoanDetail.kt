/*
 * Holds a loan record as Gson reads it: money figures arrive as Long, times and period counts as
 * strings, and repaymentPlanList holds nested TransactionRepaymentPlan entries.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson keeps these
 * defaults for absent keys, while an explicit JSON null still sets null.
 */
data class LoanDetail(
    @SerializedName("status") var status: String? = "",
    @SerializedName("txnAmount") var txnAmount: Long? = 0,
    @SerializedName("txnTime") var txnTime: String? = "",
    @SerializedName("businessType") var businessType: String? = "",
    @SerializedName("totalPeriods") var totalPeriods: String? = "",
    @SerializedName("intervalDays") var intervalDays: String? = "",
    @SerializedName("financeProductTitle") var financeProductTitle: String? = "",
    @SerializedName("repaymentPlanList") var repaymentPlanList: List<TransactionRepaymentPlan>? = emptyList(),
    @SerializedName("orderNumber") var orderNumber: String? = "",
    @SerializedName("totalExpense") var totalExpense: Long? = 0,
    @SerializedName("actualWholesaleAmount") var actualWholesaleAmount: Long? = 0,
    @SerializedName("loanAmount") var loanAmount: Long? = 0,
    @SerializedName("userCurrentBankAccount") var userCurrentBankAccount: String? = "",
    @SerializedName("bankName") var bankName: String? = "",
    @SerializedName("loanTime") var loanTime: String? = "",
)
