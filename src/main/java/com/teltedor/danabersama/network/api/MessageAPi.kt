/*
 * Declares Retrofit calls for user messages: a paged message list, a status update keyed by an Int
 * type, and a home-page message count.
 */
package com.teltedor.danabersama.network.api

import com.teltedor.danabersama.data.bean.MsgContant
import com.teltedor.danabersama.data.bean.NewMsgCountRec
import com.teltedor.danabersama.network.BaseResponseEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface MessageAPi {
    //用户消息列表
    @GET("v1/notification/user")
    fun userMsg(@Query("page") pageIndex: Int,
                @Query("pageSize") pageSize: Int)
            : Observable<BaseResponseEntity<List<MsgContant>>>

    // 更新消息状态
    @GET("v1/notification/updateTimeLine")
    fun updateMsgStatue(@Query("type") type: Int): Observable<BaseResponseEntity<Any>>


    /**
     * Served from the home-page path rather than v1/notification, so it sits outside the prefix
     * the other two calls share.
     */
    @GET("v1/home-page/notification/count")
    fun newMessageCount(): Observable<BaseResponseEntity<NewMsgCountRec>>
}
