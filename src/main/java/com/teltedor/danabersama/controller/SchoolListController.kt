/*
 * Supplies the school list to callers through callbacks, from an in-memory copy, a JSON copy kept
 * in SPUtils, or the SchoolApi request, and filters it for text search. getData picks the source,
 * loadNetdata fetches the list and fills both caches, and searchForText ranks matches over
 * whatever getData returns. Every path sets allSchool before calling back.
 */
package com.teltedor.danabersama.controller

import app.api.SchoolApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.teltedor.danabersama.data.bean.SchoolBean
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.SPUtils
import com.teltedor.danabersama.util.service.LoginService
import com.orhanobut.logger.Logger
import java.util.Locale

object SchoolListController{

    /**
     * In-memory cache; when it is null or empty, getData falls through to the stored JSON and then
     * the network.
     */
    var allSchool: ArrayList<SchoolBean>? = null

    /**
     * Shows the loader on the given activity and dismisses it on success, since the callback
     * itself is created with dismissDialog off.
     */
    private fun loadNetdata(context: BaseActivity?, callBack: (ArrayList<SchoolBean>) -> Unit) {
        context?.showLoadingDialog()
        startNetwork(createApi(SchoolApi::class.java).getSchools(showDisabledSchool = 1), object : NetWorkCallBack<BaseResponseEntity<ArrayList<SchoolBean>>>(
            dismissDialog = false
        ) {
            override fun onResponseSuccess(response: BaseResponseEntity<ArrayList<SchoolBean>>) {
                context?.dismissDialogs()
                response?.data?.let { data ->
                    if (data.isEmpty()) return
                    allSchool = data
                    callBack(data)
                    // The list is also stored as JSON under "school_address" so that later calls can be
                    // served without the network.
                    val str = Gson().toJson(allSchool)
                    SPUtils.getInstance().put("school_address", str)
                }
            }
        })
    }

    fun getData(
      callBack: (ArrayList<SchoolBean>) -> Unit,
      context: BaseActivity? = null,
      isInitData: Boolean = false,
    ){
        // On the startup path, a logged-in user always refetches and skips both caches; otherwise
        // the cheaper sources are tried first.
        if (isInitData && LoginService.isLogined()) {
            loadNetdata(context, callBack)
            return
        }
        allSchool?.let {
            if (it.isNotEmpty()) {
                callBack(it)
                return
            }
        }

        // Reached only when the memory cache is null or empty; a hit here also refills allSchool.
        var address = SPUtils.getInstance().getString("school_address")
        if (!address.isNullOrBlank()) {
            val banks = Gson().fromJson<ArrayList<SchoolBean>>(
                address,
                object : TypeToken<ArrayList<SchoolBean>>() {}.type
            )
            allSchool = banks
            callBack(banks)
            return
        }

        // With no cache at all, the list is fetched, and the loader shows only if a context was
        // given.
        loadNetdata(context, callBack)
    }

    fun initData() {
        // The empty callback means only the side effect of filling the caches is wanted.
        getData({ }, null, true)
    }

    fun searchForText(
        inputText:  String,
        callBack: (ArrayList<SchoolBean>) -> Unit
    ){
        var searchLists = ArrayList<SchoolBean>()
        val wholeMatchBanks = ArrayList<SchoolBean>()
        val containsMatchBanks = ArrayList<SchoolBean>()

        try {
            getData({ allBanks ->
                val text = inputText.trim().lowercase(Locale.ROOT)
                allBanks.forEach { school ->
                    val name = school.name?.lowercase(Locale.ROOT)
                    val bankCode = school.id?.lowercase(Locale.ROOT)

                    // An exact, case-insensitive match on name or id after trimming ranks first.
                    // For example, input " ABC " matches id "abc" here, while id "abcd" goes to
                    // the contains list.
                    if (text == name || text == bankCode) {
                        wholeMatchBanks.add(school)
                        return@forEach
                    }

                    // A null name or id never matches, since the safe call yields null rather than
                    // true.
                    if (name?.contains(text) == true
                        || bankCode?.contains(text) == true
                    ){
                        containsMatchBanks.add(school)
                        return@forEach
                    }
                }
                // Exact matches come before partial ones, and each group keeps the source list's
                // order.
                searchLists.addAll(wholeMatchBanks)
                searchLists.addAll(containsMatchBanks)

                callBack(searchLists)
            }, null, false)
        } catch (e: Exception) {
            Logger.e(e, "银行搜索结果")
            return
        }
    }
}
