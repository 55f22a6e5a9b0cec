// Stand-in for the Google Places entry point: the client it creates has no Places service behind it, so every request fails through its Task.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FetchResolvedPhotoUriRequest
import com.google.android.libraries.places.api.net.FetchResolvedPhotoUriResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.SearchNearbyRequest
import com.google.android.libraries.places.api.net.SearchNearbyResponse

/**
 * Unlike the Places SDK, createClient needs no Places.initialize call, and every request fails
 * through its Task with an ApiException whose status is API_NOT_CONNECTED.
 */
object Places {

    @JvmStatic
    fun createClient(context: Context): PlacesClient = UnavailablePlacesClient

    private object UnavailablePlacesClient : PlacesClient {

        override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> =
            unavailable("findAutocompletePredictions(${request.query})")

        override fun searchNearby(request: SearchNearbyRequest): Task<SearchNearbyResponse> =
            unavailable("searchNearby(${request.locationRestriction.center}, ${request.locationRestriction.radius} m)")

        override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> =
            unavailable("fetchPlace(${request.placeId})")

        override fun fetchResolvedPhotoUri(request: FetchResolvedPhotoUriRequest): Task<FetchResolvedPhotoUriResponse> =
            unavailable("fetchResolvedPhotoUri")

        private fun <T> unavailable(call: String): Task<T> = Tasks.forException(
            ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED, "Places service is not available in this build: $call"))
        )
    }
}
