/*
 * Manages the signed-in user's session. The user record is cached in memory and stored as JSON in
 * the "user" preferences store, and a temporary token serves as a fallback. The login paths (SMS,
 * password, Lazada) send requests through startNetwork with closure callbacks. On success,
 * loginInSuccess or loginLazadaSuccess wipes local state, saves the new record and requests init
 * info. initInfoData then loads dictionaries and, for non-Lazada sessions, runs GAID lookup,
 * fingerprint upload, install-referrer upload and FCM token and topic registration in that order.
 */
package com.teltedor.danabersama.util.service

import android.content.Context

import com.didi.drouter.api.DRouter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.fendatix.devicefingerprint.DeviceInfoUtil
import com.teltedor.danabersama.getPushToken
import com.teltedor.danabersama.myApp
import com.teltedor.danabersama.setLastActiveTime
import com.teltedor.danabersama.setPushToken
import com.teltedor.danabersama.controller.GetGaidCallBack
import com.teltedor.danabersama.controller.GoogleplayAds
import com.teltedor.danabersama.controller.SchoolListController
import com.teltedor.danabersama.controller.SmsController
import com.teltedor.danabersama.controller.sdk.antisdk.AntiHelper
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.DeviceInfo
import com.teltedor.danabersama.data.bean.FcmToken
import com.teltedor.danabersama.data.bean.InitInfoRec
import com.teltedor.danabersama.data.bean.LoginRec
import com.teltedor.danabersama.data.bean.LoginSub
import com.teltedor.danabersama.data.bean.LoginWithPswSub
import com.teltedor.danabersama.data.bean.LoginWithSmsSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.createLazadaApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.util.SPUtils
import com.teltedor.danabersama.util.SystemTool
import com.teltedor.danabersama.util.initUserAgent
import com.orhanobut.logger.Logger

import io.reactivex.disposables.Disposable

import app.api.CouponApi
import app.api.FcmVersionApi
import app.api.MembershipApi
import app.api.RepaymentApi

import org.greenrobot.eventbus.EventBus

import zendesk.android.Zendesk

/**
 * A singleton, so the cached user, temp token and Lazada flag are shared by every caller in the
 * process.
 */
object LoginService {
    /**
     * Stays null until takeUserInfo loads it or saveUserInfo sets it; clearUserInfoLocal resets it
     * to null.
     */
    private var userInfo: UserInfo? = null
    /**
     * getToken returns this when the stored token is null or blank; clearUserInfoLocal clears it.
     */
    var tempToken: String? = null
    private var timeTask: Disposable? = null
    var LOG_TAG = "LoginService"

    fun saveUserInfo(userInfo: UserInfo?) {
        LoginService.userInfo = userInfo
        // Gson writes a null record as the JSON text null, which reads back as null, so isLogined
        // stays false.
        val userJson = Gson().toJson(userInfo)
        SPUtils.getInstance("user").put("USER_INFO", userJson)
    }

    fun takeUserInfo(): UserInfo? {
        // Reads preferences only while the cache is empty, so later calls skip the disk read.
        if (userInfo == null) {
            val userJson = SPUtils.getInstance("user").getString("USER_INFO")
            if (!userJson.isNullOrBlank()) {
                userInfo = Gson().fromJson(userJson, UserInfo::class.java)
            }
        }
        return userInfo
    }

    //放完登录成功后，初始化各种数据
    fun loginInSuccess(
        data: LoginRec?,
        callBack: LoginCallBack?,
        moblePhone: String? = ""
    ) {
        // Clearing first drops the previous user's Zendesk session and preferences, and it also
        // posts the logout refresh event before the new record is saved.
        clearUserInfoLocal()

        // Only the token, bind flag, user id and phone come from the login result; the three
        // middle fields start as null.
        val userInfo = UserInfo(
            data?.token,
            data?.hasBindMobile,
            null,
            null,
            null,
            data?.userId,
            moblePhone
        )
        saveUserInfo(userInfo)
        // The caller's callback is wrapped in a closure and passed to initInfo, so init info is
        // fetched with the new token in place.
        initInfo(LoginServiceLoginInSuccessClosure(callBack))
    }

    //重新登录
    fun reLogin() {
        // The login screen opens first, then local state is wiped and init info is fetched again
        // without a user token.
        startLoginActivity()
        clearUserInfoLocal()
        initInfo(LoginServiceReLoginClosure())
    }

    //显示登录页面
    private fun startLoginActivity() {
        DRouter.build("/native/regist").start()
    }

