/*
 * Declares the Retrofit endpoints for one-time codes and phone checks: sending codes by SMS,
 * voice, WhatsApp or email, verifying them, checking whether a mobile number has an account, and
 * changing or recovering the bound number. The three send calls at the top all take the same
 * VerifyCodeSub and differ only by path, so the delivery channel is chosen by which method is
 * called. isPhoneAccountExisted and checkChangePhone accept a null number, which Retrofit then
 * leaves out of the query. Each call returns an Observable that makes its request when subscribed.
 */
package com.teltedor.danabersama.network.api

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

interface VerifyCodeApi {

    /**
     * Returns a String payload, the same type as the voice and WhatsApp variants below.
     */
    @POST("v2/common/verify-code/send")
    fun sendVcode(@Body sub: VerifyCodeSub): Observable<BaseResponseEntity<String>>

    @POST("v2/common/verify-voice/send")
    fun sendVoiceCode(@Body sub: VerifyCodeSub): Observable<BaseResponseEntity<String>>

    @POST("v1/common/verify-code/send/whatsapp")
    fun sendWhatsappCode(@Body sub: VerifyCodeSub): Observable<BaseResponseEntity<String>>

    /**
     * Posts a SignTureSub; unlike the send calls, the reply payload is untyped.
     */
    @POST("v1/otp/verify")
    fun otpVerify(@Body sub: SignTureSub): Observable<BaseResponseEntity<Any>>

    /**
     * 邮箱验证码发送
     */
    @GET("v2/common/email-verify/send")
    fun sendEmailCode(@Query("email") email: String): Observable<BaseResponseEntity<Any>>

    /**
     * 邮箱验证码校验
     */
    @POST("v2/common/email/verify")
    fun verifyEmailCode(@Body emailVerify: EmailVerify): Observable<BaseResponseEntity<Any>>

    /**
     * 检验是否存在手机号的用户
     */
    @GET("v3/membership/user/validate-mobile")
    fun isPhoneAccountExisted(@Query("mobilePhone") mobilePhone: String?): Observable<BaseResponseEntity<CheckPhone>>

    /**
     * 绑定老用户逻辑查询是否有使用过改手机号的员工身份
     */
    @GET("v1/membership/user/check-change-mobile")
    fun checkChangePhone(@Query("mobilePhone") mobilePhone: String?): Observable<BaseResponseEntity<CheckPhone>>

    /**
     * 更换手机号
     */
    @POST("v3/membership/user/change-mobile")
    fun changePhone(@Body emailVerify: ChangeMobileSub): Observable<BaseResponseEntity<Any>>

    /**
     * Checks a code through a membership path rather than the common verify paths, with an untyped
     * reply.
     */
    @POST("v2/membership/user/checkCaptcha")
    fun verifyCodeCheck(@Body emailVerify: VerifyCodeCheckSub): Observable<BaseResponseEntity<Any>>

    /**
     * Posts a ChangeMobile2Sub, a different body type from the ChangeMobileSub that changePhone
     * posts.
     */
    @POST("v1/membership/user/retrieve-mobile")
    fun changeBindPhone(@Body sub: ChangeMobile2Sub): Observable<BaseResponseEntity<Any>>


    /**
     * Sends no parameters and decodes the reply into ValidateUserRec.
     */
    @GET("v1/membership/user/validate-user")
    fun validateUser(): Observable<BaseResponseEntity<ValidateUserRec>>

}
