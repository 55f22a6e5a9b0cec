/*
 * Declares the Retrofit endpoints for the user account: start-up info, registration, password or
 * SMS login, logout and account closing, login and payment password changes, extra profile data
 * and three feedback forms. Each method yields an RxJava Observable whose request runs on
 * subscription and whose reply arrives inside BaseResponseEntity. register, loginWithPassword and
 * loginWithSms all decode into LoginRec, and the three feedback calls all post a MoreFeedbackSub
 * to different paths. The interface holds no state and imposes no call order.
 */
package com.teltedor.danabersama.network.api

import com.teltedor.danabersama.data.bean.AppsFlyerId
import com.teltedor.danabersama.data.bean.ChangePayCodeSub
import com.teltedor.danabersama.data.bean.CheckPayCodeSub
import com.teltedor.danabersama.data.bean.FindbackPwdSub
import com.teltedor.danabersama.data.bean.GetBirthPlaceRec
import com.teltedor.danabersama.data.bean.InitInfoRec
import com.teltedor.danabersama.data.bean.InstallAppReportSub
import com.teltedor.danabersama.data.bean.LoginRec
import com.teltedor.danabersama.data.bean.LoginWithPswSub
import com.teltedor.danabersama.data.bean.LoginWithSmsSub
import com.teltedor.danabersama.data.bean.MinePageRec
import com.teltedor.danabersama.data.bean.MoreFeedbackSub
import com.teltedor.danabersama.data.bean.RegistSub
import com.teltedor.danabersama.data.bean.SaveNPWPSub
import com.teltedor.danabersama.data.bean.UpdatePasswordSub
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {

    /**
     * Takes no arguments; the start-up data comes back as InitInfoRec.
     */
    @GET("v1/membership/user/init-info")
    fun initInfo(): Observable<BaseResponseEntity<InitInfoRec>>

    /**
     * Logout is a GET and userCancellation a POST, and neither sends a body or query, so neither
     * call names the account in its own arguments.
     */
    @GET("v1/membership/user/logout")
    fun loginOut(): Observable<BaseResponseEntity<String>>

    /**
     * Posts an InstallAppReportSub; the reply payload is untyped.
     */
    @POST("v1/common/install-app/report")
    fun installAppReport(@Body sub: InstallAppReportSub): Observable<BaseResponseEntity<Any>>

    /**
     * 我的页面
     */
    @GET("v1/membership/user/my")
    fun mineInfo(): Observable<BaseResponseEntity<MinePageRec>>

    // APPsFlyer-id上报
    @POST("v1/appsflyer/save-apps-flyer-id")
    fun saveAppsFlyer(@Body sub: AppsFlyerId): Observable<BaseResponseEntity<Any>>

    /**
     * 注册
     */
    @POST("v2/membership/user/register")
    fun register(@Body body: RegistSub): Observable<BaseResponseEntity<LoginRec>>

    /**
     * 密码登录
     */
    @POST("v2/membership/user/login/password")
    fun loginWithPassword(@Body body: LoginWithPswSub): Observable<BaseResponseEntity<LoginRec>>

    /**
     * 用户注销
     */
    @POST("v1/membership/close")
    fun userCancellation(): Observable<BaseResponseEntity<Any>>


    /**
     * 验证码登录
     */
    @POST("v2/membership/user/login/sms")
    fun loginWithSms(@Body body: LoginWithSmsSub): Observable<BaseResponseEntity<LoginRec>>

    /**
     * 忘记密码
     */
    @POST("v2/membership/user/forget-password")
    fun findbackPwd(@Body body: FindbackPwdSub): Observable<BaseResponseEntity<String>>


    /**
     * 修改密码
     */
    @POST("v2/membership/user/update-password")
    fun updatePassword(@Body body: UpdatePasswordSub): Observable<BaseResponseEntity<String>>

    /**
     * 验证当前密码是否正确
     */
    @GET("v2/membership/user/validate/password")
    fun validatePassword(@Query("pwd") pwd: String): Observable<BaseResponseEntity<Any>>

    /**
     * 修改支付密码
     */
    @POST("v3/membership/user/update-trans-password")
    fun changePayCode(@Body sub: ChangePayCodeSub): Observable<BaseResponseEntity<Any>>

    /**
     * 校验当前支付密码
     */
    @POST("v2/membership/user/validate-trans-password")
    fun checkPayCode(@Body sub: CheckPayCodeSub): Observable<BaseResponseEntity<String>>

    /**
     * Reads the extra-info record as GetBirthPlaceRec; saveNPWPInfo below writes to the matching
     * save path.
     */
    @GET("v1/membership/user/extra-info")
    fun getBirthPlace(): Observable<BaseResponseEntity<GetBirthPlaceRec>>

    /**
     * Posts a SaveNPWPSub to the save counterpart of the extra-info path, with an untyped reply.
     */
    @POST("v1/membership/user/save-extra-info")
    fun saveNPWPInfo(@Body sub: SaveNPWPSub): Observable<BaseResponseEntity<Any>>

    /**
     * 还款反馈
     */
    @POST("v1/membership/repayment/feedback/save")
    fun repaymentFeedback(@Body sub: MoreFeedbackSub): Observable<BaseResponseEntity<Any>>

    /**
     * 借款反馈
     */
    @POST("v1/borrow/requisition/lower/feedback")
    fun borrowResultFeedback(@Body sub: MoreFeedbackSub): Observable<BaseResponseEntity<Any>>

    /**
     * 基础反馈
     */
    @POST("v1/membership/collect/feedback/save")
    fun borrowFeedback(@Body sub: MoreFeedbackSub): Observable<BaseResponseEntity<Any>>

}
