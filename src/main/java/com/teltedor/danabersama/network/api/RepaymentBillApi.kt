/*
 * Declares the Retrofit endpoints for repayment: applying to pay, listing and detailing bills,
 * prepayment and partial payment, repayment records, payment channels and VA cancellation.
 * Retrofit builds the implementation, and each call returns an RxJava Observable that makes its
 * HTTP request when subscribed and emits the reply wrapped in BaseResponseEntity. Every path is
 * relative, so it resolves against the base URL of the Retrofit instance, and each path's version
 * prefix is fixed per endpoint. repayRecordList is overloaded: the (page, pageSize) form fetches a
 * page of records and the (id) form one record's detail, with Kotlin choosing by argument types.
 * The interface keeps no state and imposes no call order.
 */
package com.teltedor.danabersama.network.api

import com.teltedor.danabersama.data.bean.AbatementBillRec
import com.teltedor.danabersama.data.bean.BillDetailRec
import com.teltedor.danabersama.data.bean.BillIdSub
import com.teltedor.danabersama.data.bean.CancelVASub
import com.teltedor.danabersama.data.bean.CashBillDetailRec
import com.teltedor.danabersama.data.bean.EnterpriseBillInfoRec
import com.teltedor.danabersama.data.bean.InstallmentRepaymentDetailRec
import com.teltedor.danabersama.data.bean.NewPartialPaymentRec
import com.teltedor.danabersama.data.bean.PartialPaymentRec
import com.teltedor.danabersama.data.bean.PayingBillRec
import com.teltedor.danabersama.data.bean.PaymentChannelRec
import com.teltedor.danabersama.data.bean.PaymentUserPayRec
import com.teltedor.danabersama.data.bean.PreRepaymentDetail
import com.teltedor.danabersama.data.bean.PreRepaymentItem
import com.teltedor.danabersama.data.bean.RepayRecordItem
import com.teltedor.danabersama.data.bean.RepaymentApplySub
import com.teltedor.danabersama.data.bean.RepaymentDetailRec
import com.teltedor.danabersama.data.bean.RepaymentListRec
import com.teltedor.danabersama.data.bean.RepaymentTypeRec
import com.teltedor.danabersama.data.bean.RepaymentTypeSub
import com.teltedor.danabersama.data.bean.VendorSub
import com.teltedor.danabersama.data.bean.WaitRepayBillDetailRec
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RepaymentBillApi {

    /**
     * Posts the RepaymentApplySub as the request body; the typed payload of the reply is a
     * PaymentUserPayRec.
     */
    @POST("v2/repayment/apply")
    fun repaymentApply(@Body sub: RepaymentApplySub): Observable<BaseResponseEntity<PaymentUserPayRec>>

    /**
     * 获取还款账单列表
     */
    @GET("v3/repayment/account/bill/list")
    fun repaymentList(): Observable<BaseResponseEntity<RepaymentListRec>>

    /**
     * 获取通道信息
     */
    @POST("v2/common/payment-channel/list")
    fun paymentChannel(): Observable<BaseResponseEntity<List<PaymentChannelRec>>>

    /**
    获取支付渠道类型信息
     */
    @POST("v2/repayment/type/detail")
    fun repaymentType(@Body sub: RepaymentTypeSub): Observable<BaseResponseEntity<RepaymentTypeRec>>

    /**
    获取预支付详情
     */
    @GET("v1/prepayment/enable-order/detail")
    fun prepaymentBillDetail(@Query("financeOrderId") financeOrderId: String): Observable<BaseResponseEntity<PreRepaymentDetail>>

    /**
     * The Kotlin parameter pagesSize goes out under the wire name pageSize, so only the annotation
     * value matters to the server. The result type is a MutableList, so a caller may append later
     * pages to the same list.
     */
    @GET("v1/prepayment/enable-order/list")
    fun prepaymentBillList(@Query("page")page: Int, @Query("pageSize")pagesSize: Int): Observable<BaseResponseEntity<MutableList<PreRepaymentItem>>>

    /**
     * 标还排期列表（欠款详情）
     */
    @POST("v1/repayment/bill-detail/installment-list")
    fun installmentBillDetail(@Body body: BillIdSub): Observable<BaseResponseEntity<WaitRepayBillDetailRec>>

    /**
     * 标还明细详情
     */
    @POST("v1/repayment/bill-detail/cash-list")
    fun cashBillDetail(@Body body: BillIdSub): Observable<BaseResponseEntity<CashBillDetailRec>>

    /**
     * 待还账单详情
     */
    @GET("v1/repayment/account/bill/detail")
    fun billDetail(@Query("billNumber") billNumber: String): Observable<BaseResponseEntity<BillDetailRec>>



    /**
     * Takes the same BillIdSub and decodes into the same WaitRepayBillDetailRec as
     * installmentBillDetail, so code reading either reply can share one handler.
     */
    @POST("v1/repayment/unfinished-bill-detail/list")
    fun unfinishBillDetail(@Body body: BillIdSub): Observable<BaseResponseEntity<WaitRepayBillDetailRec>>

    //还款记录
    @GET("v3/repayment/record/list")
    fun repayRecordList(@Query("page") page: Int,
                          @Query("pageSize") pagesSize: Int): Observable<BaseResponseEntity<MutableList<RepayRecordItem>>>
    // 还款记录详情
    @GET("v4/repayment/record/detail")
    fun repayRecordList(@Query("id") id: String): Observable<BaseResponseEntity<RepaymentDetailRec>>


    // 获取取消vA信息
    @POST("v1/repayment/cancel/va")
    fun cancelVA(@Body sub: CancelVASub?): Observable<BaseResponseEntity<Any>>

    /**
     * partialPayment and partialPaymentNew hit different paths and decode into different record
     * types, so switching between them also means switching the record that is read.
     */
    @GET("v1/repayment/recharge/detail")
    fun partialPayment(): Observable<BaseResponseEntity<PartialPaymentRec>>

    @GET("v1/repayment/partial/detail")
    fun partialPaymentNew(): Observable<BaseResponseEntity<NewPartialPaymentRec>>

    /**
     * No paging parameters are sent, unlike prepaymentBillList and the paged repayRecordList.
     */
    @GET("v2/repayment/abatement/bill/list")
    fun abatementBillList(): Observable<BaseResponseEntity<MutableList<AbatementBillRec>>>
    /**
     * D1期标还详情
     */
    @POST("v1/repayment/installment/detail")
    fun installRepaymentDetail(@Body vendorSub: VendorSub): Observable<BaseResponseEntity<InstallmentRepaymentDetailRec>>

    /**
     * OD期标还详情
     */
    @GET("v2/repayment/undue/bill/list")
    fun undueBillList(): Observable<BaseResponseEntity<InstallmentRepaymentDetailRec>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null id sends the request
     * with no id parameter at all.
     */
    @GET("v1/repayment/enterprise/bill-info")
    fun enterpriseBillInfo(@Query("id") id: String?): Observable<BaseResponseEntity<EnterpriseBillInfoRec>>

    /**
     * Unlike the paged list calls, this payload is typed as a read-only List.
     */
    @GET("v1/repayment/account/bill/repaying")
    fun repayingBill(): Observable<BaseResponseEntity<List<PayingBillRec>>>

}
