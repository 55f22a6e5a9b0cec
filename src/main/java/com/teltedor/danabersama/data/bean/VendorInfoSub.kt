/*
 * Carries a platform type, task id and passback parameter as strings read by Gson, each empty by
 * default.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class VendorInfoSub(
    @SerializedName("platformType")
    var platformType: String? = "",
    @SerializedName("taskId")
    var taskId: String? = "",
    @SerializedName("passbackParam")
    var passbackParam: String? = ""
)
