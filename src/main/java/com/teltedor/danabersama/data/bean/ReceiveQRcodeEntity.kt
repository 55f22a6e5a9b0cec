/*
 * Holds a QR code reply that Gson fills from JSON: server time, expiry and a Base64 string.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class ReceiveQRcodeEntity(
    @SerializedName("serverTime")
    var serverTime: Int? = null,
    @SerializedName("expiresIn")
    var expiresIn: Int? = null,
    @SerializedName("qrCodeBase64")
    var qrCodeBase64: String? = null
)
