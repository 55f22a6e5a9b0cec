/*
 * Holds a company's business details and its province, city, district and detail address as a
 * Gson-mapped record, each JSON key matching its property name.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson can then
 * leave missing keys at "", 0L or 0, while an explicit JSON null still sets the property to null.
 */
data class CompanyInfoSub(
    @SerializedName("businessIndustry")
    var businessIndustry: String? = "",

    @SerializedName("businessPhone")
    var businessPhone: String? = "",

    @SerializedName("companyName")
    var companyName: String? = "",

    @SerializedName("establishmentDate")
    var establishmentDate: String? = "",

    @SerializedName("monthlyRevenue")
    var monthlyRevenue: Long? = 0L,

    @SerializedName("organizationType")
    var organizationType: String? = "",

    @SerializedName("registrationNumber")
    var registrationNumber: String? = "",

    @SerializedName("requisitionId")
    var requisitionId: String? = "",

    @SerializedName("whetherClick")
    var whetherClick: Int? = 0,

    @SerializedName("city")
    var city: String? = "",

    @SerializedName("detail")
    var detail: String? = "",

    @SerializedName("district")
    var district: String? = "",

    @SerializedName("province")
    var province: String? = "",
)
