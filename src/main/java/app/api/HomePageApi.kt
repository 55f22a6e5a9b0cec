/*
 * Declares the Retrofit endpoints behind the home screen: page data, icon and task lists, credit
 * order status, transaction list and detail, saving supplemental data, and a signing registration.
 * Each method returns a cold RxJava Observable of BaseResponseEntity. Retrofit sends the HTTP
 * request only when the Observable is subscribed, and sends a fresh one on every subscription.
 */
package app.api

import com.teltedor.danabersama.data.bean.CreditStatusRec
import com.teltedor.danabersama.data.bean.HomeItemIcon
import com.teltedor.danabersama.data.bean.NewHomePageData
import com.teltedor.danabersama.data.bean.SaveSupplyData
import com.teltedor.danabersama.data.bean.SignRec
import com.teltedor.danabersama.data.bean.SignSub
import com.teltedor.danabersama.data.bean.TaskListRec
import com.teltedor.danabersama.data.bean.TransactionDetailRec
import com.teltedor.danabersama.data.bean.TransactionListRec
import com.teltedor.danabersama.data.bean.TransactionListSub
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path. When
 * requisitionNumber or scenario is null, Retrofit leaves that query key out of the URL instead of
 * sending it empty.
 */
interface HomePageApi {


    /**
     * This POST has no body parameter, so the request carries no payload.
     */
    @POST("v2/home-page/data")
    fun getHomePageData(): Observable<BaseResponseEntity<NewHomePageData>>

    /**
     * 获取交易订单详情
     */
    @GET("v1/transaction/detail")
    fun getTransactionDetail(@Query("requisitionNumber") requisitionNumber: String?): Observable<BaseResponseEntity<TransactionDetailRec>>

    /**
     * 订单审核状态接口
     */
    @GET("v1/order/status")
    fun getCreditStatus(): Observable<BaseResponseEntity<CreditStatusRec>>

    /**
     * 获取交易信息
     */
    @POST("v1/transaction/list")
    fun listTransactions(@Body sub: TransactionListSub): Observable<BaseResponseEntity<ArrayList<TransactionListRec>>>

    /**
     * The Any payload type means callers get no typed fields back, so only the outcome carried by
     * the wrapper is usable.
     */
    @POST("v1/home-page/save/supplemental")
    fun saveSupplement(@Body sub: SaveSupplyData): Observable<BaseResponseEntity<Any>>

    @POST("v1/tekenaja/register")
    fun signUpSign(@Body sub: SignSub): Observable<BaseResponseEntity<SignRec>>


    /**
     * 获取ICON配置信息
     */
    @GET("v1/home-page/icon/list")
    fun listHomeIcons(): Observable<BaseResponseEntity<ArrayList<HomeItemIcon>>>

    /**
     * 任务栏列表
     */
    @GET("v1/task/list")
    fun listTasks(@Query("scenario") scenario: String?): Observable<BaseResponseEntity<List<TaskListRec>>>
}
