/*
 * Gives every screen a common shell made of a base layout with a title bar, a status holder and a
 * loading dialog. The status holder wraps the subclass content layout and swaps in network error,
 * empty or service error views. onCreate registers with EventBus, passes the intent to
 * onIntentReceived, sets the base layout, then builds the title bar and the status views;
 * onDestroy dismisses dialogs and unregisters. A loading dialog requested before the enter
 * animation ends waits until it does, and onStop dismisses it. Repeated starts of the same target
 * within 500 ms are dropped.
 */
package com.teltedor.danabersama.ui.activity.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.kredito.fintek.R
import com.teltedor.danabersama.controller.LanguageController
import com.teltedor.danabersama.data.LivenessSuccessEvent
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.RefreshHomeItem
import com.teltedor.danabersama.util.StatusBarUtils
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.LoadingDialog
import com.teltedor.mainlibrary.widget.status.StatusViewHolder
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.activity_base.*
import listener.NetErrorListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zendesk.android.Zendesk

abstract class BaseActivity : AppCompatActivity() {
    private var statusView: StatusViewHolder? = null
    private var netErrorListener: NetErrorListener? = null
    /**
     * Set when showLoadingDialog runs before the enter animation ends; dismissDialogs clears it,
     * so a dismissed request is not shown later.
     */
    private var showDialogPending = false
    private var enterAnimationDone = false
    private var loadingDialog: LoadingDialog? = null
    private var startTime = 0L
    /**
     * Together with lastActionTime, remembers the last target that was started and its uptime for
     * the 500 ms repeat check.
     */
    private var lastActionName: String? = null
    private var lastActionTime = 0L

    protected abstract fun getContentLayoutId(): Int

    // Takes the base context's configuration but keeps the requested ui mode.
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.let {
            // Saves the requested night flags, because setTo overwrites the whole configuration,
            // including uiMode.
            val nightFlags = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = nightFlags
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(newBase: Context?) {
        // Resources come from the context that LanguageController.upDateContext returns; the !!
        // throws if newBase is null.
        super.attachBaseContext(LanguageController.upDateContext(newBase!!))
    }

    /**
     * These empty main-thread hooks are for subclasses to override. They also give every subclass
     * a subscriber method, which EventBus.register requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun eventLiveSuccess(event: LivenessSuccessEvent){

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun eventRefreshData(event: RefreshDataEvent){

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun eventRefreshItem(event: RefreshHomeItem){

    }

    fun getLoadingDialog() = loadingDialog
    fun getStatusView() = statusView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = System.currentTimeMillis()
        StatusBarUtils.darkMode(this, true)
        EventBus.getDefault().register(this)
        // Runs before setContentView, so overrides cannot reach views here; onNewIntent calls it
        // again for later intents.
        onIntentReceived(intent)

        setContentView(R.layout.activity_base)
        // baseTitleBar and rootContainer exist only after activity_base is set, so these calls
        // must follow it.
        setupTitleBar(baseTitleBar)
        setupNetworkStatus()
    }

    open fun onIntentReceived(intent: Intent?) {}

    open fun setupTitleBar(titleBar: TitleBar) {
        // By default, the listener passed to the title bar finishes the activity.
        titleBar.setClickListeners(View.OnClickListener {
            finish()
        })
    }

    fun setLeftButton(
        visible: Boolean,
        isListener: Boolean,
        onClickListener: View.OnClickListener
    ) {
        baseTitleBar.setLeftVisible(visible)
        baseTitleBar.setClickListeners(if (isListener) onClickListener else null)
    }

    fun setRightButton(
        visible: Boolean,
        isListener: Boolean,
        onClickListener: View.OnClickListener
    ) {
        baseTitleBar.setRightVisible(visible)
        baseTitleBar.setClickListeners(
            rightListener = if (isListener) onClickListener else null
        )
    }


    private fun setupNetworkStatus() {
        // Retry forwards to whatever listener showNetError stored last; before any such call,
        // retry does nothing.
        statusView = StatusViewHolder.builder(this)
            .setContentLayout(getContentLayoutId())
            .setNetworkErrorLayout(R.layout.no_network_layout)
            .setRetryId(R.id.retryBtn)
            .setRetryListener { netErrorListener?.retry() }
            .setEmptyLayout(R.layout.no_data_layout)
            .setErrorLayout(R.layout.service_error_layout)
            .build()
        // The holder's view, which contains the subclass layout, is placed into the base layout's
        // rootContainer.
        rootContainer.addView(statusView?.view)
    }

    protected fun showNetError(listener: NetErrorListener) {
        netErrorListener = listener
        statusView?.showNetworkError()
    }

    protected fun hideStatusView() {
        statusView?.hide()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both steps share one try, so an exception from either is logged and the rest of the
        // block is skipped.
        try {
            dismissDialogs()
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            Logger.e("EventBus unregister error")
        }
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        enterAnimationDone = true
        if (showDialogPending) {
            showLoadingDialog()
        }
    }

    // Ignores a repeated start of the same target within 500 ms.
    protected fun shouldStartActivity(intent: Intent): Boolean {
        // The target is the component class name, falling back to the action; an intent with
        // neither is always allowed.
        val className = intent.component?.className ?: (intent.action ?: return true)
        // Example: the same class at uptime 10000 and then 10400 gives 10000 >= 9900, so the
        // second start is blocked; at 10600 the test 10000 >= 10100 fails and the start goes
        // ahead.
        val isFastClick = className == lastActionName && lastActionTime >= SystemClock.uptimeMillis() - 500
        // The apply block records every attempt, including blocked ones, so each repeated tap
        // restarts the 500 ms window.
        return !isFastClick.apply {
            lastActionName = className
            lastActionTime = SystemClock.uptimeMillis()
        }
    }

    protected fun showServiceUpdating() {
        statusView?.showError(
            R.mipmap.service_error_icon,
            R.string.the_service_is_updating.res2String()
        )
    }

    fun dismissDialogs() {
        try {
            // Clearing the pending flag first keeps a deferred dialog from appearing after the
            // animation completes.
            showDialogPending = false
            loadingDialog?.dismiss()
            DialogHolder.setCurrentDialog(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showLoadingDialog() {
        if (isFinishing) return

        // The dialog is shown once the enter animation has finished.
        if (!enterAnimationDone) {
            showDialogPending = true
            return
        }

        // One LoadingDialog is created lazily and reused by later calls.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.show()
        DialogHolder.setCurrentDialog(loadingDialog)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // On Activity, plain startActivity calls also end here, so they go through the same repeat
        // check.
        if (shouldStartActivity(intent)) {
            super.startActivityForResult(intent, requestCode, options)
        }
    }

    fun showSupport() {
        try {
            // A failure to open Zendesk messaging is printed, not thrown.
            Zendesk.getInstance().messaging.showMessaging(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        onIntentReceived(intent)
    }

    override fun onStop() {
        super.onStop()
        // Dialogs are dismissed whenever the screen stops, and a pending request is cancelled as
        // well.
        dismissDialogs()
    }

    fun showRightCustomer(isBlack: Boolean = false){
        // isBlack picks the dark icon and the default uses the white one; tapping the icon opens
        // support.
        baseTitleBar.findViewById<ImageView>(R.id.rightIv).setBackgroundResource(if (isBlack) R.mipmap.icon_go_service_black else R.mipmap.icon_go_service_white)
        baseTitleBar.findViewById<ImageView>(R.id.rightIv).setOnClickListener { showSupport() }
    }
}
