/*
 * Wraps one optional serialNumber that Gson binds to the matching JSON key.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class abatementCheck(
    @SerializedName("serialNumber")
    var serialNumber: String? = ""
)
