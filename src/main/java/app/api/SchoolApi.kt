/*
 * Declares Retrofit lookups for schools, optionally filtered by name, and for the specialties of
 * one school given its id.
 */
package app.api

import com.teltedor.danabersama.data.bean.ProfessionBean
import com.teltedor.danabersama.data.bean.SchoolBean
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Kotlin callers may omit both getSchools arguments. A null schoolName is left out of the URL by
 * Retrofit, while showDisabledSchool is still sent as 0.
 */
interface SchoolApi {

    /**
     * 获取学校列表
     */
    @GET("v1/common/school/list")
    fun getSchools(@Query("schoolName") schoolName: String? = null,
                   @Query("showDisabledSchool") showDisabledSchool: Int = 0): Observable<BaseResponseEntity<ArrayList<SchoolBean>>>

    /**
     * 获取专业
     */
    @GET("v1/common/specialty/list")
    fun getSpecialties(@Query("schoolId") schoolId: String): Observable<BaseResponseEntity<ArrayList<ProfessionBean>>>
}
