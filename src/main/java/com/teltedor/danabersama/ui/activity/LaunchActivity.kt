/*
 * Runs the app's launch screen: on resume it fetches a base URL, then calls LoginService.initInfo
 * while a 30-tick timer watches for a stalled start. A successful init fetches remote config,
 * starts the device-info and address helpers, reports a scene, and goes through the location (and,
 * on newer Android, notification) permission step before navigateNext routes onward and finishes.
 * A failure shows either a service-updating view, which re-arms the base URL fetch for the next
 * resume, or a retry view that runs initData again. Rooted or emulated devices get a closing
 * bottom sheet and never start the fetch.
 */
package com.teltedor.danabersama.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.DeviceUtils
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.kredito.fintek.R
import com.fendatix.devicefingerprint.DeviceInfoUtil
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.controller.GoogleplayAds
import com.teltedor.danabersama.controller.NewGpsController
import com.teltedor.danabersama.controller.SmsController
import com.teltedor.danabersama.controller.sdk.antisdk.AntiHelper
import com.teltedor.danabersama.data.bean.InitInfoRec
import com.teltedor.danabersama.network.ResponseException
import com.teltedor.danabersama.network.getBaseUrl
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.SPUtils
import com.teltedor.danabersama.util.StatusBarUtils
import com.teltedor.danabersama.util.SystemTool
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.AddressService
import com.teltedor.danabersama.util.service.InitTokenSuccessCallBack
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.DialogBtnClickListener
import com.teltedor.danabersama.widget.dialog.MessageDialog
import com.teltedor.danabersama.widget.dialog.showMessageBottomSheet
import callback.GestureLockStore
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.RequestExecutor
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Registered with DRouter under this uri, so other screens can start it by path.
 */
@Router(uri = "/native/launch")
class LaunchActivity : BaseActivity() {

    /**
     * Gates the base URL fetch in onResume. It is true at creation and is cleared once the fetch
     * callback runs or on a rooted or emulated device. It is set again when the server reports
     * update_service, so the next resume fetches again.
     */
    var shouldFetchBaseUrl: Boolean = true
    /**
     * Incremented on each retry from the network error view; the shown code only writes it.
     */
    var retryCount: Int = 0
    /**
     * Set once initInfo succeeds; the timeout tick reads it to decide whether the start has
     * stalled.
     */
    var initialized: Boolean = false
    /**
     * The running timeout timer. It is disposed before a retry, on update_service and in
     * onDestroy, so old ticks don't fire against a restarted or destroyed screen.
     */
    var subscription: Disposable? = null
    /**
     * Extras of the latest launch intent, read by navigateNext to pass to the locker or to forward
     * notification routing data to main.
     */
    private var launchExtras: Bundle? = null
    /**
     * One listener shared by the Branch init in onStart and the reInit in onNewIntent; results go
     * to onBranchInit.
     */
    private val branchInitListener = Branch.BranchReferralInitListener { referringParams, error ->
        onBranchInit(referringParams, error)
    }
    /**
     * intervalRange(1, 30, 0, 1s) emits 1 at once, then 2, 3 … up to 30 one second apart, so the
     * last tick arrives about 29 seconds after initData starts. Ticks are observed on the main
     * thread, so they may touch views.
     */
    private val startTimeout: () -> Unit = {
        subscription = Observable.intervalRange(
            1, 30, 0, 1, TimeUnit.SECONDS
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onTimeoutTick(this, it) }
    }

    private val onTimeoutTick:(sc:LaunchActivity,it:Long)-> Unit = { sc,it ->
        if (it == 30L && !sc.initialized) {
            sc.showNetError {
                // The error view's handler clears the view and runs initData again, which arms a
                // fresh timer.
                onTimeoutExpired(this)
            }
        }
    }

    private val onTimeoutExpired:(sc: LaunchActivity)->Unit = {sc ->
        sc.hideStatusView()
        sc.initData()
    }

