/*
 * Holds one loan record that Gson maps from the JSON keys named in its annotations.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle null as well as the zero defaults.
 */
data class PaydayLoan(
    @SerializedName("id") var id: Int? = 0,
    @SerializedName("isOverdue") var isOverdue: Int? = 0,
    @SerializedName("repaymentDate") var repaymentDate: Long? = 0,
    @SerializedName("unpaidAmount") var unpaidAmount: Int? = 0
)
