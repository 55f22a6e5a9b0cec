/*
 * Gson-mapped bill number and apply amount, both kept as strings.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class PartialRepaymentBills(
    @SerializedName("billNumber") var billNumber: String? = "",
    @SerializedName("applyAmount") var applyAmount: String? = "",
)
