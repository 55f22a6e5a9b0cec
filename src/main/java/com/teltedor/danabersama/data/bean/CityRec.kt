/*
 * Gson-parsed city whose children become districts, flattened into name and code lists with one
 * entry per district, and null entries become empty strings.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class CityRec(

    @field:SerializedName("children")
    var districts: List<DistrictRec?>? = emptyList(),

    @field:SerializedName("name")
    var name: String? = "",
) {
    private val districtNameList = ArrayList<String>()
    fun takeDistrictNameList(): ArrayList<String> {
        // Built once and cached, so later changes to districts aren't reflected; if districts is
        // empty or null, the scan repeats on each call.
        if (districtNameList.isEmpty()) {
            districts?.let {
                it.forEach { district ->
                    districtNameList.add(district?.name ?: "")
                }
            }
        }
        return districtNameList
    }

    /** The district codes, in the same order as takeDistrictNameList. */
    fun takeDistrictCodeList(): ArrayList<String> {
        val districtCodeList = ArrayList<String>()
        districts?.forEach { district ->
            districtCodeList.add(district?.code ?: "")
        }
        return districtCodeList
    }
}
