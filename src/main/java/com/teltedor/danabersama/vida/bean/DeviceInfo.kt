/*
 * Holds device details as nullable fields that default to null; Gson maps each one to a JSON key
 * of the same name.
 */
package com.teltedor.danabersama.vida.bean

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("os")
    var os: String? = null,
    @SerializedName("model")
    var model: String? = null,
    @SerializedName("uniqueId")
    var uniqueId: String? = null,
    @SerializedName("networkProvider")
    var networkProvider: String? = null,

    )
