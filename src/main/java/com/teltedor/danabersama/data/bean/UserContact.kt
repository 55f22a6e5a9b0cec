package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * One emergency contact of the credit contact step; sequence is 1..3.
 */
data class UserContact(
    @SerializedName("sequence")
    var sequence: Int? = null,
    @SerializedName("contactName")
    var contactName: String? = null,
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @SerializedName("relationship")
    var relationship: String? = null,
    @SerializedName("source")
    var source: String? = null,
)
