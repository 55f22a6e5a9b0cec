/*
 * Retrofit declarations for the borrowing flow: init data and products, a repayment-plan preview,
 * submitting a requisition or its lower variant, reading the audit result, and the
 * picture-signature steps. The interface holds no state and does not enforce a call order. Values
 * such as requisitionNumber are carried between calls by the caller. Each method returns an
 * Observable of BaseResponseEntity.
 */
package app.api

import com.teltedor.danabersama.data.bean.BorrowProductRec
import com.teltedor.danabersama.data.bean.BorrowProductSub
import com.teltedor.danabersama.data.bean.BorrowReduceSub
import com.teltedor.danabersama.data.bean.BorrowResultRec
import com.teltedor.danabersama.data.bean.BorrowSubmitRec
import com.teltedor.danabersama.data.bean.BorrowSubmitSub
import com.teltedor.danabersama.data.bean.CheckLivenessRec
import com.teltedor.danabersama.data.bean.CheckLivenessSub
import com.teltedor.danabersama.data.bean.NewBorrowInitRec
import com.teltedor.danabersama.data.bean.RepayPlanRec
import com.teltedor.danabersama.data.bean.SignTureSub
import com.teltedor.danabersama.data.bean.SignaturePicRec
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BorrowApi {

    /**
     * All five query values are non-null Strings, so every key is always sent. The caller formats
     * amounts and ids as text before the call.
     */
    @GET("v2/borrow/repay-plan")
    fun getRepayPlan(
        @Query("requestAmount") requestAmount: String,
        @Query("pricePlanId") pricePlanId: String,
        @Query("repaymentDay") repaymentDay: String,
        @Query("couponId") couponId: String,
        @Query("seriesCode") seriesCode: String
    ): Observable<BaseResponseEntity<RepayPlanRec>>

    @POST("v1/borrow/product")
    fun getBorrowProducts(@Body body: BorrowProductSub): Observable<BaseResponseEntity<ArrayList<BorrowProductRec>>>

    @POST("v1/borrow/requisition/submit")
    fun submitBorrow(@Body body: BorrowSubmitSub): Observable<BaseResponseEntity<BorrowSubmitRec>>

    /**
     * The request body and the response payload share the BorrowReduceSub type.
     */
    @POST("v1/borrow/requisition/lower/submit")
    fun submitLowerBorrow(@Body sub: BorrowReduceSub): Observable<BaseResponseEntity<BorrowReduceSub>>

    @GET("v1/borrow/audit/result")
    fun getAuditResult(@Query("requisitionNumber") requisitionNumber: String): Observable<BaseResponseEntity<BorrowResultRec>>

    @GET("v3/borrow/init")
    fun getBorrowInit(): Observable<BaseResponseEntity<NewBorrowInitRec>>

    @POST("v2/picsign/otp")
    fun requestPicsignOtp(): Observable<BaseResponseEntity<String>>

    @POST("v1/transaction/picsign")
    fun submitSignature(@Body sub: SignTureSub): Observable<BaseResponseEntity<Any>>

    @GET("v1/transaction/picsign")
    fun getSignaturePic(): Observable<BaseResponseEntity<SignaturePicRec>>

    @POST("v1/borrow/requisition/check")
    fun checkRequisition(@Body body: CheckLivenessSub): Observable<BaseResponseEntity<CheckLivenessRec>>

}
