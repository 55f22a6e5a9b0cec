/*
 * Declares Retrofit endpoints under the partner/client path prefix: login, verification sending
 * and logout, credit info, transaction history, and a repayment flow of bills, unpaid amount,
 * payment channels, repay requests and repayment records. Unlike the other API interfaces here,
 * every path starts with partner/client instead of a version segment. The Retrofit instance that
 * creates this interface must therefore have a base URL that serves that prefix. Each call returns
 * an Observable of BaseResponseEntity.
 */
package com.teltedor.danabersama.network.api

import com.teltedor.danabersama.data.bean.BillDetailRec
import com.teltedor.danabersama.data.bean.LazadaCreditoInfo
import com.teltedor.danabersama.data.bean.LazadaOtpRec
import com.teltedor.danabersama.data.bean.LazadaUnpaidRec
import com.teltedor.danabersama.data.bean.LoginRec
import com.teltedor.danabersama.data.bean.LoginSub
import com.teltedor.danabersama.data.bean.PayingBillRec
import com.teltedor.danabersama.data.bean.PaymentChannelRec
import com.teltedor.danabersama.data.bean.PaymentUserPayRec
import com.teltedor.danabersama.data.bean.RepayRecordItem
import com.teltedor.danabersama.data.bean.RepaymentApplySub
import com.teltedor.danabersama.data.bean.RepaymentDetailRec
import com.teltedor.danabersama.data.bean.RepaymentListRec
import com.teltedor.danabersama.data.bean.RepaymentTypeRec
import com.teltedor.danabersama.data.bean.RepaymentTypeSub
import com.teltedor.danabersama.data.bean.TransactionDetailRec
import com.teltedor.danabersama.data.bean.TransactionListRec
import com.teltedor.danabersama.data.bean.TransactionListSub
import com.teltedor.danabersama.data.bean.VerifyCodeSub
import com.teltedor.danabersama.network.BaseResponseEntity
import io.reactivex.Observable
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LazadaApi {
    /*登陆相关*/
    @POST("partner/client/user/login")
    fun userLogin(@Body sub: LoginSub): Observable<BaseResponseEntity<LoginRec>>

    @POST("partner/client/common/sendVerification")
    fun sendVerification(@Body sub: VerifyCodeSub):
            Observable<BaseResponseEntity<LazadaOtpRec>>

    /**
     * A POST with no body or parameters; the reply is parsed as a plain String.
     */
    @POST("partner/client/user/logout")
    fun loginOut(): Observable<BaseResponseEntity<String>>

    /*额度相关*/
    @GET("partner/client/credit/info")
    fun creditInfo(): Observable<BaseResponseEntity<LazadaCreditoInfo>>

    /*我的相关*/
    @POST("partner/client/transaction/list")
    fun transactionList(@Body sub: TransactionListSub): Observable<BaseResponseEntity<ArrayList<TransactionListRec>>>

    /**
     * requisitionNumber has a Kotlin default, so a call with no arguments still sends the
     * parameter. NewHomeApi.transactionDetail has the same signature and return type under
     * v1/transaction/detail.
     */
    @GET("partner/client/transaction/detail")
    fun transactionDetail(@Query("requisitionNumber") requisitionNumber: String = ""): Observable<BaseResponseEntity<TransactionDetailRec>>


    /*还款相关*/
    @GET("partner/client/repayment/bill/repaying")
    fun repayingBill(): Observable<BaseResponseEntity<List<PayingBillRec>>>

    /**
     * Returns a single RepaymentListRec, whereas repayingBill above returns a list of
     * PayingBillRec.
     */
    @GET("partner/client/repayment/bill/list")
    fun repaymentList(): Observable<BaseResponseEntity<RepaymentListRec>>

    /**
     * Posts to the repay path and returns PaymentUserPayRec. repaymentType below posts a different
     * body, RepaymentTypeSub, to repay/detail and gets a RepaymentTypeRec back.
     */
    @POST("partner/client/repayment/bill/repay")
    fun repaymentApply(@Body sub: RepaymentApplySub): Observable<BaseResponseEntity<PaymentUserPayRec>>

    @POST("partner/client/repayment/bill/repay/detail")
    fun repaymentType(@Body sub: RepaymentTypeSub): Observable<BaseResponseEntity<RepaymentTypeRec>>

    @GET("partner/client/repayment/unpaid")
    fun repaymentUnpaid(): Observable<BaseResponseEntity<LazadaUnpaidRec>>

    /**
     * Uses POST with no body or parameters, unlike the GET lookups around it, so the call must
     * keep the POST method to match this route.
     */
    @POST("partner/client/repayment/payment-channel/list")
    fun paymentChannel(): Observable<BaseResponseEntity<List<PaymentChannelRec>>>

    /**
     * Keyed by billNumber, while repayRecordDetail below looks up a record by id.
     */
    @GET("partner/client/repayment/bill/detail")
    fun billDetail(@Query("billNumber") billNumber: String): Observable<BaseResponseEntity<BillDetailRec>>

    // 我的账单详情
    @GET("partner/client/repayment/bill/record/detail")
    fun repayRecordDetail(@Query("id") id: String): Observable<BaseResponseEntity<RepaymentDetailRec>>

    // 我的账单列表
    @GET("partner/client/repayment/bill/record/list")
    fun repayRecordList(@Query("page") page: Int, @Query("pageSize") pagesSize: Int):
            Observable<BaseResponseEntity<List<RepayRecordItem>>>

}
