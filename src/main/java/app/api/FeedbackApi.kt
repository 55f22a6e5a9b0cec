/*
 * Posts a FeedBackSub body to the membership feedback endpoint and exposes the String payload of
 * the reply as an Observable.
 */
package app.api

import com.teltedor.danabersama.data.bean.FeedBackSub
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackApi {

    @POST("v1/membership/feedback/save")
    fun submitFeedback(@Body sub: FeedBackSub): Observable<BaseResponseEntity<String>>
}
