/*
 * Retrofit endpoints for the credit application. Each section (personal, work, student, contact,
 * photo) has a GET keyed by creditOrderId and a POST that saves it. Confirm, result query, OCR
 * check-save, photo resubmission and lender info calls follow. For most sections the save body has
 * the same type as the fetched record, so a screen can load a record, edit it and send it back.
 * The interface keeps no state: callers supply creditOrderId and choose the order of calls.
 */
package app.api

import com.teltedor.danabersama.data.bean.AdvanceLicenseRec
import com.teltedor.danabersama.data.bean.ContactInfoSub
import com.teltedor.danabersama.data.bean.CreditOrderConfirmSub
import com.teltedor.danabersama.data.bean.CreditResultRec
import com.teltedor.danabersama.data.bean.CreditSubmitRec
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

interface CreditApi {

    @GET("v1/credit/personal-info/get")
    fun getPersonalInfo(@Query("creditOrderId") creditOrderId: String): Observable<BaseResponseEntity<PersonInfoSub>>

    @GET("v1/credit/work-info/get")
    fun getWorkInfo(@Query("creditOrderId") creditOrderId: String): Observable<BaseResponseEntity<WorkInfoSub>>

    @GET("v1/credit/student-info/get")
    fun getStudentInfo(@Query("creditOrderId") creditOrderId: String): Observable<BaseResponseEntity<StudentSub>>

    @GET("v1/advance/license")
    fun getAdvanceLicense(@Query("type") type: String): Observable<BaseResponseEntity<AdvanceLicenseRec>>

    /**
     * Unlike the other sections, contact info is fetched as UserContactRecV2 but saved as
     * ContactInfoSub, so callers must map between the two types.
     */
    @GET("v2/credit/contact-info/get")
    fun getContactInfo(@Query("creditOrderId") creditOrderId: String): Observable<BaseResponseEntity<UserContactRecV2>>

    /**
     * The personal, work, student and contact saves all return PersonalInfoRec, so one result type
     * serves all four sections.
     */
    @POST("v2/credit/personal-info/save")
    fun savePersonalInfo(@Body body: PersonInfoSub): Observable<BaseResponseEntity<PersonalInfoRec>>

    @POST("v3/credit/work-info/save")
    fun saveWorkInfo(@Body body: WorkInfoSub): Observable<BaseResponseEntity<PersonalInfoRec>>

    @POST("v2/credit/student-info/save")
    fun saveStudentInfo(@Body body: StudentSub): Observable<BaseResponseEntity<PersonalInfoRec>>

    @POST("v3/credit/contact-info/save")
    fun saveContactInfo(@Body body: ContactInfoSub): Observable<BaseResponseEntity<PersonalInfoRec>>

    @POST("v1/credit/confirm")
    fun confirmCredit(@Body creditOrderConfirmSub: CreditOrderConfirmSub): Observable<BaseResponseEntity<CreditSubmitRec>>

    /**
     * This POST has no body and no query, so unlike the section reads it is not keyed by
     * creditOrderId.
     */
    @POST("v1/query/credit/result")
    fun queryCreditResult(): Observable<BaseResponseEntity<CreditResultRec>>

    @POST("v2/common/ocr/check-save")
    fun checkSaveOcr(@Body sub: OcrSub): Observable<BaseResponseEntity<OcrRec>>

    @GET("v3/credit/photo-info/get")
    fun getPhotoInfo(@Query("creditOrderId") creditOrderId: String): Observable<BaseResponseEntity<PhotoGetRecV2>>

    @POST("v6/credit/photo-info/save")
    fun savePhotoInfo(@Body body: PhotoGetRecV2): Observable<BaseResponseEntity<PhotoSubmitRec>>

    /**
     * Posts a PhotoInfoSub rather than the PhotoGetRecV2 used by savePhotoInfo, and its response
     * payload is typed Any.
     */
    @POST("v1/audit-reject/photo-info/save-again")
    fun savePhotoAgain(@Body body: PhotoInfoSub): Observable<BaseResponseEntity<Any>>

    @POST("v1/membership/lender/info/save")
    fun saveLenderInfo(@Body sub: LenderInfoEntity): Observable<BaseResponseEntity<Any>>
}
