/*
 * Carries five string settings deserialized by Gson, each defaulting to empty.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps hyphenated JSON keys such as "app-name" onto camelCase properties.
 */
data class VendorConfigRec(
    @SerializedName("app-name")
    var appName: String? = "",
    @SerializedName("partner-code")
    var partnerCode: String? = "",
    @SerializedName("partner-key")
    var partnerKey: String? = "",
    @SerializedName("apiKey")
    var apiKey: String? = "",
    @SerializedName("secret")
    var secret: String? = ""
)
