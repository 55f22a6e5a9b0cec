/*
 * Holds one message record parsed from JSON, with Gson binding each property to the key given in
 * its @SerializedName annotation.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Keys
 * missing from the JSON keep these defaults, while a key sent as null still sets the property to
 * null.
 */
data class HomeMessageListBean(
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("auditReason")
    var auditReason: String? = "",
    @SerializedName("requestProgress")
    var requestProgress: Int? = 0,

    @SerializedName("date")
    var date: String? = "",

    @SerializedName("amount")
    var amount: Long? = 0,

    @SerializedName("order")
    var order: Int? = 0,
    @SerializedName("creditOrderId")
    var creditOrderId: String? = "",
    @SerializedName("creditOrderNumber")
    var creditOrderNumber: String? = "",
    @SerializedName("userIdentity")
    var userIdentity: String? = "",
    @SerializedName("maxCreditLine")
    var maxCreditLine: Long? = 0,
    @SerializedName("rejectFields")
    var rejectFields: ArrayList<String>? = null
)
