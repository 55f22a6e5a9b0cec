package com.teltedor.danabersama.network

import com.teltedor.danabersama.data.bean.InitInfoRec
import com.teltedor.danabersama.util.service.InitTokenSuccessCallBack
import com.teltedor.danabersama.util.service.LoginService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> createApi(api: Class<T>): T {
    return RetrofitHelper.retrofit.create(api)
}
fun <T> createLazadaApi(api: Class<T>): T {
    return RetrofitHelper.retrofit2.create(api)
}

/**
 * Retrying goes through the token-checking overload, so a retry first refreshes a missing token.
 */
fun <T : BaseResponseEntity<*>> startNetwork(
    isInitNetWork: Boolean,
    isLanucherInit: Boolean = false,
    observable: Observable<T>,
    callBack: NetWorkCallBack<T>,
    toastEnable: Boolean = true
) {
    callBack.setNetWorkListener(object : NetWorkCallBack.NetWorkListener {
        override fun onRetryNetWork() {
            startNetwork(observable, callBack, toastEnable)
        }
    }).setSetting(
        loadingEnable = toastEnable,
        isLanucherInit = isLanucherInit,
        isInitNetWork = isInitNetWork
    )
    // Request runs on IO and results are delivered on the main thread.
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(callBack)
}

fun <T : BaseResponseEntity<*>> startNetwork(
    observable: Observable<T>,
    callBack: NetWorkCallBack<T>,
    toastEnable: Boolean = true
) {
    val token = LoginService.getToken()
    // With no token, fetch one first and send the request only after init succeeds; if init never
    // succeeds, the request is never sent.
    if (token.isNullOrBlank()) {
        LoginService.initInfo(object : InitTokenSuccessCallBack() {
            override fun initSuccess(data: InitInfoRec?) {
                super.initSuccess(data)
                // Calls the full overload directly so the token check is not repeated.
                startNetwork(
                    isInitNetWork = false,
                    isLanucherInit = false, observable,
                    callBack,
                    toastEnable
                )
            }
        })
        return
    }

    startNetwork(false, false, observable, callBack, toastEnable)
}
