/*
 * Retrofit endpoints for bank cards: a paged list of bank records, the member's saved cards, and
 * three POSTs that each send a BindCardSubV2 body to save, change or register a card. The three
 * POSTs type their payload as Any, so callers get no typed result back. Each request is sent only
 * when its Observable is subscribed.
 */
package app.api

import com.teltedor.danabersama.data.bean.BankInfo
import com.teltedor.danabersama.data.bean.BindCardSubV2
import com.teltedor.danabersama.data.bean.BindRec
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BankCardApi {

    /**
     * page and pageSize are sent as decimal query text, for example page=2&pageSize=20.
     */
    @GET("v1/common/bank/list")
    fun getBankList(
        @Query("page") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponseEntity<ArrayList<BindRec>>>

    @GET("v1/membership/bankcard/list")
    fun getBankCards(): Observable<BaseResponseEntity<ArrayList<BankInfo>>>

    @POST("v4/membership/bankcard/save")
    fun saveBankCard(@Body sub: BindCardSubV2): Observable<BaseResponseEntity<Any>>

    @POST("v5/membership/bankcard/change")
    fun changeBankCard(@Body sub: BindCardSubV2): Observable<BaseResponseEntity<Any>>

    @POST("v1/membership/bankcard/register")
    fun registerBankCard(@Body sub: BindCardSubV2): Observable<BaseResponseEntity<Any>>
}
