/*
 * Declares one Retrofit call that posts an InstallReferrerSub to the referrer-source log path and
 * returns an Observable of an untyped BaseResponseEntity.
 */
package com.teltedor.danabersama.network.api

import com.teltedor.danabersama.data.bean.InstallReferrerSub
import com.teltedor.danabersama.network.BaseResponseEntity
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface InstallReferrerApi {

    @POST("v1/common/referrer-source/log")
    fun upDataReferrerSource(@Body sub: InstallReferrerSub): Observable<BaseResponseEntity<Any>>

}
