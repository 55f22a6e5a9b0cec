/*
 * Carries rating-prompt settings that Gson reads from the JSON keys named in each @SerializedName
 * annotation; every property is nullable and mutable.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so keys absent from the JSON keep 0, empty text or a null list.
 */
data class EvaluateInfo(
    @SerializedName("whetherPopAppRating")
    var whetherPopAppRating: Int? = 0,
    @SerializedName("whetherLimitPopAppRating")
    var whetherLimitPopAppRating: Int? = 0,
    @SerializedName("whetherShowSkipButtonOnRatingPage")
    var whetherShowSkipButtonOnRatingPage: Int? = 0,
    @SerializedName("ratingPagePhase")
    var ratingPagePhase: String? = "",
    @SerializedName("popAppRatingTitle")
    var popAppRatingTitle: String? = "",
    @SerializedName("popAppRatingContent")
    var popAppRatingContent: String? = "",
    @SerializedName("appRatingCodeMap")
    var appRatingCodeMap: List<RatingCodeMap>? = null
)
