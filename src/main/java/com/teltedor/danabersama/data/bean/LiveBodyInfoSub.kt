/*
 * Bundles a liveness outcome for a requisition, mapped by Gson under the annotated keys, with the
 * liveness library's ResultEntity nested as biopsyResult.
 */
package com.teltedor.danabersama.data.bean

import ai.advance.liveness.lib.http.entity.ResultEntity
import com.google.gson.annotations.SerializedName

/**
 * Any field may be null; successfulInspection defaults to zero and the rest default to null.
 */
data class LiveBodyInfoSub(
    @SerializedName("requisitionId")
    var requisitionId: String? = null,
    @SerializedName("livenessId")
    var livenessId: String? = null,
    @SerializedName("vendorName")
    var vendorName: String? = null,
    @SerializedName("successfulInspection")
    var successfulInspection: Int? = 0,
    @SerializedName("biopsyResult")
    var biopsyResult: ResultEntity? = null,
    @SerializedName("inspectionImage")
    var inspectionImage: String? = null,
)
