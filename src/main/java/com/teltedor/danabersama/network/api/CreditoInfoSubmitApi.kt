/*
 * Declares the Retrofit endpoints behind the credit application forms. Most form sections come in
 * pairs: a GET that loads what was saved earlier for a creditOrderId, and a POST that saves the
 * section. For personal, work and student info, the saved Sub type is also the GET result. Saves
 * for enterprise basic, personal, work, contact and student info all return PersonalInfoRec. The
 * remaining calls cover photos, order confirmation, review result, retention, coupons, reminders,
 * lender data and OCR checks.
 */
package com.teltedor.danabersama.network.api

import com.teltedor.danabersama.data.bean.AdvanceLicenseRec
import com.teltedor.danabersama.data.bean.ContactInfoSub
import com.teltedor.danabersama.data.bean.CreditOrderConfirmSub
import com.teltedor.danabersama.data.bean.CreditResultRec
import com.teltedor.danabersama.data.bean.CreditSubmitRec
import com.teltedor.danabersama.data.bean.GetCouponSub
import com.teltedor.danabersama.data.bean.LenderInfoEntity
import com.teltedor.danabersama.data.bean.OcrRec
import com.teltedor.danabersama.data.bean.OcrSub
import com.teltedor.danabersama.data.bean.PersonInfoSub
import com.teltedor.danabersama.data.bean.PersonalInfoRec
import com.teltedor.danabersama.data.bean.PhotoGetRecV2
import com.teltedor.danabersama.data.bean.PhotoInfoSub
import com.teltedor.danabersama.data.bean.PhotoSubmitRec
import com.teltedor.danabersama.data.bean.StudentSub
import com.teltedor.danabersama.data.bean.UserContactRecV2
import com.teltedor.danabersama.data.bean.WorkInfoSub
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Pairs do not always share a type. Contact history comes back as UserContactRecV2, while saving
 * posts ContactInfoSub. Photo history, PhotoGetRecV2, is the same type that newPhotoSubmit posts,
 * so a loaded record fits the save call unchanged. After an audit rejection, photoInfoReSubmit
 * uses its own path and PhotoInfoSub. getStudentInfoSubmit is a GET that loads student info, not a
 * save. creditResult and remindLater are POSTs with no body or parameters. retainNotify and
 * getAdvanceLicense send a single query value. Every endpoint typed Any carries no usable payload
 * beyond the wrapper.
 */
interface CreditoInfoSubmitApi {

    // 企业版 基本信息
    @POST("v1/credit/enterprise/basic/save")
    fun businessInfoSubmit(@Body body: PersonInfoSub): Observable<BaseResponseEntity<PersonalInfoRec>>

    //个人信息历史记录
    @GET("v1/credit/personal-info/get")
    fun personInfoHistory(@Query("creditOrderId") creditOrderId:String): Observable<BaseResponseEntity<PersonInfoSub>>

    //个人信息提交
    @POST("v2/credit/personal-info/save")
    fun personalInfoSubmit(@Body body: PersonInfoSub): Observable<BaseResponseEntity<PersonalInfoRec>>

    //工作信息提交
    @POST("v4/credit/work-info/save")
    fun workInfoSubmit(@Body body: WorkInfoSub): Observable<BaseResponseEntity<PersonalInfoRec>>

    // 工作历史信息
    @GET("v2/credit/work-info/get")
    fun workInfoHistory(@Query("creditOrderId") creditOrderId: String): Observable<BaseResponseEntity<WorkInfoSub>>


    //社交提交 信息
    @POST("v3/credit/contact-info/save")
    fun contactInfoSubmit(@Body body: ContactInfoSub): Observable<BaseResponseEntity<PersonalInfoRec>>

    // 社交 历史信息
    @GET("v2/credit/contact-info/get")
    fun contactInfoHistoryV2(@Query("creditOrderId") creditOrderId: String): Observable<BaseResponseEntity<UserContactRecV2>>

    //上传照片信息
    @POST("v7/credit/photo-info/save")
    fun newPhotoSubmit(@Body body: PhotoGetRecV2): Observable<BaseResponseEntity<PhotoSubmitRec>>

    //照片上传 历史信息
    @GET("v4/credit/photo-info/get")
    fun photoGet(@Query("creditOrderId") creditOrderId: String): Observable<BaseResponseEntity<PhotoGetRecV2>>

    //代授获取信息
    @GET("v1/advance/license")
    fun getAdvanceLicense(@Query("type") type: String): Observable<BaseResponseEntity<AdvanceLicenseRec>>

    //确认订单信息
    @POST("v1/credit/confirm")
    fun confirm(@Body creditOrderConfirmSub: CreditOrderConfirmSub): Observable<BaseResponseEntity<CreditSubmitRec>>

    //审核中页面请求信息
    @POST("v1/query/credit/result")
    fun creditResult(): Observable<BaseResponseEntity<CreditResultRec>>

    //审核拒绝后重新提交照片信息
    @POST("v1/audit-reject/photo-info/save-again")
    fun photoInfoReSubmit(@Body body: PhotoInfoSub): Observable<BaseResponseEntity<Any>>

    //继续未完成页面
    @GET("v1/credit/retain-users/notify")
    fun retainNotify(@Query("couponReceiveScene") couponReceiveScene: String): Observable<BaseResponseEntity<Any>>

    //点击稍后补充
    @POST("v1/task/remind/save")
    fun remindLater(): Observable<BaseResponseEntity<Any>>

    //获取优惠券
    @POST("v1/coupon/receive")
    fun getCoupon(@Body sub: GetCouponSub): Observable<BaseResponseEntity<Any>>

    /**
     *学生版
     */

    //学生信息提交
    @POST("v3/credit/student-info/save")
    fun studentInfoSubmit(@Body body: StudentSub): Observable<BaseResponseEntity<PersonalInfoRec>>

    //学校信息历史记录
    @GET("v2/credit/student-info/get")
    fun getStudentInfoSubmit(@Query("creditOrderId") creditOrderId: String): Observable<BaseResponseEntity<StudentSub>>

    //溢出数据接口
    @POST("v1/membership/lender/info/save")
    fun uploadLenderInfo(@Body sub: LenderInfoEntity): Observable<BaseResponseEntity<Any>>

    //OCR校验保存接口
    @POST("v3/common/ocr/check-save")
    fun orcCheckSave(@Body sub: OcrSub): Observable<BaseResponseEntity<OcrRec>>

}
