/*
 * Maps a province and its cities, which are read from the "children" key, and lazily caches their
 * names.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class ProvinceRec(
    @SerializedName("children")
    var citys: List<CityRec>? = emptyList(),
    @SerializedName("name")
    var name: String? = ""
) {
    private val cityNameList = ArrayList<String>()

    /**
     * Fills the cache only on the first call, turning a null name into "". Later changes to citys
     * are not reflected.
     */
    fun takeCityNameList(): ArrayList<String> {
        if (cityNameList.isEmpty()) {
            citys?.forEach {
                cityNameList.add(it?.name ?: "")
            }
        }
        return cityNameList
    }

}
