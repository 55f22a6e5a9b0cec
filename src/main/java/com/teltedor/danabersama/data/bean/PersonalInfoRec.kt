/*
 * Gson-mapped pair of credit order identifiers, each nullable.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so missing keys stay null.
 */
data class PersonalInfoRec(
    @SerializedName("creditOrderId")
    var creditOrderId: String? = null,

    @SerializedName("creditOrderNumber")
    var creditOrderNumber: String? = null
)