    //获取用户token
    fun getToken(): String? {
        val token = takeUserInfo()?.token
        // For example, a stored record with token "" returns tempToken instead.
        return if (token.isNullOrBlank()) tempToken else token
    }


    //登出
    fun loginOut(callBack: LoginCallBack?) {
        // The login screen opens before the logout request is sent, whatever the request's result.
        startLoginActivity()
        startNetwork(
            createApi(MembershipApi::class.java).logout(),
            LoginServiceLoginOutClosure(callBack)
        )

    }

    fun loginLazada(
        sub: LoginSub,
        callBack: LoginCallBack
    ) {
        startNetwork(
            createLazadaApi(RepaymentApi::class.java).login(sub),
            LoginServiceLoginLazadaClosure(callBack, sub)
        )
    }

    fun loginInWithSms(
        sub: LoginWithSmsSub,
        callBack: LoginCallBack
    ) {
        startNetwork(
            createApi(MembershipApi::class.java).loginWithSms(sub),
            LoginServiceLoginInWithSmsClosure(callBack, sub)
        )
    }

    fun loginInWithPsw(
        sub: LoginWithPswSub,
        callBack: LoginCallBack
    ) {
        startNetwork(
            createApi(MembershipApi::class.java).loginWithPassword(sub),
            LoginServiceLoginInWithPswClosure(callBack, sub)
        )
    }

    //加载初始化信息
    fun initInfo(
        initTokenSuccessCallBack: InitTokenSuccessCallBack?,
        isInLaunch: Boolean = false,
        isLazada: Boolean = false
    ) {
        // The isLazada flag is handed to the result closure.
        startNetwork(
            true,
            isInLaunch,
            createApi(MembershipApi::class.java).getInitInfo(),
            LoginServiceInitInfoClosure(initTokenSuccessCallBack, isLazada)
        )
    }


    private fun initGaid(mFingerMarkCBack: FingerMarkCallBack? = null) {
        // With a cached GAID, DeviceInfoUtil.init is not called here; both branches end in
        // getFingerMark.
        if (GoogleplayAds.gpAdsIDLocal.isNotEmpty()) { //本地有数据
            AntiHelper.initFingerMark()
            DeviceInfoUtil.instance.upScene("", "")
            getFingerMark(mFingerMarkCBack)
        } else {
            GoogleplayAds.initGpAdsID(object : GetGaidCallBack {
                override fun callBack(gaid: String) {
                    AntiHelper.initFingerMark()
                    // Initialises the device-info collector with the app context, the fetched GAID
                    // and the package name before the scene upload.
                    DeviceInfoUtil.instance
                        .init(myApp, gaid, SystemTool.getPackageName(myApp), "3.5.9")
                    DeviceInfoUtil.instance.upScene("", "")
                    getFingerMark(mFingerMarkCBack)
                }
            })
        }
    }

    fun getFingerMark(callBack: FingerMarkCallBack? = null) {
        // Called again here even though initGaid already called it, so direct callers also get it.
        AntiHelper.initFingerMark()
        startNetwork(
            createApi(CouponApi::class.java)
                .createFingermark(DeviceInfoUtil.instance.data),
            object : NetWorkCallBack<BaseResponseEntity<String>>(toastEnable = false) {
                override fun onResponseSuccess(response: BaseResponseEntity<String>) {
                    // The callback runs before the fingerprint is written to the "fingermark" key.
                    callBack?.success()
                    SPUtils.getInstance().put("fingermark", response.data)
                }
            },
            false
        )
    }


    /**
     * 上传fcm
     * */