    /**
     * Each run hides the status view and arms a new timeout before the init request, so a request
     * that hasn't succeeded by the last tick ends in the error view.
     */
    private val initData: () -> Unit = {
        hideStatusView()
        startTimeout()
        LoginService.initInfo(object : InitTokenSuccessCallBack() {
            override fun initSuccess(initInfoRec: InitInfoRec?) {
                val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
                remoteConfig.setConfigSettingsAsync(
                    remoteConfigSettings {
                        // A zero minimum interval makes every fetch go to the server rather than
                        // reuse cached values.
                        minimumFetchIntervalInSeconds = 0
                    })
                // The listener is not tied to this activity, so it still runs if the activity
                // stops before the fetch completes.
                remoteConfig.fetchAndActivate()
                    .addOnCompleteListener { task ->
                        onRemoteConfigFetched(remoteConfig,task)

                    }
                // Set before the permission step, so the timeout shows no error while the user is
                // still on the location dialog.
                initialized = true
                DeviceInfoUtil.instance.init(
                    AppState.myApp,
                    GoogleplayAds.gpAdsIDLocal,
                    SystemTool.getPackageName(AppState.myApp),
                    "3.5.9"
                )
                AntiHelper.reportScene(1001)
                AddressService.initData(null)
                // There are three paths. Without location permission on first launch, a
                // non-dismissable explanation shows before asking. Without permission on later
                // launches, asking is skipped and the launch goes straight on. With permission
                // already held, requestPermissions still runs, and on Android 13+ it also asks for
                // notifications.
                if (ContextCompat.checkSelfPermission(
                        this@LaunchActivity,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // The flag defaults to true and is only cleared after navigateNext routes, so
                    // the dialog appears until one launch has reached navigation.
                    if (SPUtils.getInstance().getBoolean("isFirstLaunch", true)) {
                        val dialog = MessageDialog(
                            this@LaunchActivity,"",
                                res2String(R.string.get_location_msg), object : DialogBtnClickListener() {
                                override fun onConfirm() {
                                    requestPermissions()
                                }
                            }, res2String(R.string.understood)
                        )
                        // The dialog can't be dismissed, so the confirm button, which starts the
                        // permission request, is the only way on.
                        dialog.cancelEnable(false)
                        dialog.show()
                    } else {
                        NewGpsController.initLocation(this@LaunchActivity)
                        navigateNext()
                    }
                } else {
                    requestPermissions()
                }
            }

            override fun onNetFail(e: Throwable?) {
                super.onNetFail(e)
                val view = getStatusView()
                // An empty click listener makes the status container consume taps so they don't
                // reach the views beneath it.
                view?.containerView?.setOnClickListener {
                    // consume clicks on the status view
                }
                if (e != null) {
                    // The failure is read as a ResponseThrowable so that its reason can choose
                    // between the two error screens.
                    val exception = e as ResponseException.ResponseThrowable
                    // update_service stops the timer and shows the service-updating view instead
                    // of a retry. It also re-arms the base URL fetch, so returning to the screen
                    // starts over.
                    if (exception.reason == "update_service") {
                        this@LaunchActivity.shouldFetchBaseUrl = true
                        this@LaunchActivity.subscription?.dispose()
                        this@LaunchActivity.subscription = null
                        this@LaunchActivity.showServiceUpdating()
                    } else {
                        this@LaunchActivity.showNetError {
                            onRetry(this@LaunchActivity)
                        }
                    }
                }
            }

        }, true)
    }

    /**
     * Disposes the old timer before initData arms a new one, so the previous attempt's ticks can't
     * reach the new attempt.
     */
    private val onRetry:(sc: LaunchActivity)-> Unit = {sc->
        sc.subscription?.dispose()
        sc.subscription = null
        sc.hideStatusView()
        sc.retryCount++
        sc.initData()
    }

    /**
     * channelPriority is read as a JSON array of strings; for example, ["a","b"] becomes a
     * two-item list handed to SmsController. A failed fetch skips the update.
     */
    private fun onRemoteConfigFetched(remoteConfig: FirebaseRemoteConfig, task: Task<Boolean>) {
        if (task.isSuccessful) {
            val info = remoteConfig["channelPriority"].asString()
            val gson = Gson()
            val list = gson.fromJson(info, ArrayList<String>().javaClass)
            SmsController.upDataSmsChannelsFireBase(list)
        }
    }

    private fun onBranchInit(
        referringParams: JSONObject?,
        error: BranchError?
    ) {
    }



    /**
     * Either condition alone is enough to block the launch in onCreate.
     */
    private val isRootedOrEmulator: () -> Boolean = {
        DeviceUtils.isDeviceRooted() || DeviceUtils.isEmulator()
    }

    /**
     * Routing order: a logged-in user with the gesture lock on and a stored pattern (neither empty
     * nor the text "null") goes to the locker in mode 2, carrying the launch extras if there are
     * any. Otherwise a lender goes to the screen for lender status 0, 1 or 2, and everyone else
     * goes to main. Afterwards the first-launch flag is cleared and the activity finishes.
     */
    private val navigateNext:()->Unit = {
        val pattern = GestureLockStore(this).pattern
        val logined = LoginService.isLogined()
        if (logined && GestureLockStore(this).isSwitchOn && "null" != pattern && !pattern.isNullOrEmpty()) {
            if (launchExtras == null) {
                DRouter.build("/native/locker").putExtra("modeTag", 2).start()
            } else {
                DRouter.build("/native/locker")
                    .putExtras(launchExtras!!)
                    .putExtra("modeTag", 2)
                    .start()
            }
        } else if (LoginService.isLender()) {
            // A status outside 0–2 starts no screen, but the activity still finishes below.
            when (LoginService.lenderStatus()) {
                0 -> {
                    DRouter.build("/native/lender_base_info").start()
                }

                1 -> {
                    DRouter.build("/native/lender_info_complete").start()
                }

                2 -> {
                    DRouter.build("/native/main").start()
                }
            }
        } else {
            // Notification data is forwarded only when router_url is present. For example, extras
            // holding router_url, page_param, page_theme and type become the four notification
            // extras on main.
            val notificationRouterUrl = launchExtras?.getString("router_url")
            if (notificationRouterUrl.isNullOrEmpty()) {
                DRouter.build("/native/main").start()
            } else {
                DRouter.build("/native/main")
                    .putExtra("notificationRouterUrl", launchExtras?.getString("router_url"))
                    .putExtra("notificationRouterParams", launchExtras?.getString("page_param"))
                    .putExtra("notificationPageTheme", launchExtras?.getString("page_theme"))
                    .putExtra("msgType", launchExtras?.getString("type"))
                    .start(this)
            }
        }
        SPUtils.getInstance().put("isFirstLaunch", false)
        finish()
    }

    /**
     * The rationale step is accepted at once: execute continues the request without showing any
     * explanation.
     */
    private val proceedRationale:(c:Context,t:List<String>,r:RequestExecutor)-> Unit = {c,t,r->
        r.execute()
    }

    /**
     * Granted and denied end the same way: location is initialized and navigation goes on, so
     * refusing never blocks the launch.
     */
    private val onLocationGranted:(sc: LaunchActivity,p: List<String>) -> Unit = {sc,p ->
        NewGpsController.initLocation(sc)
        sc.navigateNext()
    }

    private val onLocationDenied:(sc: LaunchActivity, p:List<String>,) -> Unit = {sc,p ->
        NewGpsController.initLocation(sc)
        sc.navigateNext()
    }

    private val requestPermissions: () -> Unit = {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        } else {
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        AndPermission.with(this)
            .runtime()
            .permission(permissions)
            .rationale { context, t, r ->
                proceedRationale(context,t,r)
            }
            .onGranted { onLocationGranted(this,it) }
            .onDenied { onLocationDenied(this,it) }
            .start()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_launch
    }

    /**
     * The launch screen shows no title bar: the back icon and title are hidden, and then the bar
     * itself.
     */
    override fun setupTitleBar(titleBar: TitleBar) {
        titleBar.findViewById<ImageView>(com.teltedor.danabersama.R.id.leftIv).visibility = View.GONE
        titleBar.titleTv.visibility = View.GONE
        titleBar.setHeadBackground(R.color.backgroundColor)
        titleBar.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.darkMode(this, false)
        try {
            // When the launcher only brings an existing task to the front, this copy closes at
            // once, so the running screens show and the init flow is not repeated.
            if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
                finish()
                return
            }
        } catch (e: Exception) {
            // Any exception while reading the intent flags is recorded to Crashlytics, and startup
            // continues.
            Firebase.crashlytics.recordException(e)
            e.printStackTrace()
        }
        val isRoot = isRootedOrEmulator()
        // A rooted or emulated device gets a sheet whose button finishes the activity. Clearing
        // shouldFetchBaseUrl keeps onResume from starting init, and the launch extras are not
        // kept.
        if (isRoot) {
            showMessageBottomSheet(
                this,
                null,
                res2String(R.string.device_root_msg),
                res2String(R.string.credit_verification_btn_ok),
                { finish() })
            shouldFetchBaseUrl = false
        } else {
            launchExtras = intent?.extras
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timeout so that no tick reaches the destroyed activity.
        subscription?.dispose()
        subscription = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the intent makes later reads of intent, such as onStart's Branch init, see the
        // new link data.
        setIntent(intent)
        try {
            // Branch is re-initialized for the new intent, and the new extras replace the old ones
            // for navigateNext.
            Branch.sessionBuilder(this).withCallback(branchInitListener).reInit()
            launchExtras = intent?.extras
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        if (shouldFetchBaseUrl) {
            // The flag is cleared only when the base URL callback runs, and then init starts.
            // Later resumes skip this unless update_service re-arms it.
            getBaseUrl {
                shouldFetchBaseUrl = false
                initData()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // A Branch session is started with the current intent's data on every start, and its
            // result goes to onBranchInit.
            Branch.sessionBuilder(this).withCallback(branchInitListener).withData(intent?.data).init()
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            e.printStackTrace()
        }
    }
}
