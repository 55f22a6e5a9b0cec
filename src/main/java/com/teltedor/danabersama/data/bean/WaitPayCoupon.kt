/*
 * Holds one coupon record read by Gson, with each field bound to the JSON key of the same name;
 * amounts, periods and limits stay strings, so any arithmetic must parse them first.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON keeps "", but an explicit JSON
 * null still sets the field to null.
 */
data class WaitPayCoupon(
    @SerializedName("id") var id: String? = "",
    @SerializedName("code") var code: String? = "",
    @SerializedName("type") var type: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("description") var description: String? = "",
    @SerializedName("discountAmount") var discountAmount: String? = "",
    @SerializedName("interestFreePeriods") var interestFreePeriods: String? = "",
    @SerializedName("useLimit") var useLimit: String? = "",
    @SerializedName("useValidityPeriod") var useValidityPeriod: String? = "",
    @SerializedName("status") var status: String? = "",
    @SerializedName("usedOrderNumber") var usedOrderNumber: String? = "",
)
