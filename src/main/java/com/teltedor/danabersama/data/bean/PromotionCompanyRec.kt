/*
 * Gson-mapped company id and name, null when absent. This is not a data class, so instances
 * compare by identity.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

class PromotionCompanyRec(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("companyName")
    var companyName: String? = null
)
