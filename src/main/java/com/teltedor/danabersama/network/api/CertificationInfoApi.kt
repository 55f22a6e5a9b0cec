/*
 * Declares Retrofit endpoints for identity and liveness checks. They fetch a vendor's
 * configuration, ask whether a liveness check may start, and post identification and liveness
 * results. Of the two submit calls, only submitLiveBodyInfo returns a typed result;
 * submitIdentification returns Any.
 */
package com.teltedor.danabersama.network.api

import com.teltedor.danabersama.data.bean.CommonLiveSaveSub
import com.teltedor.danabersama.data.bean.LiveBodyInfoSub
import com.teltedor.danabersama.data.bean.LiveVerifyEnableStatueRec
import com.teltedor.danabersama.data.bean.LivenessSaveRec
import com.teltedor.danabersama.data.bean.VendorConfigRec
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CertificationInfoApi {
    //vendor配置信息
    @GET("v1/support/vendor-config/get")
    fun getVendorConfig(
        @Query("vendor") vendor: String,
        @Query("category") category: String? = null
    ): Observable<BaseResponseEntity<VendorConfigRec>>

    //获取是否能够做live视频验证
    @GET("v2/can/biopsy/validate")
    fun enableGoLiveVerify(
        @Query("biopsyVerifyType") biopsyVerifyType: String = ""
    ): Observable<BaseResponseEntity<LiveVerifyEnableStatueRec>>


    //提交身份核身信息
    @POST("v1/credit/identification")
    fun submitIdentification(@Body info: LiveBodyInfoSub): Observable<BaseResponseEntity<Any>>

    //提交身份信息
    @POST("v3/biopsy/submit")
    fun submitLiveBodyInfo(@Body info: CommonLiveSaveSub): Observable<BaseResponseEntity<LivenessSaveRec>>
}
