/*
 * Declares the Retrofit endpoints for identity checks. It covers OTP verification, mobile
 * validation and change, email sending and verification, captcha checks, user validation, and
 * sending codes by SMS, voice or WhatsApp. The three send methods take the same VerifyCodeSub and
 * return a String, differing only by path, so picking a delivery channel means picking the method.
 * Each call returns a cold RxJava Observable that sends on subscription.
 */
package app.api

import com.teltedor.danabersama.data.bean.ChangeMobile2Sub
import com.teltedor.danabersama.data.bean.ChangeMobileSub
import com.teltedor.danabersama.data.bean.CheckPhone
import com.teltedor.danabersama.data.bean.EmailVerify
import com.teltedor.danabersama.data.bean.SignTureSub
import com.teltedor.danabersama.data.bean.ValidateUserRec
import com.teltedor.danabersama.data.bean.VerifyCodeCheckSub
import com.teltedor.danabersama.data.bean.VerifyCodeSub
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * changeMobile and retrieveMobile both post mobile-change requests, but with different body types,
 * ChangeMobileSub and ChangeMobile2Sub, and different paths. validateMobile and checkChangeMobile
 * both return CheckPhone for a mobilePhone query.
 */
interface VerificationApi {

    /**
     * 验证验证码
     */
    @POST("v1/otp/verify")
    fun verifyOtp(@Body sub: SignTureSub): Observable<BaseResponseEntity<Any>>

    /**
     * Sends mobilePhone as a query parameter on a v3 path. Because the parameter is a non-null
     * String, Kotlin callers cannot pass null.
     */
    @GET("v3/membership/user/validate-mobile")
    fun validateMobile(@Query("mobilePhone") mobilePhone: String): Observable<BaseResponseEntity<CheckPhone>>

    /**
     * 发送邮箱验证
     */
    @GET("v2/common/email-verify/send")
    fun sendEmailVerification(@Query("email") email: String): Observable<BaseResponseEntity<Any>>

    /**
     * 检查图形验证码
     */
    @POST("v2/membership/user/checkCaptcha")
    fun checkCaptcha(@Body emailVerify: VerifyCodeCheckSub): Observable<BaseResponseEntity<Any>>

    /**
     * 变更手机号
     */
    @POST("v3/membership/user/change-mobile")
    fun changeMobile(@Body emailVerify: ChangeMobileSub): Observable<BaseResponseEntity<Any>>

    /**
     * 验证邮箱
     */
    @POST("v2/common/email/verify")
    fun verifyEmail(@Body emailVerify: EmailVerify): Observable<BaseResponseEntity<Any>>

    /**
     * 检测是否可以变更手机号
     * @param mobilePhone
     */
    @GET("v1/membership/user/check-change-mobile")
    fun checkChangeMobile(@Query("mobilePhone") mobilePhone: String): Observable<BaseResponseEntity<CheckPhone>>

    /**
     * 发送验证码
     */
    @POST("v2/common/verify-code/send")
    fun sendSmsCode(@Body sub: VerifyCodeSub): Observable<BaseResponseEntity<String>>

    /**
     * 发送验证码 语音
     */
    @POST("v2/common/verify-voice/send")
    fun sendVoiceCode(@Body sub: VerifyCodeSub): Observable<BaseResponseEntity<String>>

    /**
     * 发送验证码 WhatsApp
     */
    @POST("v1/common/verify-code/send/whatsapp")
    fun sendWhatsappCode(@Body sub: VerifyCodeSub): Observable<BaseResponseEntity<String>>

    /**
     * 检查用户信息
     */
    @GET("v1/membership/user/validate-user")
    fun validateUser(): Observable<BaseResponseEntity<ValidateUserRec>>

    /**
     * 修改绑定手机号
     */
    @POST("v1/membership/user/retrieve-mobile")
    fun retrieveMobile(@Body sub: ChangeMobile2Sub) : Observable<BaseResponseEntity<Any>>
}
