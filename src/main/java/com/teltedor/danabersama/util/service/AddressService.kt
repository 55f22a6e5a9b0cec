/*
 * Caches the province address list in memory and in SPUtils under "Address", fetching it from
 * AreaApi no more than once per 24 hours while a copy exists. takeDate serves the cached list or
 * falls back to initData. takeLocalData fills the shared field from stored JSON on first use. A
 * successful fetch stores the list and only then records save_address_time.
 */
package com.teltedor.danabersama.util.service

import app.api.AreaApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.teltedor.danabersama.data.bean.ProvinceRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.util.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AddressService {
    /**
     * Shared in-memory copy; stays null until storage is read or a fetch succeeds.
     */
    private var data : ArrayList<ProvinceRec>? = null

    /**
     * 保存数据到本地
     */
    private fun saveData(data : ArrayList<ProvinceRec>?){
        this.data  = data
        // The memory field is set first, so reads made before the background write finishes still
        // see the new list.
        GlobalScope.launch (Dispatchers.IO){
            val str = Gson().toJson(data)
            SPUtils.getInstance().put("Address",str)
        }
    }

    /**
     * 拉取接口获取数据到本地
      */
    fun initData(callBack: AddressCallBack?){

        val lastTime = SPUtils.getInstance().getLong("save_address_time", 0L)  //保存数据的时间

        //如果时间大于24小时再获取数据。
        if (System.currentTimeMillis() - lastTime < 24 * 60 * 60 * 1000 && takeLocalData() != null){
            return
        }

        startNetwork(createApi<AreaApi>().fetchDistricts(),object : NetWorkCallBack<BaseResponseEntity<ArrayList<ProvinceRec>>>(){
            override fun onResponseSuccess(response: BaseResponseEntity<ArrayList<ProvinceRec>>) {
                data = response.data
                saveData(data)

                if(data != null){
                    callBack?.callbackData(data!!)
                }else{
                    // save_address_time is left unchanged, so the next call fetches again.
                    return
                }

                //保存成功，更改时间记录
                SPUtils.getInstance().put("save_address_time",System.currentTimeMillis())

            }
        })
    }

    /**
     * 获得地址数据
     * 先取得本地,如果本地没有，取远程
     */
    fun takeDate(callBack: AddressCallBack){
        takeLocalData().apply {
            if (this != null) {
                callBack.callbackData(this)
            }else{
                // Local data is null here, so initData's freshness check fails and a fetch always
                // runs.
                initData(callBack)
            }
        }
    }


    /**
     * 返回本地数据
     */
    fun takeLocalData() : ArrayList<ProvinceRec>?{
        if (data == null){
            val str = SPUtils.getInstance().getString("Address")
            data = when{
                // Blank or missing JSON leaves data null.
                !str.isNullOrBlank() -> Gson().fromJson(str , object : TypeToken<ArrayList<ProvinceRec>>(){}.type)
                else -> null
            }
        }
        return data
    }

}
