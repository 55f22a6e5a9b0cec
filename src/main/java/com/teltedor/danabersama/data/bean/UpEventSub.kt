/*
 * Describes one user event for JSON through Gson, pairing the event's name, content and time with
 * login, device and provider details.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * appVersion, partnerChannel and systemType have fixed defaults, so a caller who leaves them out
 * sends those constant values, and eventTime is a Long that defaults to 0.
 */
data class UpEventSub(
    @SerializedName("userLoginId")
    var userLoginId:String? = "",
    @SerializedName("eventName")
    var eventName:String? = "",
    @SerializedName("eventContent")
    var eventContent:String? = "",
    @SerializedName("eventTime")
    var eventTime:Long? = 0,
    @SerializedName("deviceId")
    var deviceId:String? = "",
    @SerializedName("provider")
    var provider:String? = "",
    @SerializedName("appVersion")
    var appVersion:String? = "3.7.2",
    @SerializedName("partnerChannel")
    var partnerChannel:String? = "kredito",
    @SerializedName("systemType")
    var systemType:String? = "Android",
)
