/*
 * Gson uses the short JSON keys n, p and t for name, package and install time.
 */
package com.teltedor.danabersama.data

import com.google.gson.annotations.SerializedName

data class InstallAppInfo(
    @SerializedName("n")
    var appName: String? = "",
    @SerializedName("p")
    var appPackageName: String? = "",
    @SerializedName("t")
    var installTime: Long? = 0
)
