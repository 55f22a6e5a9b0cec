/*
 * Carries a quota pair that Gson fills from the JSON fields named in the annotations.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class QuotaInfo(
    @SerializedName("availableQuota")
    var availableQuota: String? = "",
    @SerializedName("totalQuota")
    var totalQuota: String? = "",
)
