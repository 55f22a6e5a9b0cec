/*
 * Pairs one account bill with its installment bills for Gson parsing; a missing installmentBills
 * key leaves an empty list, not null.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class WaitRepayBillDetailRec(
    @SerializedName("accountBill") var accountBill: AccountBill? = null,
    @SerializedName("installmentBills") var installmentBills: List<InstallmentBills>? = arrayListOf(),
)
