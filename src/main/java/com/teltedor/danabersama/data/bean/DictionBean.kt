/*
 * Parses a named, typed dictionary from JSON and builds key, value and key-to-value views from it,
 * each built on first request and then cached.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class DictionBean(
    @SerializedName("dictions")
    var dictions: List<DictionEntry>? = arrayListOf(),
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("type")
    var type: String? = "") {

    private val valueList: ArrayList<String> = arrayListOf()
    private val keyList: ArrayList<String> = arrayListOf()
    private val map: HashMap<String, String> = hashMapOf()

    fun takeKeyList(): ArrayList<String> {

        // Built only while empty, so later changes to dictions are not picked up; null dictions
        // leaves it empty.
        if (keyList.isEmpty()) {
            dictions?.forEach {
                keyList.add(it.key)
            }
        }

        return keyList
    }

    fun takeMap(): HashMap<String, String> {

        // Keys and values are paired by their position in the dictions list
        if (map.isEmpty()) {
            // With a repeated key the later value wins, e.g. keys a,a with values 1,2 give a=2.
            takeKeyList().forEachIndexed { index, s ->
                map[s] = takeValueList()[index]
            }
        }

        return map
    }

    fun takeValueList(): ArrayList<String> {

        if (valueList.isEmpty()) {
            dictions?.forEach {
                valueList.add(it.value)
            }
        }

        return valueList
    }
}
