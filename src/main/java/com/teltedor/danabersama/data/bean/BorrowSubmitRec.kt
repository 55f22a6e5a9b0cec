/*
 * Holds Gson-bound submit data: requisition identifiers, biopsy inspection flags with a maximum
 * count, a signature URL, SignAd items and a first-deal flag.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Only needBiopsyInspect defaults to null rather than 0, so callers can tell an absent value from
 * an explicit 0; the other flags fall back to 0.
 */
data class BorrowSubmitRec(
    @SerializedName("requisitionNumber")
    var requisitionNumber: String? = "",
    @SerializedName("requisitionId")
    var requisitionId: String? = "",
    @SerializedName("canBiopsyInspect")
    var canBiopsyInspect: Int? = 0,
    @SerializedName("needBiopsyInspect")
    var needBiopsyInspect: Int? = null,
    //抽检最大次数
    @SerializedName("biopsyMaxTime")
    var biopsyMaxTime: Int? = 0,
    @SerializedName("signatureUrl")
    var signatureUrl: String? = "",
    @SerializedName("borrowAds")
    var borrowAds: List<SignAd>? = emptyList(),
    @SerializedName("isFirstDeal")
    var isFirstDeal: Int? = 0,
)
