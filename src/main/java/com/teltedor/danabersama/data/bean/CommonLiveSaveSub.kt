/*
 * Wraps a LiveBodyInfoSub under the JSON key biopsyData, not sub, alongside a componentType
 * string.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class CommonLiveSaveSub (
    @SerializedName("biopsyData")
    var sub: LiveBodyInfoSub? = null,
    @SerializedName("componentType")
    var componentType: String? = "",
)
