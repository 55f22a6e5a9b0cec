/*
 * Gson fills the three nullable strings from matching JSON keys, and absent keys keep the
 * empty-string defaults.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class HomeItemIcon(
    @SerializedName("routingUrl") var routingUrl: String? = "",
    @SerializedName("iconUrl") var iconUrl: String? = "",
    @SerializedName("title") var title: String? = "",
)
