package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName
import com.teltedor.danabersama.data.TagEntity

/**
 * One entry of a dictionary: the key the server stores and the value shown to the user.
 */
data class DictionEntry(
    @SerializedName("key")
    var key: String = "",
    @SerializedName("value")
    var value: String = "",
) : TagEntity {
    override fun getTagString(callback: (tag: String) -> Unit): String {
        return value
    }
}
