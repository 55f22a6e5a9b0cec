/*
 * Holds employment and workplace details that Gson maps to and from JSON, each property bound to
 * the key in its SerializedName annotation. Every property is a mutable nullable var, so callers
 * can fill the record field by field before serializing. Dates, income level and tenure are kept
 * as strings; only whetherClick is an Int.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Gson uses;
 * keys missing from the JSON keep these defaults, with creditOrderId starting as an empty string
 * and all others as null.
 */
data class WorkInfoSub(
    @SerializedName("creditOrderId")
    var creditOrderId: String? = "",
    @SerializedName("businessIndustry")
    var businessIndustry: String?=null,
    @SerializedName("province")
    var province: String?=null,
    @SerializedName("city")
    var city: String?=null,
    @SerializedName("district")
    var district: String?=null,
    @SerializedName("companyName")
    var companyName: String?=null,
    @SerializedName("department")
    var department: String?=null,
    @SerializedName("detail")
    var detail: String?=null,
    @SerializedName("email")
    var email: String?=null,
    @SerializedName("incomeLevel")
    var incomeLevel: String?=null,
    @SerializedName("occupation")
    var occupation: String?=null,
    @SerializedName("officeTel")
    var officeTel: String?=null,
    @SerializedName("onboardDate")
    var onboardDate: String?=null,
    @SerializedName("organizationType")
    var organizationType: String?=null,
    @SerializedName("positionTitle")
    var positionTitle: String?=null,
    @SerializedName("staffId")
    var staffId: String?=null,
    @SerializedName("onboardAge")
    var onboardAge: String?=null,
    @SerializedName("requisitionId")
    var requisitionId: String?=null,
    @SerializedName("salaryDate")
    var salaryDate: String?=null,
    @SerializedName("telExt")
    var telExt: String?=null,
    @SerializedName("promotionEnterpriseId")
    var promotionEnterpriseId: String?=null,
    @SerializedName("postcode")
    var postcode: String?=null,
    @SerializedName("whetherClick")
    var whetherClick:Int?=null
)
