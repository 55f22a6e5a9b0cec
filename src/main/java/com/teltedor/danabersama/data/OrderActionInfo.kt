/*
 * Gson fills businessInfo from the JSON key buss_info; it stays null when absent.
 */
package com.teltedor.danabersama.data

import com.google.gson.annotations.SerializedName

data class OrderActionInfo(
    @SerializedName("buss_info")
    var businessInfo: BusinessInfo? = null

)
