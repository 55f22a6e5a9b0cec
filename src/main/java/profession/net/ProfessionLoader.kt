/*
 * Fetches the specialties of one school and passes the list to a callback, adding one extra entry
 * for an "other" choice.
 */
@file:JvmName("ProfessionLoader")

package profession.net

import app.api.SchoolApi
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.ProfessionBean
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.util.res2String

fun fetchProfessions(
    schoolId: String,
    callback: (result: ArrayList<ProfessionBean>?) -> Unit
) {
    startNetwork(
        createApi(SchoolApi::class.java).getSpecialties(schoolId),
        object : NetWorkCallBack<BaseResponseEntity<ArrayList<ProfessionBean>>>() {
            override fun onResponseSuccess(response: BaseResponseEntity<ArrayList<ProfessionBean>>) {
                super.onResponseSuccess(response)
                // The extra entry has a null first field and the localized other-profession text.
                // When data is null, nothing is added and the callback gets null. Only this
                // success path calls the callback, so a failed request never invokes it.
                response.data?.add(ProfessionBean(null, res2String(R.string.other_profession)))
                callback(response.data)
            }
        }
    )
}
