/*
 * Retrofit endpoints for investing: a paged commodity list and commodity detail, placing an
 * investment, account detail, paged order and transaction history, and withdrawal. The paged calls
 * take page and pageSize as Int query values. The interface holds no paging state, so callers
 * track the next page themselves. Each request runs only when its Observable is subscribed.
 */
package app.api

import com.teltedor.danabersama.data.bean.CommodityDetailRec
import com.teltedor.danabersama.data.bean.GoInvestRec
import com.teltedor.danabersama.data.bean.GoInvestSub
import com.teltedor.danabersama.data.bean.InvestAccountDetail
import com.teltedor.danabersama.data.bean.InvestPageListRec
import com.teltedor.danabersama.data.bean.InvestmentRecordDetail
import com.teltedor.danabersama.data.bean.TransactionRecordDetail
import com.teltedor.danabersama.data.bean.WithdrawRec
import com.teltedor.danabersama.data.bean.WithdrawSub
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface InvestApi {
    @GET("v1/commodity/page")
    fun getInvestPage(
        @Query("page") pageIndex: Int, @Query("pageSize") pageSize: Int, @Query("sourceType")
        sourceType: String?
    ): Observable<BaseResponseEntity<InvestPageListRec>>

    @POST("v1/investment/invest")
    fun invest(@Body goInvestSub: GoInvestSub): Observable<BaseResponseEntity<GoInvestRec>>

    @GET("v1/investment/account/detail")
    fun getInvestAccountDetail(@Query("userId") userId: String): Observable<BaseResponseEntity<InvestAccountDetail>>


    /**
     * finished is sent as the text true or false, for example page=1&pageSize=10&finished=true, so
     * the two flag values form separate queries.
     */
    @GET("v1/investment/order/list")
    fun getInvestmentOrders(
        @Query("page") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("finished") finished: Boolean
    ): Observable<BaseResponseEntity<List<InvestmentRecordDetail>>>

    @GET("v1/investment/account/transaction/list")
    fun getTransactionRecords(
        @Query("page") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponseEntity<List<TransactionRecordDetail>>>

    @GET("v1/commodity/detail")
    fun getCommodityDetail(@Query("id") id: String): Observable<BaseResponseEntity<CommodityDetailRec>>

    @POST("v1/investment/account/withdraw")
    fun withdraw(@Body investSub: WithdrawSub): Observable<BaseResponseEntity<WithdrawRec>>
}
