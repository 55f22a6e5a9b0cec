/*
 * Pairs a mother's name with a birth place detail for Gson; both default to empty strings.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class SaveSupplyData(
    @SerializedName("motherName")
    var motherName:String?  = "",
    @SerializedName("birthPlaceDetail")
    var birthPlaceDetail:String?  = ""
)
