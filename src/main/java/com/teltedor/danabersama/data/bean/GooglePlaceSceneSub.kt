/*
 * Holds one callInterface string for Gson, empty when the key is absent.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class GooglePlaceSceneSub(
    @SerializedName("callInterface")
    var callInterface: String? = "",
)
