/*
 * Rating feedback body holding an event, page phase, score and a list of feedback codes, mapped by
 * Gson.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class RatingFeedBackSub(
    @SerializedName("event") var event: String? = "",
    @SerializedName("ratingPagePhase") var ratingPagePhase: String? = "",
    @SerializedName("ratingScore") var ratingScore: Int? = 0,
    @SerializedName("feedbackCodes") var feedbackCodes: List<String>? = arrayListOf(),

)
