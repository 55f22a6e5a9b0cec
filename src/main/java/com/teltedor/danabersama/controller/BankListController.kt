/*
 * Keeps the bank list in memory and in SPUtils under the key "address". getData serves the list
 * from the network, the memory cache, the stored JSON or the network again, in that order. Each
 * path splits the list into all banks and those whose isCommon is 1 before invoking the callback.
 * searchForText runs on getData's result and ranks exact matches ahead of substring matches.
 */
package com.teltedor.danabersama.controller

import app.api.BankCardApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.teltedor.danabersama.data.bean.BindRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.SPUtils
import com.teltedor.danabersama.util.service.LoginService
import com.orhanobut.logger.Logger

object BankListController {

    /**
     * These two caches are shared by every caller. loadNetdata and the stored-JSON path replace
     * both of them together.
     */
    var allBanks: ArrayList<BindRec>? = null
    var commonBanks: ArrayList<BindRec>? = null

    //从网络拉取银行列表并缓存到本地
    private fun loadNetdata(
        context: BaseActivity?,
        callBack: (ArrayList<BindRec>, ArrayList<BindRec>) -> Unit
    ) {
        context?.showLoadingDialog()
        startNetwork(createApi(BankCardApi::class.java).getBankList(1, 1000), object : NetWorkCallBack<BaseResponseEntity<ArrayList<BindRec>>>() {

            override fun onResponseSuccess(response: BaseResponseEntity<ArrayList<BindRec>>) {
                context?.dismissDialogs()
                val data = response.data
                if (!data.isNullOrEmpty()) {
                    allBanks = data
                    commonBanks = ArrayList<BindRec>()
                    allBanks?.apply {
                        forEach {
                            if (it.isCommon == 1) {
                                commonBanks!!.add(it)
                            }
                        }
                    }
                    callBack.invoke(allBanks!!, commonBanks!!)
                    // The fresh list is saved as JSON only after the callback has run. This saved
                    // copy is what getData reads on a later cold start.
                    val addr = Gson().toJson(allBanks)
                    SPUtils.getInstance().put("address", addr)
                }
            }
        })
    }

    /**
     * The callback may run synchronously from the cache or later from a network response.
     */
    fun getData(
        callBack: (ArrayList<BindRec>, ArrayList<BindRec>) -> Unit,
        context: BaseActivity? = null,
        isInitData: Boolean = false
    ) {
        // When isInitData is true but the user is not logged in, control falls through to the
        // cache lookups.
        if (isInitData && LoginService.isLogined()) {
            loadNetdata(context, callBack)
            return
        }
        // Both lists must be non-empty. If no bank has isCommon set to 1, this check fails each
        // time, and the stored JSON is parsed again on every call.
        if (!allBanks.isNullOrEmpty() && !commonBanks.isNullOrEmpty()) {
            callBack.invoke(allBanks!!, commonBanks!!)
            return
        }
        val localDataList = SPUtils.getInstance().getString("address")
        if (!localDataList.isNullOrBlank()) {
            val type = object : TypeToken<ArrayList<BindRec>>() {}.type
            allBanks = Gson().fromJson(localDataList, type)
            commonBanks = ArrayList<BindRec>()
            allBanks?.apply {
                forEach {
                    if (it.isCommon == 1) {
                        commonBanks!!.add(it)
                    }
                }
            }
            callBack.invoke(allBanks!!, commonBanks!!)
            return
        }
        //本地数据为空直接拉取网络
        loadNetdata(context, callBack)
    }

    /**
     * The empty callback means this only refreshes the caches.
     */
    fun initData() {
        getData(callBack = { _, _ -> }, isInitData = true)
    }

    /**
     * For example, with input " abc ", a bank whose code is "ABC" goes to the exact-match list. A
     * bank named "ABC Plus" goes to the substring list and is returned after it. An input that is
     * blank after trimming matches every bank with a non-null name or code.
     */
    fun searchForText(inputText: String, callBack: (ArrayList<BindRec>) -> Unit) {
        val searchBanks = ArrayList<BindRec>()
        val wholeMatchBanks = ArrayList<BindRec>() //Perfect match
        val containsMatchBanks = ArrayList<BindRec>()

        try {
            getData({ allBanks, commonBanks ->
                allBanks.forEach {
                    if (inputText.trim().lowercase() == it.bankName?.lowercase() ||
                        inputText.trim().lowercase() == it.bankCode?.lowercase()
                    ) {
                        wholeMatchBanks.add(it)
                        // Skipping to the next bank keeps an exact match out of the substring
                        // list, so each bank appears at most once.
                        return@forEach
                    } else if (it.bankName?.lowercase()
                            ?.contains(inputText.trim().lowercase()) == true ||
                        it.bankCode?.lowercase()
                            ?.contains(inputText.trim().lowercase()) == true
                    ) {
                        containsMatchBanks.add(it)
                    }
                }
                searchBanks.addAll(wholeMatchBanks)
                searchBanks.addAll(containsMatchBanks)
                callBack.invoke(searchBanks)
            })
        } catch (e: Exception) {
            Logger.e(e, "银行搜索结果")
        }
    }

}
