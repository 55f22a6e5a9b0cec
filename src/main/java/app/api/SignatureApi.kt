/*
 * Declares one Retrofit call that fetches signature link content for an order number, returned in
 * a cold RxJava Observable.
 */
package app.api

import com.teltedor.danabersama.data.bean.SignatureContent
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * If a Kotlin caller omits orderNumber, it defaults to an empty string rather than null, so
 * Retrofit still sends the query key.
 */
interface SignatureApi {

    /**
     * 获取签名链接
     */
    @GET("v2/signature/link/get")
    fun getSignatureLink(@Query("orderNumber") orderNumber: String? = "") : Observable<BaseResponseEntity<SignatureContent>>
}
