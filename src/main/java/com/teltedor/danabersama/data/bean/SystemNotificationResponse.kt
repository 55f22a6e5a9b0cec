/*
 * Maps a system notification's indicator and text to JSON through Gson.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * hasSystemNotification is an Int, not a Boolean, and defaults to 0.
 */
data class SystemNotificationResponse(
    @SerializedName("hasSystemNotification")
    var hasSystemNotification:Int? = 0,
    @SerializedName("systemNotification")
    var systemNotification:String? = ""
)
