/*
 * Holds one repayment record read from JSON by Gson; keys absent from the JSON keep the
 * empty-string or zero defaults.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * isSuccess is an Int rather than a Boolean, and repaymentAmount is a String, not a number.
 */
data class RepayRecordItem (
    @SerializedName("repaymentAmount") var repaymentAmount: String? = "",
    @SerializedName("orderNumber") var orderNumber: String? = "",
    @SerializedName("repaymentDate") var repaymentDate: String? = "",
    @SerializedName("id") var id: String? = "",
    @SerializedName("isSuccess") var isSuccess: Int? = 0,
    @SerializedName("repaymentType") var repaymentType: String? = ""

    )
