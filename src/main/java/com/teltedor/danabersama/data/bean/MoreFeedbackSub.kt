/*
 * Carries a feedback entry's type, content and source type for Gson; each defaults to an empty
 * string.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class MoreFeedbackSub(
    @SerializedName("type") var type: String? = "",
    @SerializedName("content") var content: String? = "",
    @SerializedName("feedbackSourceType") var feedbackSourceType: String? = "",)
