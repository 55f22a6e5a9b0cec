/*
 * Holds one coupon record that Gson maps to and from JSON, with each property bound to the key
 * named in its SerializedName annotation.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; a key missing
 * from the JSON keeps its default, but an explicit JSON null still sets the property to null, so
 * readers must null-check every field.
 */
data class CouponAvailable(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("discountAmount")
    var discountAmount: Long? = 0,
    @SerializedName("freeDays")
    var freeDays: String? = "",
    @SerializedName("discount")
    var discount: String? = "",
    @SerializedName("interestFreePeriods")
    var interestFreePeriods: Int? = 0,
    @SerializedName("useLimit")
    var useLimit: Long? = 0,
    @SerializedName("userIdentityScopes")
    var userIdentityScopes: List<String>? = emptyList(),
    @SerializedName("productTypeScopes")
    var productTypeScopes: List<String>? = emptyList(),
    @SerializedName("useValidityPeriod")
    var useValidityPeriod: Long? = 0,
    @SerializedName("usedDate")
    var usedDate: Long? = 0,
    @SerializedName("isAboutToExpire")
    var isAboutToExpire: Int? = 0,
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("orderDurationLimit")
    var orderDurationLimit: String? = ""
)
