/*
 * Reports the FCM push token to the server and requests version info for the running app. Both
 * calls return Observables of BaseResponseEntity.
 */
package app.api

import com.teltedor.danabersama.data.bean.FcmToken
import com.teltedor.danabersama.data.bean.VersionInfo
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * In getVersionInfo the Kotlin parameter named type is sent under the currentVersion query key.
 * All four keys are non-null Strings, so each one is always sent.
 */
interface FcmVersionApi {
    // FCM Token上报
    @POST("v1/common/fcm/token")
    fun uploadFcmToken(@Body info: FcmToken): Observable<BaseResponseEntity<String>>

    // 版本信息
    @GET("v1/common/version-info/get")
    fun getVersionInfo(
        @Query("currentVersion") type: String,
        @Query("packageName") packageName: String,
        @Query("channel") channel: String,
        @Query("flavor") flavor: String
    ): Observable<BaseResponseEntity<VersionInfo>>
}
