/*
 * Gson maps a JSON object into a message count, a notification list, an abatement flag with its
 * expiry, and a system-notification flag with its text.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class HomeMessageBean(
    @SerializedName("totalMessage") var totalMessage: Int? = 0,
    @SerializedName("notificationList") var notificationList: List<HomeMessageListBean>? = emptyList(),
    @SerializedName("hasAbatement") var hasAbatement: Int? = 0,//是否有逾期降额，0没有，1有
    @SerializedName("abatementExpiryDate") var abatementExpiryDate: Long? = 0,//逾期降额到期时间
    @SerializedName("hasSystemNotification") var hasSystemNotification: Int? = 0,
    @SerializedName("systemNotification") var systemNotification: String? = "",
)
