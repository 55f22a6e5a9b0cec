/*
 * Requests the signature authorization link for an order, decoded into a SignatureContent.
 */
package com.teltedor.danabersama.network.api

import com.teltedor.danabersama.data.bean.SignatureContent
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface SignatureApi {


    /*
    获取签名授权书链接
    */

    @GET("v2/signature/link/get")
    fun signature(@Query("orderNumber") orderNumber: String= ""): Observable<BaseResponseEntity<SignatureContent>>

}
