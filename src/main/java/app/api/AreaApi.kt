/*
 * Declares one Retrofit GET with no parameters for the district-area list, delivered as an
 * Observable wrapping an ArrayList of ProvinceRec.
 */
package app.api

import com.teltedor.danabersama.data.bean.ProvinceRec
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.GET

interface AreaApi {

    @GET("v1/common/district-area/list")
    fun fetchDistricts(): Observable<BaseResponseEntity<ArrayList<ProvinceRec>>>
}
