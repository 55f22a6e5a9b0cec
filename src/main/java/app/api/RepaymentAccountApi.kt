/*
 * Declares the Retrofit endpoints for the user's repayment account. It covers bill lists and
 * details, prepayable orders, installment, unfinished and cash bill details, enterprise bill info,
 * repayment type and payment channel lookups, applying to repay, recharge detail, virtual account
 * cancellation, abatement and undue bills, and repayment records. Each method returns a cold
 * RxJava Observable of BaseResponseEntity that performs its request on subscription. The three
 * POST detail calls share the BillIdSub body. getInstallmentBillDetails and
 * getUnfinishedBillDetails also share the WaitRepayBillDetailRec result and differ only by path.
 */
package app.api

import com.teltedor.danabersama.data.bean.AbatementBillRec
import com.teltedor.danabersama.data.bean.BillDetailRec
import com.teltedor.danabersama.data.bean.BillIdSub
import com.teltedor.danabersama.data.bean.CancelVASub
import com.teltedor.danabersama.data.bean.CashBillDetailRec
import com.teltedor.danabersama.data.bean.EnterpriseBillInfoRec
import com.teltedor.danabersama.data.bean.InstallmentRepaymentDetailRec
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

/**
 * listPrepayments and listRepayRecords bind their pagesSize argument to the pageSize query key, so
 * the wire name is the one in the annotation, not the Kotlin parameter name. getInstallmentDetail
 * and listUndueBills both return InstallmentRepaymentDetailRec, so a change to that bean affects
 * both screens. listPaymentChannels is a POST with no body parameter.
 */
interface RepaymentAccountApi {

    /**
     * 获取账单列表
     */
    @GET("v3/repayment/account/bill/list")
    fun listRepaymentBills(): Observable<BaseResponseEntity<RepaymentListRec>>

    /**
     * 预还款订单
     */
    @GET("v1/prepayment/enable-order/list")
    fun listPrepayments(@Query("page") page: Int, @Query("pageSize") pagesSize: Int): Observable<BaseResponseEntity<List<PreRepaymentItem>>>


    /**
     * 预还款详情
     */
    @GET("v1/prepayment/enable-order/detail")
    fun getPrepaymentDetail(@Query("financeOrderId") financeOrderId: String): Observable<BaseResponseEntity<PreRepaymentDetail>>

    /**
     * 获取账单详情
     */
    @GET("v1/repayment/account/bill/detail")
    fun getBillDetail(@Query("billNumber") billNumber: String): Observable<BaseResponseEntity<BillDetailRec>>

    /**
     * 获取分期账单详情
     */
    @POST("v1/repayment/bill-detail/installment-list")
    fun getInstallmentBillDetails(@Body body: BillIdSub): Observable<BaseResponseEntity<WaitRepayBillDetailRec>>

    /**
     * 获取未结清账单详情
     */
    @POST("v1/repayment/unfinished-bill-detail/list")
    fun getUnfinishedBillDetails(@Body body: BillIdSub): Observable<BaseResponseEntity<WaitRepayBillDetailRec>>

    /**
     * 获取现金贷账单详情接口
     */
    @POST("v1/repayment/bill-detail/cash-list")
    fun getCashBillDetails(@Body body: BillIdSub): Observable<BaseResponseEntity<CashBillDetailRec>>

    /**
     * 获取企业账单信息
     */
    @GET("v1/repayment/enterprise/bill-info")
    fun getEnterpriseBillInfo(@Query("id") id: String): Observable<BaseResponseEntity<EnterpriseBillInfoRec>>

    /**
     * 还款类型详情 --支持的支付渠道信息
     */
    @POST("v2/repayment/type/detail")
    fun getTypeDetail(@Body sub: RepaymentTypeSub): Observable<BaseResponseEntity<RepaymentTypeRec>>

    /**
     * 分期还款账单详情
     */
    @POST("v1/repayment/installment/detail")
    fun getInstallmentDetail(@Body vendorSub: VendorSub): Observable<BaseResponseEntity<InstallmentRepaymentDetailRec>>

    /**
     * 申请还款
     */
    @POST("v2/repayment/apply")
    fun repay(@Body sub: RepaymentApplySub): Observable<BaseResponseEntity<PaymentUserPayRec>>

    /**
     * Takes no parameters, so every call sends an identical request, and a new subscription is
     * needed to refresh the PartialPaymentRec result.
     */
    @GET("v1/repayment/recharge/detail")
    fun getRechargeDetail(): Observable<BaseResponseEntity<PartialPaymentRec>>

    /**
     * Posts a CancelVASub body. The Any payload means only the wrapper's outcome is meaningful to
     * callers.
     */
    @POST("v1/repayment/cancel/va")
    fun cancelVirtualAccount(@Body sub: CancelVASub): Observable<BaseResponseEntity<Any>>

    //获取待还款账单
    @GET("v1/repayment/account/bill/repaying")
    fun listRepayingBills(): Observable<BaseResponseEntity<List<PayingBillRec>>>

    // 减免账单
    @GET("v2/repayment/abatement/bill/list")
    fun listAbatementBills(): Observable<BaseResponseEntity<List<AbatementBillRec>>>

    //获取还款记录
    @GET("v3/repayment/record/list")
    fun listRepayRecords(@Query("page") page: Int, @Query("pageSize") pagesSize: Int): Observable<BaseResponseEntity<List<RepayRecordItem>>>

    //获取还款记录详情
    @GET("v4/repayment/record/detail")
    fun getRecordDetail(@Query("id") id: String): Observable<BaseResponseEntity<RepaymentDetailRec>>

    //获取支持的支付渠道信息
    @POST("v2/common/payment-channel/list")
    fun listPaymentChannels(): Observable<BaseResponseEntity<List<PaymentChannelRec>>>


    //未到期还款接口
    @GET("v2/repayment/undue/bill/list")
    fun listUndueBills(): Observable<BaseResponseEntity<InstallmentRepaymentDetailRec>>
}
