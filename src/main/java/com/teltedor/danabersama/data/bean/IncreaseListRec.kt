package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * One row per way of raising the limit; a missing key leaves its row as the layout shows it.
 */
data class IncreaseListRec(
    @SerializedName("npwp")
    var npwp: IncreaseItemRec? = null,
    @SerializedName("bpjs")
    var bpjs: IncreaseItemRec? = null,
    @SerializedName("emergencyContact")
    var emergencyContact: IncreaseItemRec? = null,
)

/**
 * state: 1 to verify, 2 verifying, 3 passed, 4 failed.
 */
data class IncreaseItemRec(
    @SerializedName("amount")
    var amount: String? = "",
    @SerializedName("state")
    var state: Int? = 0,
)
