/*
 * Gson-mapped holder for a repayment total and its date, both kept as nullable strings.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class TransactionRepaymentPlan(//用户还款计划
    @SerializedName("totalAmount") var totalAmount: String? = "",
    @SerializedName("repaymentDate") var repaymentDate: String? = "",
)
