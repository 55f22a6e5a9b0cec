/*
 * Pairs a full name with a requisition id; both default to empty strings and are serialized by
 * Gson.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class BiopsyRetrySub(

    @SerializedName("fullName")
    var fullName: String? = "",
    @SerializedName("requisitionId")
    var requisitionId: String? = ""
)
