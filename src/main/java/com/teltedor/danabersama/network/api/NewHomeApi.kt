/*
 * Declares Retrofit endpoints behind the home screen: transaction history and detail, task lists,
 * home icons, home page data, credit status, a signing registration, rating feedback and saving of
 * supplemental data. Each call returns an Observable of BaseResponseEntity that sends its request
 * when subscribed.
 */
package com.teltedor.danabersama.network.api

import com.teltedor.danabersama.data.bean.CreditStatusRec
import com.teltedor.danabersama.data.bean.HomeItemIcon
import com.teltedor.danabersama.data.bean.HomePageData
import com.teltedor.danabersama.data.bean.NewHomePageData
import com.teltedor.danabersama.data.bean.NewTaskListRec
import com.teltedor.danabersama.data.bean.RatingFeedBackSub
import com.teltedor.danabersama.data.bean.SaveSupplyData
import com.teltedor.danabersama.data.bean.SignRec
import com.teltedor.danabersama.data.bean.SignSub
import com.teltedor.danabersama.data.bean.TaskListRec
import com.teltedor.danabersama.data.bean.TransactionDetailRec
import com.teltedor.danabersama.data.bean.TransactionListRec
import com.teltedor.danabersama.data.bean.TransactionListSub
import com.teltedor.danabersama.network.BaseResponseEntity
import io.reactivex.Observable
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NewHomeApi {

    //订单历史列表
    @POST("v1/transaction/list")
    fun transactionList(@Body sub: TransactionListSub): Observable<BaseResponseEntity<ArrayList<TransactionListRec>>>

    // 用户任务列表
    @GET("v2/task/list")
    fun newTaskList(@Query("scenario") scenario: String = ""): Observable<BaseResponseEntity<List<NewTaskListRec>>>

    /**
     * taskList and newTaskList take the same scenario query with a Kotlin default. They hit the v1
     * and v2 paths and parse into different beans, so their results are not interchangeable.
     */
    @GET("v1/task/list")
    fun taskList(@Query("scenario") scenario: String = ""): Observable<BaseResponseEntity<List<TaskListRec>>>

    // 订单消息查询
    @GET("v1/transaction/detail")
    fun transactionDetail(@Query("requisitionNumber") requisitionNumber: String = ""): Observable<BaseResponseEntity<TransactionDetailRec>>

    // home
    @GET("v1/home-page/icon/list")
    fun getHomePageItem(): Observable<BaseResponseEntity<ArrayList<HomeItemIcon>>>

    @POST("v1/tekenaja/register")
    fun signRegister(@Body sub: SignSub): Observable<BaseResponseEntity<SignRec>>

    @POST("v1/common/rate/report")
    fun sendRatingFeedback(@Body sub: RatingFeedBackSub): Observable<BaseResponseEntity<Any>>

    // home  page 获取
    @GET("v3/home-page/data")
    fun homePageData(): Observable<BaseResponseEntity<HomePageData>>

    /**
     * Unlike homePageData, which is a GET on the v3 path, this is a POST with no body on the v2
     * path, and it returns NewHomePageData.
     */
    @POST("v2/home-page/data")
    fun newHomePageData(): Observable<BaseResponseEntity<NewHomePageData>>

    // credit status
    @GET("v1/order/status")
    fun getCreditStatus(): Observable<BaseResponseEntity<CreditStatusRec>>

    /**
     * The payload is typed Any, so callers get no parsed bean back from the save.
     */
    @POST("v1/home-page/save/supplemental")
    fun homePageSaveSupply(@Body sub: SaveSupplyData): Observable<BaseResponseEntity<Any>>


}
