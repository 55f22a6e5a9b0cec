/*
 * Declares Retrofit endpoints for bank cards. Binding, registering and changing a card all post
 * the same BindCardSubV2 body, each to its own versioned path. Two GETs list banks page by page
 * and list the user's own cards.
 */
package com.teltedor.danabersama.network.api

import com.teltedor.danabersama.data.bean.BankInfo
import com.teltedor.danabersama.data.bean.BindCardSubV2
import com.teltedor.danabersama.data.bean.BindRec
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Save, register and change return Any, so their responses carry no typed payload and only the
 * wrapper fields are usable.
 */
interface BankCardAPi {


    //银行卡绑定
    @POST("v4/membership/bankcard/save")
    fun bindBank(@Body sub: BindCardSubV2): Observable<BaseResponseEntity<Any>>


    //银行卡注册
    @POST("v1/membership/bankcard/register")
    fun bankCardRegister(@Body sub: BindCardSubV2): Observable<BaseResponseEntity<Any>>


    //银行卡更换
    @POST("v5/membership/bankcard/change")
    fun changeBank(@Body sub: BindCardSubV2): Observable<BaseResponseEntity<Any>>

    //银行卡列表
    @GET("v1/common/bank/list")
    fun bankList(@Query("page") pageIndex: Int, @Query("pageSize") pageSize: Int): Observable<BaseResponseEntity<ArrayList<BindRec>>>

    /**
     * Unlike bankList, this sends no paging parameters and returns the whole list.
     */
    @GET("v1/membership/bankcard/list")
    fun mineBankList(): Observable<BaseResponseEntity<ArrayList<BankInfo>>>
}
