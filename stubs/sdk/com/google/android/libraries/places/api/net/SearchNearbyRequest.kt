// Stand-in for a Google Places nearby search request: the circle to search, the fields wanted and the result cap.
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.CircularBounds
import com.google.android.libraries.places.api.model.Place

class SearchNearbyRequest private constructor(
    val locationRestriction: CircularBounds,
    val placeFields: List<Place.Field>,
    val maxResultCount: Int?
) {

    class Builder(private val locationRestriction: CircularBounds, private val placeFields: List<Place.Field>) {
        private var maxResultCount: Int? = null

        fun setMaxResultCount(count: Int): Builder = apply { maxResultCount = count }

        fun build(): SearchNearbyRequest = SearchNearbyRequest(locationRestriction, placeFields, maxResultCount)
    }

    companion object {
        @JvmStatic
        fun builder(locationRestriction: CircularBounds, placeFields: List<Place.Field>): Builder =
            Builder(locationRestriction, placeFields)
    }
}
