/*
 * Declares one GET with no parameters for the common dictionary data, returned as an Observable of
 * BaseResponseEntity<DictionaryRec>.
 */
package app.api

import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.GET

interface DictionaryApi {

    @GET("v1/common/dictionary-data/get")
    fun getDictionaryData(): Observable<BaseResponseEntity<DictionaryRec>>
}
