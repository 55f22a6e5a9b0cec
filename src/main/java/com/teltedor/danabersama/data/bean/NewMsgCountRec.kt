/*
 * Carries system and user notification counts, read by Gson from keys of the same names,
 * defaulting to 0.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class NewMsgCountRec(
    @SerializedName("sysNotification")
    var sysNotification: Int? = 0,
    @SerializedName("userNotification")
    var userNotification: Int? = 0
)
