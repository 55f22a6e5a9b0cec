/*
 * Holds four nullable strings that Gson maps to the same-named JSON keys; each one starts as an
 * empty string rather than null when it is not set.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class SaveDataSub(
    @SerializedName("data")
    var data:String? = "",
    @SerializedName("sceneType")
    var sceneType:String?  = "",
    @SerializedName("errorMessage")
    var errorMessage:String?  = "",
    @SerializedName("errorCode")
    var errorCode:String?  = "",

    )
