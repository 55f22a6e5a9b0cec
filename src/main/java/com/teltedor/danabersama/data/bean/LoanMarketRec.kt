/*
 * Holds one loan-market entry that Gson fills from JSON, each field read from the key named in its
 * annotation.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to an empty string, so a missing key leaves "" while an
 * explicit JSON null leaves null.
 */
data class LoanMarketRec(
    @SerializedName("logoPhoto")
    var logoPhoto: String? = "",
    @SerializedName("price")
    var price: String? = "",
    @SerializedName("link")
    var link: String? = "",
    @SerializedName("label")
    var label: String? = "",
    @SerializedName("platformName")
    var platformName: String? = "",
    @SerializedName("imgUrl")
    var imgUrl: String? = ""
)
