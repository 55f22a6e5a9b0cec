/*
 * Gson holder for one birth-place detail string, empty by default.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class GetBirthPlaceRec(
    @SerializedName("birthPlaceDetail")
    var birthPlaceDetail: String? = ""
)
