/*
 * Declares Retrofit endpoints for raising a credit limit with extra evidence: a contact list, or
 * an npwp or bpjs document read by OCR. Each document type follows the same shape: a count check,
 * an OCR upload of OcrSub, then an increase request. The body type of that increase request,
 * IncreaseOcrRec, is the type the OCR call returns, so the OCR result can be passed straight back.
 */
package com.teltedor.danabersama.network.api

import com.teltedor.danabersama.data.bean.IncreaseContactInitRec
import com.teltedor.danabersama.data.bean.IncreaseContactsList
import com.teltedor.danabersama.data.bean.IncreaseListRec
import com.teltedor.danabersama.data.bean.IncreaseOcrRec
import com.teltedor.danabersama.data.bean.OcrCheckRec
import com.teltedor.danabersama.data.bean.OcrSub
import com.teltedor.danabersama.network.BaseResponseEntity
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Every call returns an Observable of BaseResponseEntity. The two increase calls are typed Any, so
 * their payload is not parsed into a bean.
 */
interface IncreaseApi {

    // 提额
    @GET("v1/extraincreaselimit/index")
    fun increaseGet(): Observable<BaseResponseEntity<IncreaseListRec>>

    // 提交通讯录
    @POST("v1/extraincreaselimit/contact/increase/limit")
    fun increaseContactSub(@Body sub: IncreaseContactsList): Observable<BaseResponseEntity<Boolean>>

    // npwpocr check
    @POST("v1/extraincreaselimit/npwp/ocr/count/check")
    fun npwpOcrCheck(): Observable<BaseResponseEntity<OcrCheckRec>>

    // npwpocr
    @POST("v1/extraincreaselimit/npwp/ocr")
    fun npwpOcr(@Body sub: OcrSub): Observable<BaseResponseEntity<IncreaseOcrRec>>

    // npwpincrease
    @POST("v1/extraincreaselimit/npwp/increase/limit")
    fun npwpIncrease(@Body sub: IncreaseOcrRec): Observable<BaseResponseEntity<Any>>

//---------------------------------bpjs----------------------

    // bpjsocr check
    @POST("v1/extraincreaselimit/bpjs/ocr/count/check")
    fun bpjsOcrCheck(): Observable<BaseResponseEntity<OcrCheckRec>>

    // bpjsocr
    @POST("v1/extraincreaselimit/bpjs/ocr")
    fun bpjsOcr(@Body sub: OcrSub): Observable<BaseResponseEntity<IncreaseOcrRec>>

    // bpjsincrease
    @POST("v1/extraincreaselimit/bpjs/increase/limit")
    fun bpjsIncrease(@Body sub: IncreaseOcrRec): Observable<BaseResponseEntity<Any>>

    //contactinit

    @GET("v1/extraincreaselimit/contact/init")
    fun contactInit(): Observable<BaseResponseEntity<IncreaseContactInitRec>>

}
