/*
 * Debug screen that lets a tester try app features by hand: a sample push notification, the
 * notification channel settings page, a location reading, opening Flutter pages or router paths
 * typed into fields, switching language, and switching the API and web hosts. onCreate records the
 * start time and runs initViews. initViews fills the labels, binds the host-switch list and the
 * title-bar scan icon, and gathers device fingerprint data for display. The public methods that
 * take one View are click handlers for the layout. A host switch saves both hosts in SPUtils,
 * drops the Retrofit client, clears the local login and reopens the launch route.
 */
package com.teltedor.danabersama.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.didi.drouter.api.DRouter
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.kredito.fintek.R
import com.fendatix.devicefingerprint.DeviceInfoUtil
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.R.id
import com.teltedor.danabersama.controller.GetGaidCallBack
import com.teltedor.danabersama.controller.GoogleplayAds
import com.teltedor.danabersama.controller.LanguageController
import com.teltedor.danabersama.controller.NewGpsController
import com.teltedor.danabersama.data.CardBindSuccessEvent
import com.teltedor.danabersama.data.bean.FcmNotification
import com.teltedor.danabersama.network.RetrofitHelper
import config.HostConfig
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.FlutterUtil
import com.teltedor.danabersama.util.NotificationManager
import com.teltedor.danabersama.util.SPUtils
import com.teltedor.danabersama.util.SystemTool
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.danabersama.util.permission.PermissionsCallBack
import com.teltedor.danabersama.util.permission.PermissionsHelper
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.ChoiceListDialogFragment
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.emptyIntStringMap

