/*
 * Declares a second set of Retrofit endpoints under the partner/client prefix. It covers login,
 * credit info, transactions, repayment bills and records, payment channels, repaying, sending
 * verification codes, unpaid status and logout. Many methods reuse beans from the other API
 * interfaces, such as RepaymentApplySub, PaymentUserPayRec, TransactionListSub and VerifyCodeSub,
 * so changing a shared bean changes both sets of requests. As elsewhere, each call is a cold
 * RxJava Observable of BaseResponseEntity, sent only when subscribed.
 */
package app.api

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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * These paths carry no version segment, unlike the v1 to v4 paths of the other interfaces. login
 * returns the same LoginRec as the MembershipApi logins. getRepayDetail uses the same body and
 * result types as RepaymentAccountApi.getTypeDetail. sendVerificationCode takes VerificationApi's
 * VerifyCodeSub but returns a LazadaOtpRec instead of a String.
 */
interface RepaymentApi {
    // 用户登录
    @POST("partner/client/user/login")
    fun login(@Body sub: LoginSub): Observable<BaseResponseEntity<LoginRec>>

    //获取授信状态信息（放款还款状态）
    @GET("partner/client/credit/info")
    fun getCreditInfo(): Observable<BaseResponseEntity<LazadaCreditoInfo>>

    //获取交易信息
    @POST("partner/client/transaction/list")
    fun listTransactions(@Body sub: TransactionListSub): Observable<BaseResponseEntity<ArrayList<TransactionListRec>>>

    //获取交易订单详情
    @GET("partner/client/transaction/detail")
    fun getTransactionDetail(@Query("requisitionNumber") requisitionNumber: String?): Observable<BaseResponseEntity<TransactionDetailRec>>


    //获取还款记录
    @GET("partner/client/repayment/bill/record/list")
    fun listRepayRecords(@Query("page") page: Int, @Query("pageSize") pagesSize: Int): Observable<BaseResponseEntity<List<RepayRecordItem>>>

    //获取还款记录详情
    @GET("partner/client/repayment/bill/record/detail")
    fun getRepayRecordDetail(@Query("id") id: String): Observable<BaseResponseEntity<RepaymentDetailRec>>

    //获取支持的支付渠道信息
    @POST("partner/client/repayment/payment-channel/list")
    fun listPaymentChannels(): Observable<BaseResponseEntity<List<PaymentChannelRec>>>

    //获取还款明细
    @POST("partner/client/repayment/bill/repay/detail")
    fun getRepayDetail(@Body sub: RepaymentTypeSub): Observable<BaseResponseEntity<RepaymentTypeRec>>

    /**
     * Posts the same RepaymentApplySub and returns the same PaymentUserPayRec as
     * RepaymentAccountApi.repay. Only the path differs.
     */
    @POST("partner/client/repayment/bill/repay")
    fun repay(@Body sub: RepaymentApplySub): Observable<BaseResponseEntity<PaymentUserPayRec>>

    //获取账单列表
    @GET("partner/client/repayment/bill/list")
    fun listRepaymentBills(): Observable<BaseResponseEntity<RepaymentListRec>>

    //获取待还款账单
    @GET("partner/client/repayment/bill/repaying")
    fun listRepayingBills(): Observable<BaseResponseEntity<List<PayingBillRec>>>

    //获取账单详情
    @GET("partner/client/repayment/bill/detail")
    fun getBillDetail(@Query("billNumber") billNumber: String): Observable<BaseResponseEntity<BillDetailRec>>

    //发送验证码
    @POST("partner/client/common/sendVerification")
    fun sendVerificationCode(@Body sub: VerifyCodeSub): Observable<BaseResponseEntity<LazadaOtpRec>>

    //如果未还款可以查询未还款信息
    @GET("partner/client/repayment/unpaid")
    fun getUnpaidRepayment(): Observable<BaseResponseEntity<LazadaUnpaidRec>>

    /**
     * A POST with no body parameter. Its String payload matches MembershipApi.logout, which uses
     * GET instead.
     */
    @POST("partner/client/user/logout")
    fun logout(): Observable<BaseResponseEntity<String>>
}
