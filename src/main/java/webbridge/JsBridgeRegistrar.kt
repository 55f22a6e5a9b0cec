/*
 * Lets scripts in a page loaded in a BridgeWebView call native handlers by name. Each handler
 * reads its string payload, which is usually JSON. It then opens routes or screens, changes the
 * host activity's title bar, buttons or dialogs, posts EventBus events, or replies through the
 * callback. registerHandlers takes the web view and the context that hosts it, and each handler
 * checks that context's type when it is called, so features tied to BaseActivity or
 * CommonWebActivity do nothing in other hosts. UI changes go through webview.post, so they run on
 * the view's thread after the bridge callback returns.
 */
package webbridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.didi.drouter.api.DRouter
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.google.gson.Gson
import com.kredito.fintek.R
import com.teltedor.danabersama.R.id
import com.teltedor.danabersama.controller.sdk.antisdk.AntiHelper
import com.teltedor.danabersama.data.LoanSuccessEvent
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.RejectOrderInfo
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.ui.activity.base.CommonWebActivity
import com.teltedor.danabersama.util.SystemFunctionUtil
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.openUrl
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.PayPasswordDialog
import com.teltedor.danabersama.widget.dialog.PayPasswordListener
import com.teltedor.danabersama.widget.dialog.PushSettingDialog
import com.orhanobut.logger.Logger
import config.HostConfig
import credit.route.CreditRouter
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class JsBridgeRegistrar {

    /**
     * Built from the runtime class name and passed to Logger.t, so all bridge log lines share one
     * tag.
     */
    private val tag = javaClass.simpleName

    /**
     * Sends an ACTION_VIEW intent for the URL through a system chooser with an empty title, so the
     * user picks the app. Any exception is only printed and never reported back to the page.
     */
    private fun openInBrowser(url: String, context: Context) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            context.startActivity(Intent.createChooser(intent, ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The context is captured once as execContext and tested with is inside each handler, so the
     * same registration code serves any host. Handlers reply through function only where a
     * callback call appears below.
     */
    fun registerHandlers(webview: BridgeWebView, context: Context) {
        val execContext = context

        // Messages sent without a handler name reach this empty default handler and get no reply.
        webview.setDefaultHandler { data, function ->
        }

        webview.registerHandler("openNativePage") { data, function ->

            Logger.t(tag).d("openNativePagess:" + data)

            // Declared outside the try so it is still in scope after a parse failure. In that case
            // it stays null and only the empty-url error is logged.
            var url: String? = null

            try {
                val json = JSONObject(data)
                url = json.optString("url")
                // This is a substring match, so any URL containing the login path triggers
                // reLogin, and return@registerHandler skips the openUrl call below.
                if (url.contains("/native/login")) {
                    LoginService.reLogin()
                    return@registerHandler
                }
                //处理绑卡后的返回刷新机制
                if (execContext is CommonWebActivity) {
                    // Only flags the web host for reload, so that returning from bank-card binding
                    // shows fresh data. The navigation itself still happens below.
                    if(url.contains("/native/bind_bank_card"))
                    {
                        execContext.setNeedsReload(true)
                    }
                }

            } catch (e: Exception) {

            }
            // optString returns an empty string for a missing key, so a payload without url lands
            // in the log branch.
            if (url != null && !url.isBlank()) {
                openUrl(url, execContext)
            } else {
                Logger.e("js openNativePage url empty")
            }
        }

        // Opens the URL in a new common web page through DRouter, passing theme as titleBarTheme.
        // optInt gives 0 when theme is absent. A blank URL shows an error toast and bad JSON is
        // logged.
        webview.registerHandler("openUrl") { data, function ->

            Logger.t(tag).d("openNativePage:" + data)

            try {
                val json = JSONObject(data)
                val url = json.optString("url")
                val theme = json.optInt("theme")
                if (url != null && !url.isBlank()) {
                    DRouter.build("/native/web_common").putExtra("titleBarTheme", theme).putExtra(
                        "url", url).start(execContext)
                } else {
                    ToastUtils.showError("地址为空")

                }
            } catch (e: Exception) {
                Logger.t(tag).e(e, "openUrl from h5 error : $data")
            }
        }
        webview.registerHandler("getToken") { data, function ->
            Logger.t(tag).d("getToken:" + data)
            // The token goes only to the app's own web pages, not to a page opened from elsewhere.
            val ownPage = Uri.parse(webview.url ?: "").host == Uri.parse(HostConfig.mobileWebUrl).host
            // Only the host part is compared, so scheme, port and path do not matter. A null
            // current URL is parsed as an empty string, and like any other host it gets a null
            // reply.
            function.onCallBack(if (ownPage) LoginService.getToken() else null)
        }

        webview.registerHandler("toast") { data, function ->
            Logger.t(tag).d("toast:" + data)
            try {
                val json = JSONObject(data)
                val type = json.optInt("type")
                val msg = json.optString("msg")

                // Types 0 to 3 pick a plain, success, error or warning toast. A missing type
                // becomes 0 through optInt and shows a plain toast, and any other number shows
                // nothing.
                when (type) {
                    0 -> ToastUtils.showToast(msg)
                    1 -> ToastUtils.showSuccess(msg)
                    2 -> ToastUtils.showError(msg)
                    3 -> ToastUtils.showWarning(msg)
                }
            } catch (e: Exception) {
                Logger.t(tag).e(e, "toast message from h5 json parse error")
            }
        }
        webview.registerHandler("showLoading") { data, function ->
            Logger.t(tag).d("showLoading:" + data)
            // Only a BaseActivity that is not destroyed shows the dialog, and the call is posted
            // to the web view's thread. hideLoading below follows the same rule.
            if (execContext is BaseActivity) {
                if (execContext.isDestroyed == false) {
                    webview.post {
                        execContext.showLoadingDialog()
                    }
                }
            }
        }
        webview.registerHandler("hideLoading") { data, function ->
            Logger.t(tag).d("hideLoading:" + data)
            if (execContext is BaseActivity) {
                if (execContext.isDestroyed == false) {
                    webview.post {
                        execContext.dismissDialogs()
                    }
                }
            }
        }

        webview.registerHandler("getUserId") { data, function ->
            Logger.t(tag).d("getUserId:" + data)
            // Replies with the stored user's id, or null when no user info is held.
            function.onCallBack(LoginService.takeUserInfo()?.userId)

        }
        //显示交易密码输入框
        webview.registerHandler("checkTransactionPsw") { data, function ->
            Logger.t(tag).d("checkTransactionPsw:" + data)
            // The page only learns "ok" or "fail"; the entered code given to onSuccess is not
            // passed on.
            val payDialog = PayPasswordDialog(execContext, 16, object : PayPasswordListener {
                override fun onFailure() {
                    function.onCallBack("fail")
                }

                override fun onSuccess(pswCode: String) {
                    function.onCallBack("ok")
                }
            })
            // The dialog is built inside the bridge callback but shown through post.
            webview.post {
                payDialog.show()
            }
        }

        webview.registerHandler("isLogined") { data, function ->
            Logger.t(tag).d("isLogined:" + data)
            function.onCallBack(LoginService.isLogined().toString())
        }

        webview.registerHandler("setTitleBack") { data, function ->
            Logger.t(tag).d("setTitleBack:" + data)
            // These are the values used when the payload cannot be parsed. With both at 0 the
            // button's first argument is true and no listener is set.
            var visible = 0
            var isListener = 0
            try {
                val json = JSONObject(data)
                visible = json.optInt("visible")
                isListener = json.optInt("isListener")
            } catch (e: Exception) {
                Logger.t(tag).e(e, "toast message from h5 json parse error")
            }
            if (execContext is CommonWebActivity) {
                if (execContext.isDestroyed == false) {
                    webview.post {
                        // With isListener 1, the same listener serves the title back button and
                        // the back key, and the page gets "true" on each press. Any other value
                        // clears the key listener.
                        val listener = View.OnClickListener { v -> function.onCallBack("true") }
                        (execContext as BaseActivity?)?.setLeftButton(visible == 0, isListener == 1, listener)
                        execContext.setKeyDownBackListener(if (isListener == 1) listener else null)
                    }
                }
            }
            // Replies at once with the login state as "true" or "false", before the posted change
            // runs. A listener set above may call the same callback again later.
            function.onCallBack(LoginService.isLogined().toString())
        }

        webview.registerHandler("goBackPage") { data, function ->
            Logger.t(tag).d("goBackPage:" + data)
            if (execContext is BaseActivity) {
                if (execContext.isDestroyed == false) {
                    webview.post {
                        // finish is posted, so the login-state reply below is sent before the
                        // activity closes.
                        execContext.finish()
                    }
                }
            }
            function.onCallBack(LoginService.isLogined().toString())
        }
        webview.registerHandler("setTitleClose") { data, function ->
            Logger.t(tag).d("setTitleClose:" + data)
            // Same flags as setTitleBack, but applied to the right button in any live
            // BaseActivity, and there is no immediate reply.
            var visible = 0
            var isListener = 0
            try {
                val json = JSONObject(data)
                visible = json.optInt("visible")
                isListener = json.optInt("isListener")
            } catch (e: Exception) {
                Logger.t(tag).e(e, "toast message from h5 json parse error")
            }
            if (execContext is BaseActivity) {
                if (execContext.isDestroyed == false) {
                    webview.post {
                        (execContext as BaseActivity?)?.setRightButton(visible == 0, isListener == 1, View.OnClickListener { function.onCallBack("true") })
                    }
                }
            }
        }
        webview.registerHandler("repaymentNextClick") { data, function ->
            Logger.t(tag).d("repaymentNextClick:" + data)

        }
        /*订单驳回处理机制*/
        webview.registerHandler("openPageForRejectOrder") { data, function ->
            Logger.t(tag).d("openPageForRejectOrder:" + data)

            try {
                // Gson maps the whole payload onto RejectOrderInfo. If parsing or routing throws,
                // the error is logged and the reload flag below is never set.
                val info = Gson().fromJson(data, RejectOrderInfo::class.java)
                CreditRouter.openRejectEdit(info, execContext)
                if (execContext is CommonWebActivity) {
                    execContext.setNeedsReload(true)
                }

            } catch (e: Exception) {
                Logger.t(tag).e(e, "openPage For RejectOrder error : $data")
            }
        }
        //动态改变TitleBar的颜色
        webview.registerHandler("setTitleTheme") { data, function ->
            Logger.t(tag).d("setTitleTheme:" + data)

            // A parse failure ends the handler through return@registerHandler, so nothing is
            // posted.
            val json = try {
                JSONObject(data)
            } catch (e: Exception) {
                Logger.t(tag).e(e, "setTitleTheme json parse error")
                return@registerHandler
            }
            val theme: Int = json.optInt("theme")
            // A custom color is used only when the key is present; titleTextStyle falls back to 0.
            val themeColor: String? = if (json.has("themeColor")) json.optString("themeColor") else null
            val titleTextStyle: Int = json.optInt("titleTextStyle")
            
            if (execContext is BaseActivity) {
                webview.post {
                    // A theme of 0 or below, including a missing one, leaves the bar's theme as it
                    // is. The custom color is applied second, after any theme.
                    if (theme > 0) {
                        execContext.findViewById<TitleBar>(id.baseTitleBar).applyTheme(theme)
                    }
                    /* 增加自定义色值*/
                    if (themeColor != null) {
                        execContext.findViewById<TitleBar>(id.baseTitleBar).setCustomColor(themeColor, titleTextStyle)
                    }
                }
            }
        }

        webview.registerHandler("popQRCodeDialog") { data, function ->
            Logger.t(tag).d("popQRCodeDialog:" + data)

            val json = JSONObject(data)
            val requestId = json.optString("requestId")

            if (execContext is BaseActivity) {
                webview.post {
                }
            }
        }

        webview.registerHandler("notifySignResult") { data, function ->
            if (data == "1") {
                if (execContext is CommonWebActivity) {
                    // LoanSuccessEvent is posted only from a CommonWebActivity with a non-empty
                    // title, and a null isWeek() becomes false.
                    if (!execContext.titleText().isNullOrEmpty()) {
                        EventBus.getDefault().post(LoanSuccessEvent(execContext.isWeek()?:false))
                    }
                }
                // Both refresh events are posted before finish is queued, so subscribers receive
                // them while the page is still open.
                EventBus.getDefault().post(RefreshDataEvent(RefreshDataEvent.EVENT_FOR_LOAN_SUCCESS))
                EventBus.getDefault().post(RefreshDataEvent(RefreshDataEvent.EVENT_SIGN_SUC))
                if (execContext is BaseActivity) {
                    if (execContext.isDestroyed == false) {
                        webview.post {
                            execContext.finish()
                        }
                    }
                }
            } else {
                if (execContext is BaseActivity) {
                    if (execContext.isDestroyed == false) {
                        webview.post {
                            // For any value other than "1", the sign-failed toast and finish run
                            // together on the view's thread, and only for a live BaseActivity.
                            ToastUtils.showError(res2String(R.string.toast_sign_failed))
                            execContext.finish()
                        }
                    }
                }
            }
        }

        webview.registerHandler("copyClipBoard") { data, function ->
            val json = JSONObject(data)
            val copyText = json.optString("copyText")
            val copyToast = json.optString("copyToast")
            // A missing key becomes an empty string through optString. The copy text, the flag
            // true and the toast text go to the helper unchanged.
            SystemFunctionUtil.copyText2ClipBoard(copyText, true, copyToast)

        }

        webview.registerHandler("openShare") { data, function ->
            val json = JSONObject(data)
            val copyText = json.optString("copyText")
            val openApp: String? = json.optString("openApp")
            var packageName: String = ""
            // Names are matched exactly and case-sensitively. An unknown or missing name, which
            // optString turns into "", leaves the package name empty, and that empty name is still
            // passed to openShareApp.
            when (openApp) {
                "FACEBOOK" -> {
                    packageName = "com.facebook.katana"
                }
                "WHATSAPP" -> {
                    packageName = "com.whatsapp"
                }
                "TWITTER" -> {
                    packageName = "com.twitter.android"
                }
                "LINE" -> {
                    packageName = "jp.naver.line.android"
                }
                else -> {
                    packageName = ""
                }
            }

            // Only an Activity host can share, and other contexts drop the request.
            if (execContext is Activity) {
                SystemFunctionUtil.openShareApp(execContext, packageName, copyText)
            }


        }

        //是否禁用页面关闭按钮
        webview.registerHandler("shouldPreventCloseBtn") { data, function ->

            val json = JSONObject(data)
            val wasForbidden: Int = json.optInt("param")
            if (execContext is CommonWebActivity) {
                if (execContext.isDestroyed == false) {
                    webview.post {
                        // A param of 1 passes true to setPageCloseEnabled, and any other value,
                        // including a missing one, passes false.
                        execContext.setPageCloseEnabled(wasForbidden == 1)
                    }
                }
            }
        }
        webview.registerHandler("onLenderRegistrationClick") { data, function ->
            val json = JSONObject(data)
            val wasOutOfBottom: Int = json.optInt("isInBottom")
            // isInBottom 1 posts EVENT_AGREEMENT_BOTTOM. Anything else, including a missing key,
            // shows the read-agreement message instead.
            if (wasOutOfBottom == 1) {
                EventBus.getDefault().post(RefreshDataEvent(RefreshDataEvent.EVENT_AGREEMENT_BOTTOM))
            } else {
                ToastUtils.showError(res2String(R.string.msg_register_read))

            }

        }

        webview.registerHandler("openBrowser") { data, function ->
            val json = JSONObject(data)
            // A missing url becomes an empty string and still goes to openInBrowser, whose
            // try/catch takes any failure.
            val openUrl = json.optString("url")
            if (execContext is Activity) {
                openInBrowser(openUrl, execContext)
            }
        }

        webview.registerHandler("hasShowNavigationBar") { data, function ->
            try {
                if (execContext is CommonWebActivity) {
                    // The raw payload "1" passes true, and any other value passes false to
                    // setTitleBarVisibility.
                    val visibility = data == "1"
                    execContext.setTitleBarVisibility(visibility)
                }
            } catch (e: Exception) {

            }
        }

        webview.registerHandler("openPushSetting") { data, function ->

            try {
                // The cast throws for a context that is not an Activity, and the catch below logs
                // it.
                PushSettingDialog.show(execContext as Activity)
            } catch (e: Exception) {
                Logger.t(tag).e(e, "openPushSetting error")
            }
        }
        webview.registerHandler("reportFingerPrint") { data, function ->
            val json = JSONObject(data)
            // scene falls back to 0 and orderNumber to an empty string when absent, and both go to
            // reportScene unchanged.
            val scene: Int = json.optInt("scene")
            val orderNumber = json.optString("orderNumber")
            AntiHelper.reportScene(scene, orderNumber)
        }

        webview.registerHandler("goLiveness") { data, function ->
            val sourceJson=JSONObject(data)
            val scope=sourceJson.optString("sceneType")
            // sceneType is passed on as the faceType extra. Unlike the other routes here, start()
            // is called without the host context.
            DRouter.build("/native/live_detection_open").putExtra("faceType", scope).start()
        }
    }
}
