/*
 * Groups the AppsFlyer ID, Google advertising ID and package name under their JSON keys, each
 * defaulting to an empty string.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class AppsFlyerId(
    @SerializedName("appsFlyerId")
    var appsFlyerId: String? = "",
    // google 广告 ID
    @SerializedName("googleAdvertisingId")
    var googleAdvertisingId: String? = "",
    @SerializedName("packageName")
    var packageName: String? = ""
)
