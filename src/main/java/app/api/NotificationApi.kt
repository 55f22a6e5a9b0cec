/*
 * Declares the Retrofit endpoints for user notifications: a paged list, the count of new messages,
 * and updating read state by timeline type. Each is returned as a cold RxJava Observable that
 * sends on subscription.
 */
package app.api

import com.teltedor.danabersama.data.bean.MsgContant
import com.teltedor.danabersama.data.bean.NewMsgCountRec
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * listNotifications maps pageIndex to the page query key and pageSize to pageSize. Callers
 * therefore pass both integers on every request, and the server sees only those keys.
 */
interface NotificationApi {

    /**
     * desc     列出通知栏记录
     * v1/notification/user
     */
    @GET("v1/notification/user")
    fun listNotifications(@Query("page") pageIndex: Int, @Query("pageSize") pageSize: Int): Observable<BaseResponseEntity<List<MsgContant>>>

    /***
     * request get
     * desc    获取新的通知数量
     */

    @GET("v1/home-page/notification/count")
    fun getNewMessageCount(): Observable<BaseResponseEntity<NewMsgCountRec>>
    /**
     * request /v1/notification/updateTimeLine
     * desc 根据时间线更新消息阅读状态
     */
    @GET("v1/notification/updateTimeLine")
    fun updateTimeline(@Query("type") type: Int): Observable<BaseResponseEntity<Any>>

}
