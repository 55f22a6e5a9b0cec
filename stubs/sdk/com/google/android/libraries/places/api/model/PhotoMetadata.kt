// Stand-in for a Google Places photo reference: its size.
package com.google.android.libraries.places.api.model

class PhotoMetadata(val width: Int, val height: Int)
