/*
 * Gson-mapped license paired with its expiry timestamp, both kept as strings.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class AdvanceLicenseRec(
    @SerializedName("license")
    var license: String? = "",
    @SerializedName("expireTimestamp")
    var expireTimestamp: String? = ""
)
