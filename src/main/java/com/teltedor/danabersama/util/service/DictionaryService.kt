/*
 * Holds a data dictionary for each language. The entries are keyed by "dictionary" plus
 * LanguageController's service tag and are kept both in a map and in SPUtils. takeLocalData checks
 * the map first, then storage. takeDate uses that result or falls back to loadData. loadData
 * fetches from DictionaryApi with toasts disabled, then saves the result and hands it to the
 * callback. Switching language changes the key, so each language fetches and caches its own copy.
 */
package com.teltedor.danabersama.util.service

import app.api.DictionaryApi
import com.google.gson.Gson
import com.teltedor.danabersama.controller.LanguageController
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.util.SPUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 数据字典
 */
object DictionaryService {

    /**
     * 多个语言服务
     */
    private val languageDicMap : HashMap<String , DictionaryRec> = HashMap()



    /**
     * Called by initData and, on a cache miss, by takeDate.
     */
    private fun loadData(callBack: DictionaryCallBack?){
        startNetwork(
            createApi<DictionaryApi>().getDictionaryData(),
            object : NetWorkCallBack<BaseResponseEntity<DictionaryRec>>(toastEnable = false){
                override fun onResponseSuccess(response: BaseResponseEntity<DictionaryRec>) {
                    // A response with no data is ignored: nothing is saved and the callback never
                    // fires.
                    response.data?.let {
                        saveData(it)
                        callBack?.callbackData(it)
                    }
                }
            }
        )
    }

    /**
     * 保存数据到本地
     */
    private fun saveData(data : DictionaryRec?){
        try {
            // The cache key is computed before the coroutine starts, so a later language switch
            // does not change where the data is stored.
            val serviceKey = "dictionary" + LanguageController.getLanguageServiceTag()
            // Null data is neither cached in memory nor written to storage.
            if (data != null){
                languageDicMap[serviceKey] = data
            }
            GlobalScope.launch (Dispatchers.IO){
                val str = Gson().toJson(data)
                if (data != null){
                    SPUtils.getInstance().put(serviceKey,str)
                }
            }
        }catch (e : Exception){
            // Exceptions are only logged and not rethrown, so callers carry on.
            Logger.e(e,"数据字典，    saveData(data: DictionaryRec?) isReadOnly ")
        }

    }


    /**
     * 拉取接口获取数据到本地
      */
    fun initData(callBack: DictionaryCallBack?) {
        // Always fetches, with no cache check, unlike takeDate.
        loadData(callBack)
    }

    /**
     * 获得字典数据
     * 先取得本地,如果本地没有，取远程
     */
    fun takeDate(callBack: DictionaryCallBack){
        try {
            // Any exception here, including one from parsing stored JSON, is caught below and
            // logged, and the callback is not called.
            val rec = takeLocalData()
            if (rec != null) {
                callBack.callbackData(rec)
            }else{
                loadData(callBack)
            }
        }catch (e : Exception){
            Logger.e(e,"数据字典，    fun takeDate(callBack: DictionaryCallBack) ")
        }

    }


    /**
     * 返回本地数据
     */
    fun takeLocalData() : DictionaryRec?{
        // The key is recomputed on each call, so after a language switch a different entry is
        // read.
        val serviceKey = "dictionary" + LanguageController.getLanguageServiceTag()
        if (languageDicMap[serviceKey] == null){
            val str = SPUtils.getInstance().getString(serviceKey)
            if (!str.isNullOrBlank()) {
                // The parsed record is stored in the map, so later calls skip storage and parsing.
                val rec = Gson().fromJson(str ,DictionaryRec::class.java)
                languageDicMap[serviceKey] = rec
            }

        }
        return languageDicMap[serviceKey]
    }

}
