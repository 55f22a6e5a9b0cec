/*
 * Posts an InstallReferrerSub body to the referrer-source log endpoint. The reply's payload is
 * typed Any, so nothing typed comes back to the caller.
 */
package app.api

import com.teltedor.danabersama.data.bean.InstallReferrerSub
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface ReferrerApi {

    @POST("v1/common/referrer-source/log")
    fun logReferrerSource(@Body sub: InstallReferrerSub): Observable<BaseResponseEntity<Any>>
}
