/*
 * Declares Retrofit endpoints for the borrowing flow: product lookup, requisition submit and
 * check, audit result lookup by requisition number, initial form data, lowered-amount
 * resubmission, repayment plan preview, coupon recommendation and the signature steps. Each call
 * returns an Observable of BaseResponseEntity and sends its request when subscribed.
 */
package com.teltedor.danabersama.network.api

import com.teltedor.danabersama.data.bean.BorrowProductRec
import com.teltedor.danabersama.data.bean.BorrowProductSub
import com.teltedor.danabersama.data.bean.BorrowReduceSub
import com.teltedor.danabersama.data.bean.BorrowResultRec
import com.teltedor.danabersama.data.bean.BorrowSubmitRec
import com.teltedor.danabersama.data.bean.BorrowSubmitSub
import com.teltedor.danabersama.data.bean.CheckLivenessRec
import com.teltedor.danabersama.data.bean.CheckLivenessSub
import com.teltedor.danabersama.data.bean.NewBorrowInitRec
import com.teltedor.danabersama.data.bean.RecommendCoupon
import com.teltedor.danabersama.data.bean.RepayPlanRec
import com.teltedor.danabersama.data.bean.SignTureSub
import com.teltedor.danabersama.data.bean.SignaturePicRec
import com.teltedor.danabersama.finance.constant.borrow.bean.RecommendCouponRequest
import com.teltedor.danabersama.network.BaseResponseEntity
import io.reactivex.Observable
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface InfoSubmitApi {

    // 资方产品
    @POST("v1/borrow/product")
    fun borrowProduct(@Body body: BorrowProductSub): Observable<BaseResponseEntity<ArrayList<BorrowProductRec>>>

    // --------------------------- funing ------------------------
    @POST("v1/borrow/requisition/submit")
    fun borrowSubmit(@Body body: BorrowSubmitSub): Observable<BaseResponseEntity<BorrowSubmitRec>>

    /**
     * Posts CheckLivenessSub to the requisition check path, which sits next to the submit path
     * that borrowSubmit uses.
     */
    @POST("v1/borrow/requisition/check")
    fun checkLiveness(@Body body: CheckLivenessSub): Observable<BaseResponseEntity<CheckLivenessRec>>

    //查询审核结果,放贷失败
    @GET("v1/borrow/audit/result")
    fun borrowStatusResult(@Query("requisitionNumber") requisitionNumber: String): Observable<BaseResponseEntity<BorrowResultRec>>

    //申请信息初始化
    @GET("v3/borrow/init")
    fun borrowInit(): Observable<BaseResponseEntity<NewBorrowInitRec>>

    //申请降额提交
    @POST("v1/borrow/requisition/lower/submit")
    fun borrowReduce(@Body sub: BorrowReduceSub): Observable<BaseResponseEntity<BorrowReduceSub>>

    /**
     * All five query values are Strings sent as given, including requestAmount, so the caller
     * formats the amount. None of them has a default, so every caller must supply couponId and
     * seriesCode.
     */
    @GET("v2/borrow/repay-plan")
    fun repayPlan(@Query("requestAmount") requestAmount: String,
                  @Query("pricePlanId") pricePlanId: String,
                  @Query("repaymentDay") repaymentDay: String,
                  @Query("couponId") couponId: String,
                  @Query("seriesCode") seriesCode: String
    ): Observable<BaseResponseEntity<RepayPlanRec>>


    // --------------------------- 签名------------------------
    @GET("v1/transaction/picsign")
    fun signaturePic(): Observable<BaseResponseEntity<SignaturePicRec>>

    /**
     * Shares the v1/transaction/picsign path with signaturePic. Only the HTTP method separates
     * reading the signature picture (GET) from submitting one (POST).
     */
    @POST("v1/transaction/picsign")
    fun submitSignature(@Body sub: SignTureSub): Observable<BaseResponseEntity<Any>>

    /**
     * Takes no parameters or body, and the reply is parsed as a plain String.
     */
    @POST("v2/picsign/otp")
    fun signatureGetOtp(): Observable<BaseResponseEntity<String>>

    @POST("v1/coupon/recommend")
    fun recommendCoupon(@Body body: RecommendCouponRequest): Observable<BaseResponseEntity<RecommendCoupon>>

}
