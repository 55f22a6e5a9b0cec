/*
 * Posts one UpEventSub as an event report; the payload is untyped (Any), so only the
 * BaseResponseEntity envelope carries meaning to the caller.
 */
package com.teltedor.danabersama.network.api

import com.teltedor.danabersama.data.bean.UpEventSub
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface UpEventApi {

    @POST("log/event/report")
    fun eventReport(@Body sub: UpEventSub): Observable<BaseResponseEntity<Any>>
}
