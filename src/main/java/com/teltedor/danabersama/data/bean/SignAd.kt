/*
 * Gson-mapped picture and target URI strings, both empty by default.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class SignAd(
    @SerializedName("picture")
    var picture: String? = "",
    @SerializedName("targetUri")
    var targetUri: String? = ""
)
