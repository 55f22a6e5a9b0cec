/*
 * Declares one Retrofit POST that sends a feedback form as the request body and gets back a string
 * payload in the shared wrapper.
 */
package com.teltedor.danabersama.network.api

import com.teltedor.danabersama.data.bean.FeedBackSub
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface FeedBackApi {

    //up FeedBack
    @POST("v1/membership/feedback/save")
    fun upFeedBack(@Body sub: FeedBackSub):Observable<BaseResponseEntity<String>>
}
