// Stand-in for a Google Places photo request: the photo and the largest size wanted.
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.PhotoMetadata

class FetchResolvedPhotoUriRequest private constructor(val photoMetadata: PhotoMetadata, val maxWidth: Int?, val maxHeight: Int?) {

    class Builder(private val photoMetadata: PhotoMetadata) {
        private var maxWidth: Int? = null
        private var maxHeight: Int? = null

        fun setMaxWidth(width: Int): Builder = apply { maxWidth = width }

        fun setMaxHeight(height: Int): Builder = apply { maxHeight = height }

        fun build(): FetchResolvedPhotoUriRequest = FetchResolvedPhotoUriRequest(photoMetadata, maxWidth, maxHeight)
    }

    companion object {
        @JvmStatic
        fun builder(photoMetadata: PhotoMetadata): Builder = Builder(photoMetadata)
    }
}
