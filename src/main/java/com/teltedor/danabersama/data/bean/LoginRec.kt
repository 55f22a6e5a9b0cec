/*
 * Carries the result of a login as Gson maps it from JSON, keyed by the annotated names.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so building it directly needs all seven values; expireTime and the two
 * counts are numeric, the rest strings.
 */
data class LoginRec(
    @SerializedName("expireTime")
    var expireTime: Long?,
    @SerializedName("hasBindMobile")
    var hasBindMobile: String?,
    @SerializedName("token")
    var token: String?,
    @SerializedName("userId")
    var userId: String?,
    @SerializedName("isOldUser")
    var isOldUser: String?,
    @SerializedName("hasFingermark")
    var hasFingermark: Int?,
    @SerializedName("currentCount")
    var currentCount: Int?
)
