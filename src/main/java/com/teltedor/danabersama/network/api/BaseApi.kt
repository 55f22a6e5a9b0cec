/*
 * Fetches host configuration from a full URL given at call time.
 */
package com.teltedor.danabersama.network.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface BaseApi {
    @GET
    fun getBaseUrl(@Url url:String): Call<BaseURl>
}
