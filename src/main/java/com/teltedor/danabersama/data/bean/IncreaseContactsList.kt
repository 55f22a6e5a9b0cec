/*
 * Gson request body that wraps the chosen contacts under the selectedContacts key.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class IncreaseContactsList(
    @SerializedName("selectedContacts")
    var selectedContacts: ArrayList<IncreaseContacts>? = null,
)
