/*
 * Carries request context, namely user agent, source IP and consent time, as nullable strings that
 * Gson maps to identically named JSON keys.
 */
package com.teltedor.danabersama.vida.bean

import com.google.gson.annotations.SerializedName

data class RequestInfo(
    @SerializedName("userAgent")
    var userAgent: String? = null,
    @SerializedName("srcIp")
    var srcIp: String? = null,
    @SerializedName("consentTimestamp")
    var consentTimestamp: String? = null,
)
