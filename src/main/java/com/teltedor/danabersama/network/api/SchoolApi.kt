/*
 * Fetches the school list and the specialties of one school, each as an Observable of an ArrayList
 * wrapped in BaseResponseEntity.
 */
package com.teltedor.danabersama.network.api

import com.teltedor.danabersama.data.bean.ProfessionBean
import com.teltedor.danabersama.data.bean.SchoolBean
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.GET
import retrofit2.http.Query

interface SchoolApi {

    /**
     * With the default null schoolName Retrofit omits that parameter, while showDisabledSchool is
     * always sent, as 0 unless the caller passes another Int.
     */
    @GET("v1/common/school/list")
    fun getSchoolList(@Query("schoolName") schoolName:String? = null,
                      @Query("showDisabledSchool") showDisabledSchool : Int = 0): Observable<BaseResponseEntity<ArrayList<SchoolBean>>>

    @GET("v1/common/specialty/list")
    fun getProfessionList(@Query("schoolId") schoolId :String):Observable<BaseResponseEntity<ArrayList<ProfessionBean>>>
}
