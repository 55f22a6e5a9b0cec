// Stand-in for a Google Places place: id, name, address and photos, and the field names a request asks for.
package com.google.android.libraries.places.api.model

class Place(val id: String?, val name: String?, val address: String?, val photoMetadatas: List<PhotoMetadata>?) {

    enum class Field { ID, NAME, ADDRESS, PHOTO_METADATAS }
}
