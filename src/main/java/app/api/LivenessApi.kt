/*
 * Declares the biopsy calls: a validation check, a submission that returns LivenessSaveRec, and a
 * credit identification post whose payload is typed Any. All three return Observables of
 * BaseResponseEntity.
 */
package app.api

import com.teltedor.danabersama.data.bean.CommonLiveSaveSub
import com.teltedor.danabersama.data.bean.LiveBodyInfoSub
import com.teltedor.danabersama.data.bean.LiveVerifyEnableStatueRec
import com.teltedor.danabersama.data.bean.LivenessSaveRec
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LivenessApi {

    /**
     * biopsyVerifyType is nullable. When it is null, Retrofit drops the parameter, so the request
     * goes to the bare path with no query.
     */
    @GET("v2/can/biopsy/validate")
    fun checkBiopsy(@Query("biopsyVerifyType") biopsyVerifyType: String?): Observable<BaseResponseEntity<LiveVerifyEnableStatueRec>>

    @POST("v3/biopsy/submit")
    fun submitBiopsy(@Body info: CommonLiveSaveSub): Observable<BaseResponseEntity<LivenessSaveRec>>

    @POST("v1/credit/identification")
    fun submitIdentification(@Body info: LiveBodyInfoSub): Observable<BaseResponseEntity<Any>>

}
