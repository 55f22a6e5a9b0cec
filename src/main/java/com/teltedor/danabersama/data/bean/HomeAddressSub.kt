/*
 * Holds two home address detail strings, one keyed googleHomeAddressDetail and one user-supplied,
 * both nullable and defaulting to empty.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class HomeAddressSub(
    @SerializedName("googleHomeAddressDetail")
    var googleHomeAddressDetail: String? = "",
    @SerializedName("userSuppliedHomeAddressDetail")
    var userSuppliedHomeAddressDetail: String? = ""
)
