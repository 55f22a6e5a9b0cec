// Stand-in for a Google Places nearby search response: the places found.
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.Place

class SearchNearbyResponse(val places: List<Place>)
