/*
 * Declares Retrofit endpoints for the investment section: product listing and detail, account
 * detail, order and transaction history, placing an investment, withdrawal and a signing request.
 * The list calls page through page and pageSize query values. Each call returns an Observable of
 * BaseResponseEntity that sends its request when subscribed.
 */
package com.teltedor.danabersama.network.api

import com.teltedor.danabersama.data.bean.CommodityDetailRec
import com.teltedor.danabersama.data.bean.GoInvestRec
import com.teltedor.danabersama.data.bean.GoInvestSub
import com.teltedor.danabersama.data.bean.InvestAccountDetail
import com.teltedor.danabersama.data.bean.InvestPageListRec
import com.teltedor.danabersama.data.bean.InvestProduct
import com.teltedor.danabersama.data.bean.InvestmentRecordDetail
import com.teltedor.danabersama.data.bean.TransactionRecordDetail
import com.teltedor.danabersama.data.bean.WithdrawRec
import com.teltedor.danabersama.data.bean.WithdrawSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.vida.bean.SignRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface InvestApi {

    /**
     * Returns List<InvestProduct> directly, while investProductPage below returns an
     * InvestPageListRec for the same page and pageSize inputs.
     */
    @GET("v1/investment/commodity/list")
    fun investProductList(@Query("page") pageIndex: Int,
                          @Query("pageSize") pageSize: Int): Observable<BaseResponseEntity<List<InvestProduct>>>

    @GET("v1/commodity/detail")
    fun commodityDetail(@Query("id") id: String): Observable<BaseResponseEntity<CommodityDetailRec>>

    /**
     * sourceType has a Kotlin default, so callers may leave it out. The query parameter is still
     * sent, because Retrofit drops only null query values.
     */
    @GET("v1/commodity/page")
    fun investProductPage(@Query("page") pageIndex: Int,
                          @Query("pageSize") pageSize: Int,
                          @Query("sourceType") sourceType: String = ""): Observable<BaseResponseEntity<InvestPageListRec>>

    @GET("v1/investment/account/detail")
    fun accountDetail(@Query("userId") userId: String): Observable<BaseResponseEntity<InvestAccountDetail>>

    /**
     * finished is written into the query string as true or false, next to the page and pageSize
     * values.
     */
    @GET("v1/investment/order/list")
    fun norriTec(@Query("page") pageIndex: Int,
                     @Query("pageSize") pageSize: Int,
                     @Query("finished") finished: Boolean): Observable<BaseResponseEntity<List<InvestmentRecordDetail>>>

    @GET("v1/investment/account/transaction/list")
    fun transactionRecord(@Query("page") pageIndex: Int,
                          @Query("pageSize") pageSize: Int): Observable<BaseResponseEntity<List<TransactionRecordDetail>>>

    @POST("v1/investment/invest")
    fun goInvestment(@Body goInvestSub: GoInvestSub): Observable<BaseResponseEntity<GoInvestRec>>

    @POST("v1/investment/account/withdraw")
    fun investWithdraw(@Body investSub: WithdrawSub): Observable<BaseResponseEntity<WithdrawRec>>

    /**
     * Unlike the other calls here, it posts a SignRequest from the vida bean package, and its
     * payload is untyped.
     */
    @POST("v1/vida/sign")
    fun vidaSign(@Body signRequest: SignRequest): Observable<BaseResponseEntity<Any>>

}
