/*
 * Holds one company holder submission as a Gson-mapped data object, with each mutable property
 * bound to the JSON key named in its SerializedName annotation.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName
import com.teltedor.danabersama.AppState

/**
 * Defaults are evaluated at each construction, so channelCode takes whatever
 * AppState.getAppChannel() returns at that moment. platform and appVersion start at fixed values.
 * productPlanId is the only property that starts null, while the other strings start empty. Both
 * coordinates start at 0.0 and whetherClick starts at 0.
 */
data class CompanyHolderInfoSub(
   @SerializedName("requisitionId")
    var requisitionId: String? = "",
    @SerializedName("channelCode")
    var channelCode: String? = AppState.getAppChannel(),
  @SerializedName("appVersion")
    var appVersion: String? = "3.5.9_569",
  @SerializedName("city")
    var city: String? = "",
  @SerializedName("detail")
    var detail: String? = "",
  @SerializedName("district")
    var district: String? = "",
  @SerializedName("holderBirthday")
    var holderBirthday: String? = "",
  @SerializedName("holderEmail")
    var holderEmail: String? = "",
  @SerializedName("holderName")
    var holderName: String? = "",
  @SerializedName("holderIdNumber")
    var holderIdNumber: String? = "",
  @SerializedName("marriageStatus")
    var marriageStatus: String? = "",
  @SerializedName("platform")
    var platform: String? = "app",
  @SerializedName("productId")
    var productId: String? = "",
  @SerializedName("productType")
    var productType: String? = "",
  @SerializedName("productPlanId")
    var productPlanId: String? = null,
  @SerializedName("province")
    var province: String? = "",
  @SerializedName("postcode")
    var postcode: String? = "",
  @SerializedName("requisitionLatitude")
    var requisitionLatitude: Double? = 0.0,
  @SerializedName("requisitionLongitude")
    var requisitionLongitude: Double? = 0.0,
  @SerializedName("whetherClick")
    var whetherClick: Int? = 0
)
