// Stand-in for a Google Places search circle: centre and radius in metres.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class CircularBounds private constructor(val center: LatLng, val radius: Double) {

    companion object {
        @JvmStatic
        fun newInstance(center: LatLng, radius: Double): CircularBounds = CircularBounds(center, radius)
    }
}
