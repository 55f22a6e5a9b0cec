package com.teltedor.danabersama.network

import android.os.Handler
import android.os.Looper
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.controller.LanguageController
import com.teltedor.danabersama.data.bean.InitInfoRec
import com.teltedor.danabersama.util.EncryptUtils
import com.teltedor.danabersama.util.signToken
import com.teltedor.danabersama.util.service.InitTokenSuccessCallBack
import com.teltedor.danabersama.util.service.LoginService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import config.HostConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The clients of the API host: retrofit for the app's API, retrofit2 for the partner (Lazada) API
 * on the same host. Both are built on first use and again after clearClient, so a changed
 * HostConfig.apiUrl takes effect on the next request.
 */
object RetrofitHelper {
    private var client: Retrofit? = null

    val host: String
        get() = HostConfig.apiUrl

    val retrofit: Retrofit
        get() = client ?: build(signedClient(null)).also { client = it }

    val retrofit2: Retrofit
        get() = retrofit

    fun clearClient() {
        client = null
    }

    /**
     * Every request carries the token, the device user agent, the language, the time in ms and
     * sign = signToken(token, timestamp). A fixed time (event reports) replaces the clock.
     */
    internal fun signedClient(fixedTime: Long?, vararg extraHeaders: Pair<String, String>): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            val token = LoginService.getToken() ?: ""
            val timestamp = (fixedTime ?: System.currentTimeMillis()).toString()
            val request = chain.request().newBuilder()
                .header("token", token)
                .header("User-Agent", AppState.deviceToken)
                .header("Accept-Language", LanguageController.getLanguageServiceTag())
                .header("timestamp", timestamp)
                .header("sign", signToken(token, timestamp))
            extraHeaders.forEach { (name, value) -> request.header(name, value) }
            chain.proceed(request.build())
        }).build()

    internal fun build(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(host.trimEnd('/') + "/")
        // Callbacks of enqueued calls run on the main thread, as Retrofit runs them on a phone.
        .callbackExecutor { command -> Handler(Looper.getMainLooper()).post(command) }
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}

inline fun <reified T> createApi(): T = createApi(T::class.java)

/**
 * A client for one event report: its timestamp is the event's time and body-sign the MD5 of the
 * serialized event with that time.
 */
fun <T> createUpEventApi(api: Class<T>, json: String, timeMillis: Long): T =
    RetrofitHelper.build(
        RetrofitHelper.signedClient(timeMillis, "body-sign" to EncryptUtils.encryptMD5ToString(json + timeMillis))
    ).create(api)

@JvmName("startNetworkOn")
fun <T : BaseResponseEntity<*>> Observable<T>.startNetwork(callBack: NetWorkCallBack<T>, toastEnable: Boolean = true) =
    startNetwork(this, callBack, toastEnable)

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
        toastEnable = toastEnable && callBack.toastEnable,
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
