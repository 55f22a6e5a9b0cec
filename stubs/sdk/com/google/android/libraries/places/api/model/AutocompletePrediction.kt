// Stand-in for a Google Places autocomplete prediction: the place id and its primary and secondary text (this stand-in keeps no match ranges to style).
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle

class AutocompletePrediction(val placeId: String, private val primaryText: String, private val secondaryText: String) {

    fun getPrimaryText(matchStyle: CharacterStyle?): SpannableString = SpannableString(primaryText)

    fun getSecondaryText(matchStyle: CharacterStyle?): SpannableString = SpannableString(secondaryText)
}
