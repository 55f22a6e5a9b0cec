/*
 * Declares two app-wide Retrofit endpoints: a version-info query keyed by current version, package
 * name, channel and flavor, and a POST that sends an FCM token as the request body.
 */
package com.teltedor.danabersama.network.api

import com.teltedor.danabersama.data.bean.FcmToken
import com.teltedor.danabersama.data.bean.VersionInfo
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The parameter named type carries the current version and is sent as the currentVersion query
 * parameter.
 */
interface AppCommonApi {

    //app更新接口
    @GET("v1/common/version-info/get")
    fun getVersionInfo(
        @Query("currentVersion") type: String
        , @Query("packageName") packageName: String
        , @Query("channel") channel: String
        , @Query("flavor") flavor: String
    ): Observable<BaseResponseEntity<VersionInfo>>

    //FirebaseMessageSubmit
    @POST("v1/common/fcm/token")
    fun uploadFcmToken(@Body info: FcmToken): Observable<BaseResponseEntity<String>>

}
