/*
 * Gson body mapping attachment, content and type to same-named keys; all three arguments are
 * required.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class FeedBackSub(
    @SerializedName("attachment")
    var attachment: String?,
    @SerializedName("content")
    var content: String?,
    @SerializedName("type")
    var type: String?
)
