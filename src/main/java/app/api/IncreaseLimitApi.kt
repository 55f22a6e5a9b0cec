/*
 * Retrofit calls for raising the credit limit. There is an index read and a contact init read, and
 * for each of NPWP and BPJS a three-step sequence: an OCR count check, an OCR submission, and a
 * limit increase. The increase calls take an IncreaseOcrRec, the same type the OCR calls return,
 * so a caller can pass the OCR result straight into the increase request. The interface itself
 * does not enforce that order.
 */
package app.api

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

interface IncreaseLimitApi {

    @GET("v1/extraincreaselimit/index")
    fun getIncreaseIndex(): Observable<BaseResponseEntity<IncreaseListRec>>

    @GET("v1/extraincreaselimit/contact/init")
    fun getContactInitInfo(): Observable<BaseResponseEntity<IncreaseContactInitRec>>

    @POST("v1/extraincreaselimit/npwp/ocr/count/check")
    fun checkNpwpOcrCount(): Observable<BaseResponseEntity<OcrCheckRec>>

    @POST("v1/extraincreaselimit/npwp/ocr")
    fun submitNpwpOcr(@Body sub: OcrSub): Observable<BaseResponseEntity<IncreaseOcrRec>>

    @POST("v1/extraincreaselimit/npwp/increase/limit")
    fun increaseNpwpLimit(@Body sub: IncreaseOcrRec): Observable<BaseResponseEntity<Any>>

    @POST("v1/extraincreaselimit/bpjs/ocr/count/check")
    fun checkBpjsOcrCount(): Observable<BaseResponseEntity<OcrCheckRec>>

    @POST("v1/extraincreaselimit/bpjs/ocr")
    fun submitBpjsOcr(@Body sub: OcrSub): Observable<BaseResponseEntity<IncreaseOcrRec>>

    @POST("v1/extraincreaselimit/bpjs/increase/limit")
    fun increaseBpjsLimit(@Body sub: IncreaseOcrRec): Observable<BaseResponseEntity<Any>>

    /**
     * Returns a Boolean payload, unlike the NPWP and BPJS increase calls, whose payload is typed
     * Any.
     */
    @POST("v1/extraincreaselimit/contact/increase/limit")
    fun checkContactIncrease(@Body sub: IncreaseContactsList): Observable<BaseResponseEntity<Boolean>>
}
