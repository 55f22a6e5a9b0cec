/*
 * Gson-mapped address record whose absent keys keep their defaults: empty strings, except
 * requisitionId, which starts as "0", and whetherClick, which starts at 0.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class CompanyAddressSub(
    @SerializedName("city")
    var city: String? = "",
    @SerializedName("detail")
    var detail: String? = "",
    @SerializedName("district")
    var district: String? = "",
    @SerializedName("province")
    var province: String? = "",
    @SerializedName("requisitionId")
    var requisitionId: String? = "0",
    @SerializedName("postcode")
    var postcode: String? = "",
    @SerializedName("whetherClick")
    var whetherClick: Int? = 0
)
