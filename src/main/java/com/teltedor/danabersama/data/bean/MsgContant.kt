/*
 * Holds one message record that Gson maps under each SerializedName key.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Six fields lack defaults and must be passed to the constructor; the notification flags and count
 * default to 0, targetUrl to empty.
 */
data class MsgContant(
    @SerializedName("content") var content: String?,
    @SerializedName("id") var id: Int?,
    @SerializedName("title") var title: String?,
    @SerializedName("isPushNotification") var isPushNotification: Int? = 0,
    @SerializedName("isSmsNotification") var isSmsNotification: Int? = 0,
    @SerializedName("notificationCount") var notificationCount: Int? = 0,
    @SerializedName("targetUrl") var targetUrl: String? = "",
    @SerializedName("createTime") var createTime: Long?,
    @SerializedName("entityId") var entityId: Int?,
    @SerializedName("entityType") var entityType: String?,
    )
