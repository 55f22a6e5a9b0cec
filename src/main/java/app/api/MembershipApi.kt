/*
 * Declares the Retrofit endpoints for the account lifecycle: registration, SMS and password login,
 * password and transaction-password changes, settings and profile data, logout, account closing
 * and three feedback submissions. Every call returns a cold RxJava Observable of
 * BaseResponseEntity, so nothing is sent until a subscriber attaches, and each subscription sends
 * a new request. register and both login methods share the LoginRec result type. The three
 * feedback endpoints share the MoreFeedbackSub body and differ only by path.
 */
package app.api

import com.teltedor.danabersama.data.bean.ChangePayCodeSub
import com.teltedor.danabersama.data.bean.CheckPayCodeSub
import com.teltedor.danabersama.data.bean.FindbackPwdSub
import com.teltedor.danabersama.data.bean.InitInfoRec
import com.teltedor.danabersama.data.bean.InstallAppReportSub
import com.teltedor.danabersama.data.bean.LoginRec
import com.teltedor.danabersama.data.bean.LoginWithPswSub
import com.teltedor.danabersama.data.bean.LoginWithSmsSub
import com.teltedor.danabersama.data.bean.MinePageRec
import com.teltedor.danabersama.data.bean.MoreFeedbackSub
import com.teltedor.danabersama.data.bean.RegistSub
import com.teltedor.danabersama.data.bean.UpdatePasswordSub
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths mix v1, v2 and v3 prefixes, for example v2 for validateTransPassword but v3 for
 * updateTransPassword. Each prefix belongs to that one endpoint, so changing it affects only that
 * call. forgetPassword, updatePassword, validateTransPassword and logout return String payloads.
 * updateTransPassword, reportInstallApp, closeAccount, validatePassword and the feedback calls
 * return Any, so callers must read those results through the wrapper only. closeAccount posts with
 * no body parameter.
 */
interface MembershipApi {

    /**
     * 注册
     */
    @POST("v2/membership/user/register")
    fun register(@Body body: RegistSub): Observable<BaseResponseEntity<LoginRec>>

    /**
     * 短信验证码登录
     */
    @POST("v2/membership/user/login/sms")
    fun loginWithSms(@Body body: LoginWithSmsSub): Observable<BaseResponseEntity<LoginRec>>

    /**
     *  APP安装上报码
     */
    @POST("v1/common/install-app/report")
    fun reportInstallApp(@Body sub: InstallAppReportSub): Observable<BaseResponseEntity<Any>>
    /**
     * 密码登录
     */
    @POST("v2/membership/user/login/password")
    fun loginWithPassword(@Body body: LoginWithPswSub): Observable<BaseResponseEntity<LoginRec>>

    /**
     * 忘记密码
     */
    @POST("v2/membership/user/forget-password")
    fun forgetPassword(@Body body: FindbackPwdSub): Observable<BaseResponseEntity<String>>

    /**
     * 修改密码
     */
    @POST("v2/membership/user/update-password")
    fun updatePassword(@Body body: UpdatePasswordSub): Observable<BaseResponseEntity<String>>

    /**
     * 检查交易密码
     */
    @POST("v2/membership/user/validate-trans-password")
    fun validateTransPassword(@Body sub: CheckPayCodeSub):Observable<BaseResponseEntity<String>>

    /**
     * 设置-初始化信息
     */
    @GET("v1/membership/user/init-info")
    fun getInitInfo(): Observable<BaseResponseEntity<InitInfoRec>>

    /**
     * 修改交易密码
     */
    @POST("v3/membership/user/update-trans-password")
    fun updateTransPassword(@Body sub: ChangePayCodeSub):Observable<BaseResponseEntity<Any>>

    /**
     * 我的-信息
     */
    @GET("v1/membership/user/my")
    fun getMyPage(): Observable<BaseResponseEntity<MinePageRec>>

    /**
     * 注销账号接口
     */
    @POST("v1/membership/close")
    fun closeAccount():Observable<BaseResponseEntity<Any>>

    /**
     * 退出登录
     */
    @GET("v1/membership/user/logout")
    fun logout():Observable<BaseResponseEntity<String>>

    /**
     * 提交借款申请反馈信息
     */
    @POST("v1/borrow/requisition/lower/feedback")
    fun submitLowerFeedback(@Body sub: MoreFeedbackSub):Observable<BaseResponseEntity<Any>>
    
    /**
     * 提交催收卡片反馈信息
     */
    @POST("v1/membership/collect/feedback/save")
    fun saveCollectFeedback(@Body sub: MoreFeedbackSub):Observable<BaseResponseEntity<Any>>
        /**
     * 提交还款卡片反馈信息
     */
    @POST("v1/membership/repayment/feedback/save")
    fun saveRepaymentFeedback(@Body sub: MoreFeedbackSub):Observable<BaseResponseEntity<Any>>

    /**
     * 校验密码
     */
    @GET("v2/membership/user/validate/password")
    fun validatePassword(@Query("pwd") pwd: String):Observable<BaseResponseEntity<Any>>
}
