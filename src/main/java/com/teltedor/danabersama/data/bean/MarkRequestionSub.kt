/*
 * Carries requisition fields for Gson, each serialized under its SerializedName key; all
 * properties are nullable vars with defaults, so an instance can be built empty and filled in
 * later.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName
import com.teltedor.danabersama.AppState

data class MarkRequestionSub(
    @SerializedName("appVersion") var appVersion: String? = "",
    @SerializedName("platform") var platform: String? = "app",
    @SerializedName("productId") var productId: String? = "",
    @SerializedName("productPlanId") var productPlanId: String? = "",
    @SerializedName("productType") var productType: String? = "",
    @SerializedName("requisitionLatitude") var requisitionLatitude: Double? = 0.0,
    @SerializedName("requisitionLongitude") var requisitionLongitude: Double? = 0.0,
    @SerializedName("channelCode") var channelCode: String? = AppState.getAppChannel(),
    @SerializedName("loanUsage") var loanUsage: String? = "",
    @SerializedName("requestAmount") var requestAmount: String? = "",
    @SerializedName("couponId") var couponId: String? = "",
                              )