    fun getFcmToken(topic: List<String>?) {
        // If the task fails, token stays "" and nothing further happens.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                var token = ""
                if (task.isSuccessful) {
                    token = task.result
                }
                if (token.isNotEmpty()) {
                    addFcmTopic(topic)
                    val pushToken = getPushToken()
                    // When no push token is stored yet, the analytics app instance id is fetched
                    // first, so the upload includes it.
                    if (pushToken.isNullOrBlank()) {
                        FirebaseAnalytics.getInstance(myApp).appInstanceId.addOnCompleteListener {
                            try {
                                // result throws if the task failed; the catch then skips the
                                // upload.
                                val pushToken = it.result
                                setPushToken(if (pushToken.isNullOrEmpty()) "" else pushToken)
                                uploadFcmToken(token)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        uploadFcmToken(token)
                    }
                }
            }
    }

    private fun uploadFcmToken(token: String?) {
        // Combines the FCM token, the fingerprint saved by getFingerMark, device info and the push
        // token.
        val fcm = FcmToken(token, SPUtils.getInstance().getString("fingermark"), DeviceInfo(), getPushToken())
        startNetwork(
            createApi(FcmVersionApi::class.java).uploadFcmToken(fcm),
            LoginServiceUploadFcmTokenClosure()
        )
    }


    private fun addFcmTopic(topics: List<String>?) {
        // A null list subscribes to nothing; each topic subscribes on its own, and the result is
        // only logged.
        topics?.forEach { topic ->
            FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener { task ->
                val result = if (task.isSuccessful) "订阅成功--" + topic else "订阅失败--" + topic
                Logger.t(LOG_TAG).d(result)
            }
        }
    }


    //鉴权，如果未登录，就跳转到登录页面去
    fun checkAndLogining(context: Context): Boolean {
        // isLogined only checks that a record exists, not whether its token is still valid.
        if (!isLogined()) {
            startLoginActivity()
        }
        // Returns false after the redirect when no user is stored.
        return isLogined()
    }

    //是否登录
    fun isLogined(): Boolean {
        // A saved record with a null token still counts as logged in.
        val checkToken = takeUserInfo() != null
        return checkToken
    }

    //清理用户信息
    fun clearUserInfoLocal() {
        // 清理用户所有Zendesk的会话
        try {
            // Errors from the Zendesk logout are swallowed so the rest of the clearing always
            // runs.
            Zendesk.instance.logoutUser({}, {})
        } catch (e: Exception) {
        }
        setLastActiveTime(0L)
        // Wipes the whole "user" store, including USER_INFO.
        SPUtils.getInstance("user").clear(true)
        SPUtils.getInstance().put("login_lazada", false)
        // Nulling the cache makes takeUserInfo read the now-empty store.
        userInfo = null
        tempToken = null
        // The user agent is rebuilt after the token is gone.
        initUserAgent()
        EventBus.getDefault().post(RefreshDataEvent(RefreshDataEvent.EVENT_FOR_LOGOUT))

    }

    fun reStartMainActivity() {
        DRouter.build("/native/main").start()

    }

    //是否是借款人
    fun isLender(): Boolean {
        val mUserInfo = LoginService.takeUserInfo()
        // A missing record or any value other than 1 gives false.
        return mUserInfo?.hasLender == 1
    }

    //获取借款人状态
    fun lenderStatus(): Int {
        val mUserInfo = takeUserInfo()
        // Defaults to 0 when no user is stored.
        return mUserInfo?.lenderAuditStatus ?: 0
    }

    fun loginLazadaSuccess(
        data: LoginRec?,
        callBack: LoginCallBack?,
        moblePhone: String? = ""
    ) {
        clearUserInfoLocal()
        val userInfo = UserInfo(
            data?.token,
            data?.hasBindMobile,
            null,
            null,
            null,
            data?.userId,
            moblePhone
        )
        saveUserInfo(userInfo)
        // Must follow clearUserInfoLocal, which resets this flag to false.
        SPUtils.getInstance().put("login_lazada", true)
        initInfo(LoginServiceLoginLazadaSuccessClosure(callBack), false)
    }

    fun logoutLazada() {
        startNetwork(
            createLazadaApi(RepaymentApi::class.java).logout(),
            LoginServiceLogoutLazadaClosure()
        )
    }

    internal fun initInfoData(
        isLazadaLogin: Boolean,
        t: BaseResponseEntity<InitInfoRec>
    ) {


        initUserAgent()

        DictionaryService.initData(null)

        // Skipped when either the stored flag or the argument marks a Lazada session.
        if (!SPUtils.getInstance().getBoolean("login_lazada", false) && !isLazadaLogin) {
            // Education and major lists load only for a signed-in user.
            if (isLogined()) {
                //获取学历、专业等
                SchoolListController.initData()
            }

            FirebaseAnalytics.getInstance(myApp).appInstanceId.addOnCompleteListener {
                try {

                    val pushToken = it.result
                    setPushToken(if (pushToken.isNullOrEmpty()) "" else pushToken)
                } catch (e: Exception) {
                    // A failed task leaves the push token as an empty string instead of a stale
                    // value.
                    setPushToken("")

                    e.printStackTrace()
                }
            }
            // The referrer upload and FCM registration start only after the fingerprint request
            // succeeds, and the fingerprint request starts only once a GAID is available.
            initGaid(object : FingerMarkCallBack {
                override fun success() {
                    super.success()
                    GoogleplayAds.upLoadInstallReferrer()
                    getFcmToken(t.data?.topics)
                }
            })
            // The channel list from init info is passed on as is, even when null.
            SmsController.upDataSmsChannels(t.data?.smsChannels)
        }

    }

}
