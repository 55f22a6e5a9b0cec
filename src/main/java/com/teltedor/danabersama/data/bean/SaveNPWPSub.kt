/*
 * Pairs an npwp value with a birth place detail, both nullable strings that default to empty.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class SaveNPWPSub(
    @SerializedName("npwp")
    var npwp:String?  = "",
    @SerializedName("birthPlaceDetail")
    var birthPlaceDetail:String?  = ""
)
