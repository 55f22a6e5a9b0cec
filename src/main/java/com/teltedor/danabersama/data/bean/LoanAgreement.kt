/*
 * Maps three Gson fields to nullable strings, each defaulting to empty when the JSON key is
 * missing.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class LoanAgreement(
    @SerializedName("requestAmount") var requestAmount: String? = "",
    @SerializedName("pricePlanId") var pricePlanId: String? = "",
    @SerializedName("repaymentDay") var repaymentDay: String? = "",
)
