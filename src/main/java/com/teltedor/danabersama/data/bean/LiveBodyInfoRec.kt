/*
 * Carries a requisition record that Gson reads and writes under the JSON key named in each
 * annotation.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Constructor defaults: ids null, URL and name empty, both retry flags zero.
 */
data class LiveBodyInfoRec(
    @SerializedName("requisitionId")
    var requisitionId: String? = null,
    @SerializedName("requisitionNumber")
    var requisitionNumber: String? = null,
    @SerializedName("signatureUrl")
    var signatureUrl: String? = "",
    @SerializedName("retryBiopsyFlag")
    var retryBiopsyFlag: Int? = 0,
    @SerializedName("fullName")
    var fullName: String? = "",
    @SerializedName("retryEkycFlag")
    var retryEkycFlag: Int? = 0,
)
