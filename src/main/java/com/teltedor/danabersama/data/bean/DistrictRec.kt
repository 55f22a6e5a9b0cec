/*
 * Gson model of one district as a display name and a code.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class DistrictRec(
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("code")
    var code: String? = "")
