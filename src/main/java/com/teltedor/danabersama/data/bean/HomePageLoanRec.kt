/*
 * Groups record and product lists, nested credit and abatement objects, and integer counters, each
 * bound by Gson to the JSON key in its annotation.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Unlike requisitions, products defaults to an empty list rather than null.
 */
data class HomePageLoanRec(
    @SerializedName("requisitions") var requisitions: List<LoadRecordItem>? = null,
    @SerializedName("products") var products: List<Product>? = emptyList(),
    @SerializedName("credit") var credit: CreditRec? = null,
    @SerializedName("abatement") var abatement: Abatement? = null,
    @SerializedName("whetherLoanSuccess") var whetherLoanSuccess: Int? = 0,
    @SerializedName("unpaidBillQuantity") var unpaidBillQuantity: Int? = 0,
    @SerializedName("requisitionQuantity") var requisitionQuantity: Int? = 0,
) {
    companion object {
        /**
         * Returns the same constant file name on each call, without needing an instance.
         */
        fun mockFileName(): String {
            return "HomePageLoanRec.json"
        }
    }

}
