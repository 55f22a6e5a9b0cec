// Stand-in for the Google Places client interface: the four requests the app makes, each answered by a Task.
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task

interface PlacesClient {
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse>
    fun searchNearby(request: SearchNearbyRequest): Task<SearchNearbyResponse>
    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse>
    fun fetchResolvedPhotoUri(request: FetchResolvedPhotoUriRequest): Task<FetchResolvedPhotoUriResponse>
}
