/*
 * Generic base activity that inflates a ViewBinding through the constructor function, puts a
 * TitleBar above the layout and stays registered with EventBus from onCreate to onDestroy.
 * onCreate calls the initIntent and initHeaderBar hooks only after the binding, title bar and
 * registration exist. A loading dialog is shown only after the enter animation ends, and an
 * earlier request is replayed then. The dialog is hidden again in onStop and onDestroy, and repeat
 * launches of one target within 500 ms are dropped.
 */
package com.teltedor.danabersama.ui.activity.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.teltedor.danabersama.R
import com.teltedor.danabersama.controller.LanguageController
import com.teltedor.danabersama.data.LivenessSuccessEvent
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.RefreshHomeItem
import com.teltedor.danabersama.report.ReportHelper
import com.teltedor.danabersama.util.StatusBarUtils
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.LoadingDialog
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zendesk.android.Zendesk

/**
 * Shared across activities: it holds the dialog last shown by any showLoading, and any hideLoading
 * sets it back to null.
 */
var sLoadingDialog: LoadingDialog? = null

abstract class BaseBindingActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) : BaseAppActivity() {

    lateinit var binding: VB

    val reportHelper by lazy { ReportHelper() }

    lateinit var baseTitleBar: TitleBar

    var loadingDialog: LoadingDialog? = null

    var startViewTime: Long = 0

    //进入动画是否已执行完成
    var enterAnimationComplete = false

    /**
     * Set when showLoading runs before the enter animation ends; onEnterAnimationComplete then
     * shows the dialog, and hideLoading clears the flag so a cancelled request is not replayed.
     */
    private var needShowLoadingAfterEnter: Boolean = false

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LanguageController.upDateContext(newBase!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        baseTitleBar = TitleBar(this)
        startViewTime = System.currentTimeMillis()
        //状态栏深色模式
        StatusBarUtils.darkMode(this, true)
        EventBus.getDefault().register(this)
        initIntent(intent)
        initHeaderBar(baseTitleBar)
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // The override becomes a copy of the base context's configuration, as prepared by
        // attachBaseContext, keeping only the incoming uiMode.
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * 进入动画执行完成后调用，如有等待中的 loading 则在此显示
     */
    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        enterAnimationComplete = true
        if (needShowLoadingAfterEnter) {
            showLoading()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initIntent(intent)
    }

    fun showRightCustomer(isBlack: Boolean = false, clickListener: View.OnClickListener? = null) {
        baseTitleBar.rightIv.setBackgroundResource(
            if (isBlack) R.mipmap.icon_go_service_black else R.mipmap.icon_go_service_white
        )
        // The caller's listener runs first, then the messaging screen always opens.
        baseTitleBar.rightIv.setOnClickListener {
            clickListener?.onClick(it)
            goService()
        }
    }

    fun goService() {
        // Any exception from opening messaging is printed and swallowed, so the click cannot crash
        // the activity.
        try {
            Zendesk.instance.messaging.showMessaging(this)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    open fun initHeaderBar(titleBar: TitleBar) {
        baseTitleBar.setBtnListener({
            finish()
        })
        // The title bar is inserted at index 0 only when the root is a ViewGroup; otherwise it is
        // never attached.
        if (binding.root is ViewGroup) {
            (binding.root as ViewGroup).addView(baseTitleBar, 0)
        }
    }

    open fun initStatueBar() {}

    open fun initIntent(intent: Intent?) {}

    fun showLoading() {
        if (isFinishing) {
            return
        }
        if (!enterAnimationComplete) {
            needShowLoadingAfterEnter = true
            return
        }
        // The dialog is created once and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.show()
        sLoadingDialog = loadingDialog
    }

    fun hideLoading() {
        try {
            needShowLoadingAfterEnter = false
            loadingDialog?.dismiss()
            sLoadingDialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setTitleBack(visible: Boolean, isListener: Boolean, onClickListener: View.OnClickListener) {
        baseTitleBar.setLeftImageVisible(visible)
        baseTitleBar.setBtnListener(if (!isListener) null else onClickListener)
    }

    fun setTitleClose(visible: Boolean, isListener: Boolean, onClickListener: View.OnClickListener) {
        baseTitleBar.setRightImageVisible(visible)
        baseTitleBar.setBtnListener(null, if (!isListener) null else onClickListener)
    }

    private var mActivityJumpTag: String? = null

    private var mActivityJumpTime: Long = 0

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // Activity.startActivity routes through this method, so plain launches are filtered too.
        if (startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, options)
        }
    }

    /**
     * 500ms 内重复启动同一个 Activity（按类名或 action 判断）时返回 false，拦截这次跳转
     */
    protected fun startActivitySelfCheck(intent: Intent): Boolean {
        // 如果两次启动的 Activity 名称（或 action）是一样的，并且时间间隔在 500ms 以内，就不允许这次跳转
        val tag: String? = (if (intent.component != null) intent.component!!.className else if (intent.action != null) intent.action else null)
                ?: return true
        //如果短时间内重复启动界面，那么不允许跳转
        val result = tag != mActivityJumpTag || mActivityJumpTime < SystemClock.uptimeMillis() - 500
        // Tag and time are recorded even when a launch is blocked, so rapid taps extend the
        // window. For example, the same class passes at 1000 ms. At 1300 ms it is blocked because
        // 1000 < 800 is false, and at 1700 ms it is blocked again because 1300 < 1200 is false. An
        // intent with neither component nor action returns true earlier without touching these
        // fields.
        mActivityJumpTag = tag
        mActivityJumpTime = SystemClock.uptimeMillis()
        return result
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen dismisses the dialog and cancels any deferred show.
        hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            hideLoading()
            // Inside try, a failed unregister is only logged instead of crashing destroy.
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            Logger.e("EventBus unregister error")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun eventLiveSuccess(event: LivenessSuccessEvent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun eventRefreshItem(event: RefreshHomeItem) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun eventRefreshData(event: RefreshDataEvent) {

    }
}
