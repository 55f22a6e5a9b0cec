/*
 * Holds a list of photos, the request and order identifiers, a whetherClick value and personal
 * identity fields, each bound by Gson to the JSON key named in its @SerializedName.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also gives a no-argument constructor; keys missing from
 * the JSON keep those defaults, while a key sent as JSON null still yields null.
 */
data class PhotoInfoSub(
    @SerializedName("photos")
    var photos: List<SubPhoto>? = listOf(),
    @SerializedName("requisitionId")
    var requisitionId: String? = "",
    @SerializedName("creditOrderId")
    var creditOrderId: String? = "",
    @SerializedName("whetherClick")
    var whetherClick: Int? = null,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("nik")
    var nik: String? = "",
    @SerializedName("birthPlace")
    var birthPlace: String? = "",
    @SerializedName("birthday")
    var birthday: String? = "",
    @SerializedName("gender")
    var gender: String? = "",
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("religion")
    var religion: String? = ""
)
