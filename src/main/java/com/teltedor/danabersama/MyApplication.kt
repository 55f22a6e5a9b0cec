/*
 * Sets up the process when it starts. attachBaseContext wraps the base context with the chosen
 * language before anything else runs. onCreate then publishes the instance to AppState, installs a
 * log adapter that drops output, sets the channel and user agent, and starts DRouter. Finally it
 * hands the SDK setup to a background coroutine, so onCreate returns before those SDKs are
 * initialized.
 */
package com.teltedor.danabersama

import ai.advance.liveness.lib.GuardianLivenessDetectionSDK
import ai.advance.liveness.lib.Market
import ai.advance.sdk.global.iqa.lib.GlobalIQASDK
import android.content.Context
import android.content.res.Configuration
import androidx.multidex.MultiDex
import app.BaseApplication
import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.controller.LanguageController
import com.teltedor.danabersama.report.appsflyer.fireBaseSetCustomerUserId
import com.teltedor.danabersama.util.initUserAgent
import com.teltedor.danabersama.util.service.LoginService
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import download.callback.UpdateManager
import io.branch.referral.Branch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyApplication : BaseApplication() {

    companion object {

        private var sdkReady = false
        private var firstLaunch = true

        fun getSdkReady(): Boolean {
            return sdkReady
        }

        fun getFirstLaunch(): Boolean {
            return firstLaunch
        }


        fun setSdkReady(b: Boolean) {
            sdkReady = b
        }

        fun setFirstLaunch(b: Boolean) {
            firstLaunch = b
        }
    }

    /**
     * All the SDK setup steps share one try block, so an exception in any of them skips every step
     * after it. The language is applied first, and the customer id is only set for a logged-in
     * user.
     */
    private fun initSdks() {
        try {
            applyLanguage()
            UpdateManager.getInstance().init2(this)
            Branch.getAutoInstance(this)
            if (LoginService.isLogined()) {
                fireBaseSetCustomerUserId(this)
            }
            GuardianLivenessDetectionSDK.init(this, Market.Indonesia, false)
            GlobalIQASDK.init(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun applyLanguage() {
        LanguageController.setApplicationLanguage(this@MyApplication)
    }

    /**
     * isLoggable always returns false, so nothing logged through Logger via this adapter is
     * printed.
     */
    class QuietLogAdapter(formatStrategy: PrettyFormatStrategy) : AndroidLogAdapter(formatStrategy) {
        override fun isLoggable(priority: Int, tag: String?): Boolean = false
    }

    private fun initLogger() {
        try {
            val strategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(0)
                .tag("logger")
                .build()
            Logger.addLogAdapter(QuietLogAdapter(strategy))
        } catch (e: Exception) {
        }
    }

    override fun attachBaseContext(base: Context?) {
        // base!! throws if the framework passes null. Wrapping the context before calling super
        // makes resources resolve in the chosen language from the start.
        super.attachBaseContext(LanguageController.upDateContext(base!!))
        MultiDex.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LanguageController.upDateContext(this@MyApplication)
    }

    override fun onCreate() {
        super.onCreate()
        try {
            // This runs first so that the later setup code can read AppState.myApp.
            myApp = this
            initLogger()

            val config = android.content.res.Configuration()
            config.setToDefaults()
            createConfigurationContext(config)
            // The channel is fixed here, and AppState.channel and getAppChannel return this value
            // afterward.
            appChannel = "googleplay"
            Logger.d("APP_CHANNEL : ${appChannel}")
            initUserAgent()
            DRouter.init(this)

            // 升级、AI SDK、Branch 初始化（非阻塞）
            GlobalScope.launch {
                initSdks()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