class DebugActivity : BaseActivity() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_debug
    }
    /**
     * Holds the creation time in milliseconds, as text; it is set in onCreate and logged when a
     * card-bind event arrives.
     */
    private var startTime2 = ""
    private var counter = 100
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime2 = System.currentTimeMillis().toString()
        currentActivity = this
        initViews()
    }

    override fun onDestroy() {
        if (currentActivity === this) currentActivity = null
        super.onDestroy()
    }

    /**
     * Runs on the main thread for each CardBindSuccessEvent it receives and only logs the
     * activity's creation time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCardBindStatue(event: CardBindSuccessEvent?) {
        Logger.d(startTime2)
    }

    /**
     * Channel id sent to the system channel settings page in settingMessageNoti.
     */
    private val channelId = "default"

    /**
     * Builds a fixed loan-disbursement message from a sample map and shows it through
     * NotificationManager. The TitleBar.whiteType style is passed as text, and both route strings
     * point inside the app.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun testNotification(v: View) {

        // token is a Task that completes asynchronously, so the log line and the text field are
        // filled with the token string once the Task succeeds.
        val task = FirebaseMessaging.getInstance().token
        task.addOnSuccessListener { Logger.d("Refreshed token: $it") }
        val dmap = mapOf("amount" to "10,000","repaymentDate" to "09/01 2019","contractNumber" to "41282219990228")
        val fds = dmap["amount"]
        val fds2 = dmap["repaymentDate"]
        val fds3 = dmap["contractNumber"]
        val message = "[pengingat pencairan] Pinjaman Rp$fds"+" telah cair ke rekening kamu. Tgl pembayaran berikutnya "+fds2+", Kontrak No.$fds3. Detil rencana pembayaran lihat di App or Email."
        val style = TitleBar.whiteType
        val fcmTestBean = FcmNotification("","借款详情页面",message, "/native/bind_bank_card?tag=1","/webui-m-misc/loan-detail/loan-detail.html?id=120",style.toString())
        NotificationManager().showFcmNotif(this, fcmTestBean)

        task.addOnSuccessListener { findViewById<EditText>(id.tv_fcm_token).setText(it) }
    }

    /**
     * The package and channel id extras choose which app's page and which channel the system
     * opens, here the "default" channel.
     */
    fun settingMessageNoti(v: View) {
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
        startActivity(intent)
    }

    fun antiTest(v: View) {
    }

    /**
     * The label is filled from AppState.lastGps as it stands once initLocation returns; if that is
     * null, nothing is written.
     */
    fun flutterDebug(v: View) {
        NewGpsController.initLocation(this)
        AppState.lastGps?.apply {
            findViewById<TextView>(id.tvLocation).setText("$latitude--$longitude")
        }
    }


    /**
     * Blank or whitespace-only input is ignored, and any other text goes to FlutterUtil unchanged.
     */
    fun skipForFlutterUrl(v: View) {
        val url = findViewById<EditText>(id.fultterUrlEdt).getText().toString()
        if (!url.isBlank()) {
            FlutterUtil.openUrlWithQueryAndParams(this, url)

        }
    }

    /**
     * The text is saved before routing, so initViews restores it on the next visit even if routing
     * fails.
     */
    fun skipForRouterCode(v: View) {
        val pathOrCode = findViewById<EditText>(id.routerMapKeyEdt).getText().toString()
        SPUtils.getInstance().put("routerMapKeyEdtText",pathOrCode)
        try {
            // Text that starts with /native/ is used as a route path. Other text is parsed as an
            // integer key into emptyIntStringMap: "12" looks up key 12, and non-numeric text gives a
            // null key.
            if (pathOrCode.startsWith("/native/")){
                DRouter.build(pathOrCode).start(this)
            }else{
                DRouter.build(emptyIntStringMap()[findViewById<EditText>(id.routerMapKeyEdt).getText().toString().toIntOrNull()]).start(this)
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ToastUtils.showToast("输入错误")
        }
    }


    /**
     * Turns the chosen label back into a language code by comparing it with the localized names
     * loaded in initViews: auto 0, English 1, Chinese 2, Indonesian 3, anything else 0.
     * languageArr is lateinit, so initViews must run first.
     */
    fun changeLanguage(v: View) {
        languageDialog.showItems(null,languageArr,supportFragmentManager){
            dialog,position ->
            val lan = when (languageArr[position]){
                autoLanguageName -> 0
                englishName -> 1
                chineseName -> 2
                indonesiaName -> 3
                else -> 0
            }
            LanguageController.updateLanguage(lan,this)
            findViewById<TextView>(id.currentLanguageTv).setText(languageArr[position])
        }

    }

    /**
     * One dialog instance is reused for every language choice.
     */
    private val languageDialog = ChoiceListDialogFragment()
    private lateinit var languageArr: Array<String>
    private var autoLanguageName = ""
    private var englishName = ""
    private var chineseName = ""
    private var indonesiaName = ""
    /**
     * Called once from onCreate. The language names must be read before the array is built,
     * because changeLanguage compares the chosen label with these fields.
     */
    @SuppressLint("SetTextI18n")
    private fun initViews() {
        autoLanguageName = getString(R.string.setting_language_auto)
        englishName = getString(R.string.setting_language_english)
        chineseName = getString(R.string.setting_simplified_chinese)
        indonesiaName = getString(R.string.setting_indonesia)
        languageArr = arrayOf(
            autoLanguageName,
            englishName,
            chineseName,
            indonesiaName
        )
        findViewById<TextView>(id.currentLanguageTv).setText(LanguageController.getLanguageName(this))
        findViewById<EditText>(id.routerMapKeyEdt).setText(SPUtils.getInstance().getString("routerMapKeyEdtText"))

        // The elvis operator covers the whole concatenation. When userId is present, only the id
        // is shown; when it is null, ";;" followed by the phone is shown.
        findViewById<TextView>(id.userIdTv).setText( LoginService?.takeUserInfo()?.userId?:";;"+LoginService?.takeUserInfo()?.moblePhone)
        findViewById<LinearLayout>(id.debugEntry).setVisibility(View.VISIBLE)
        // The right-hand scan icon asks for camera permission and calls onCameraPermissionGranted
        // once it is granted.
        findViewById<TitleBar>(id.baseTitleBar).setTitleText(string = "Debug").setRightIcon(R.mipmap.icon_scan).setClickListeners(rightListener = View.OnClickListener {
            PermissionsHelper(this).requestCamera(object : PermissionsCallBack() {
                override fun onGrantedAction(permissions: List<String>?) {
                   onCameraPermissionGranted()
                }
            })
        })
        // Shows the API host from RetrofitHelper and the web base host, one per line.
        findViewById<TextView>(id.baseUrlTv).setText("${RetrofitHelper.host}\n${HostConfig.mobileBaseUrl}")
        val urlPre = "https://app-sz-api-pre.loanapp.example"
        val mUrl = "https://mobile-pre.loanapp.example"
        val urlRelease = "https://app-api-prod.loanapp.example"
        val mUrlRelease = "https://mobile-prod.loanapp.example"

        //ind
        val urlInd = "https://app-api-test.loanapp.example"
        val mUrlInd = "https://mobile-test.loanapp.example"
        //ind-one
        val urlIndone = "https://app-api-test1.loanapp.example"
        val mUrlIndone = "https://mobile-test1.loanapp.example"
        //ind-two
        val urlIndtwo = "https://app-api-test2.loanapp.example"
        val mUrlIndtwo = "https://mobile-test2.loanapp.example"
        // Labels line up by index with the when branches below. Index 0 keeps the current config,
        // 1 uses the production config, and 2 to 6 use the fixed pairs above; any other index
        // falls back to the current config. Each choice pairs an API host with a web host.
        val array = arrayOf("当前："+HostConfig.apiUrl,"生产环境: ${HostConfig.serverUrl}","预发布环境："+urlPre,"准生产！！："+urlRelease,"Indonesia："+urlInd,
            "新测试环境1："+urlIndone,"新测试环境2："+urlIndtwo)
        findViewById<LinearLayout>(id.baseUrlChangeItem).setOnClickListener {
            ChoiceListDialogFragment().showItems("host切换",array,supportFragmentManager){ d, i ->
                val selectedUrl: String
                val selectedMUrl: String
                when(i){
                    0 -> {
                        selectedUrl = HostConfig.apiUrl
                        selectedMUrl = HostConfig.mobileBaseUrl
                    }
                    1 -> {
                        selectedUrl = HostConfig.serverUrl
                        selectedMUrl = HostConfig.mobileWebUrl
                    }
                    2 -> {
                        selectedUrl = urlPre
                        selectedMUrl= mUrl
                    }
                    3 -> {
                        selectedUrl = urlRelease
                        selectedMUrl= mUrlRelease
                    }
                    4 -> {
                        selectedUrl = urlInd
                        selectedMUrl = mUrlInd
                    }

                    5 -> {
                        selectedUrl = urlIndone
                        selectedMUrl = mUrlIndone
                    }
                    6 -> {
                        selectedUrl = urlIndtwo
                        selectedMUrl = mUrlIndtwo
                    }else -> {
                        selectedUrl = HostConfig.apiUrl
                        selectedMUrl = HostConfig.mobileBaseUrl
                    }
                }
                // The order is: save both hosts, drop the cached Retrofit client, clear the local
                // login, then open the launch route.
                SPUtils.getInstance().put("BASEURL_HOST",selectedUrl)
                SPUtils.getInstance().put("BASEURL_H5_HOST", selectedMUrl)
                HostConfig.setApiHost(selectedUrl)
                HostConfig.setH5Host(selectedMUrl)
                RetrofitHelper.clearClient()
                //强制退出登录
                LoginService.clearUserInfoLocal()
                //重启app
                DRouter.build("/native/launch").start(this)
            }
        }
        findViewById<TextView>(id.qudaoTv).setText(AppState.channel)
        // If an advertising id is already stored, it is used at once. Otherwise the same steps run
        // inside the callback once an id arrives. Both paths init the fingerprint tool, attach the
        // user id and RSA-encrypted phone when logged in, send an empty scene and fingermark, then
        // show the collected data as JSON.
        if(GoogleplayAds.gpAdsIDLocal.length > 0){
            DeviceInfoUtil.instance.init(AppState.myApp, GoogleplayAds.gpAdsIDLocal, SystemTool.getPackageName(this), "3.5.9")
            if (LoginService.isLogined()) {
                // The non-null assertions throw if the user is marked logged in but the user info,
                // id or phone is missing.
                DeviceInfoUtil.instance.setUserData(LoginService.takeUserInfo()!!.userId!!, LoginService.takeUserInfo()!!.moblePhone!!.rsaEncrypt())
            }
            DeviceInfoUtil.instance.upScene("","")
            DeviceInfoUtil.instance.setFingermark("")
            findViewById<TextView>(id.deviceInfoTv).setText(Gson().toJson(DeviceInfoUtil.instance.data))
            findViewById<TextView>(id.deviceInfoTv).setVisibility(View.VISIBLE)
        }else {
            GoogleplayAds.initGpAdsID(object : GetGaidCallBack {
                override fun callBack(gaid: String) {
                    DeviceInfoUtil.instance.init(AppState.myApp, gaid, SystemTool.getPackageName(this@DebugActivity), "3.5.9")
                    if (LoginService.isLogined()) {
                        DeviceInfoUtil.instance.setUserData(LoginService.takeUserInfo()!!.userId!!, LoginService.takeUserInfo()!!.moblePhone!!.rsaEncrypt())
                    }
                    DeviceInfoUtil.instance.upScene("","")
                    DeviceInfoUtil.instance.setFingermark("")
                    findViewById<TextView>(id.deviceInfoTv).setText(Gson().toJson(DeviceInfoUtil.instance.data))
                    findViewById<TextView>(id.deviceInfoTv).setVisibility(View.VISIBLE)
                }
            })
        }
        // A long press copies the displayed JSON to the clipboard and shows a confirmation toast.
        findViewById<TextView>(id.deviceInfoTv).setOnLongClickListener {
            ToastUtils.showToast("复制成功！")
            SystemTool.copy(findViewById<TextView>(id.deviceInfoTv).text.toString(),this)
            true
        }

    }

    fun testEntrance(v: View) {

    }

    fun onCameraPermissionGranted(){
    }

    companion object {
        /**
         * currentActivity is set in onCreate; both fields are private to this class.
         */
        private var currentActivity: BaseActivity? = null
        private var cachedHost: String = ""
    }
}
