/*
 * Declares the single Retrofit call that fetches object-storage credentials, returned as an
 * OssConfigRec in a cold RxJava Observable.
 */
package app.api

import com.teltedor.danabersama.data.bean.OssConfigRec
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.GET

interface OssApi {

    /**
     * 获取安全凭证
     */
    @GET("v1/common/object-storage/get-credential")
    fun getCredential(): Observable<BaseResponseEntity<OssConfigRec>>
}
