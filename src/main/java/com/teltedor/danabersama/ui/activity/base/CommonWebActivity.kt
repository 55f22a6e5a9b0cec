/*
 * Shows a web page inside CommonWebView under a TitleBar. onCreate reads intent extras, turns
 * relative paths into full URLs, installs the chrome and bridge clients, then loads the page,
 * optionally with a transaction number. Back presses go first to the page's "pageClose" bridge
 * handler when pageCloseEnabled is set, then to a custom listener (hardware key only), then to web
 * history, and finally finish the activity. A page's file-chooser request is served by taking a
 * camera photo, and its Uri is returned through filePathCallback. The bridge client shares
 * hasError with the title-bar logic, and onResume pushes the notification permission state to the
 * page.
 */
package com.teltedor.danabersama.ui.activity.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.core.app.NotificationManagerCompat

import com.didi.drouter.annotation.Router
import com.didi.drouter.router.RouterCallback
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.teltedor.danabersama.R
import com.teltedor.danabersama.controller.LanguageController
import com.teltedor.danabersama.data.LivenessSuccessEvent
import com.teltedor.danabersama.util.SystemFunctionUtil
import com.teltedor.danabersama.util.file.FileUtil
import com.teltedor.danabersama.util.permission.PermissionsCallBack
import com.teltedor.danabersama.util.permission.PermissionsHelper
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.web.CommonWebView
import com.orhanobut.logger.Logger
import config.HostConfig

import java.io.File
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

@Router(uri = "/native/web_common")
class CommonWebActivity : BaseActivity() {

    /**
     * When set, this consumes the hardware back key before web history is checked; the title-bar
     * back button never consults it.
     */
    private var keyDownBackListener: View.OnClickListener? = null

    /**
     * A one-shot flag: onResume reloads the page once and then clears it.
     */
    private var needsReload = false

    /**
     * Reset when each page starts and set on any resource error; onPageFinished restores the title
     * bar only while it is false.
     */
    private var hasError = false

    /**
     * Pending chooser callback from the WebView, held until the camera returns and then cleared so
     * it is answered only once.
     */
    private var filePathCallback: ValueCallback<Array<Uri?>?>? = null

    /**
     * File the camera writes the photo into; its file Uri is what the page receives.
     */
    private var imageFile: File? = null

    private var url: String? = ""
    private var title: String? = ""
    private var isRedirectUsable: Boolean? = true
    private var isHidleTitle: Boolean? = false
    /**
     * -1 leaves the TitleBar's default theme untouched.
     */
    private var titleBarTheme = -1
    //string类型的交易号
    private var transactionNumber: String? = ""
    private var isWeek: Boolean? = false

    fun getTransactionNumber(): String? {
        return transactionNumber
    }

    fun setTitleBarVisibility(isShow: Boolean) {
        findViewById<TitleBar>(R.id.baseTitleBar).visibility = (if (isShow) View.VISIBLE else View.GONE)
    }

    fun titleText(): String? {
        return title
    }

    fun isWeek(): Boolean? {
        return isWeek
    }

    fun setNeedsReload(b: Boolean) {
        this.needsReload = b
    }

    /**
     * When true, both back paths ask the page through "pageClose" instead of navigating or
     * finishing.
     */
    private var pageCloseEnabled = false
    fun setPageCloseEnabled(enabled: Boolean) {
        this.pageCloseEnabled = enabled
    }

    override fun getContentLayoutId(): Int {
        return com.kredito.fintek.R.layout.activity_base_web
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = getIntent()
        if (intent != null) {
            url = intent.getStringExtra("url")
            title = intent.getStringExtra("title")
            isRedirectUsable = intent.getBooleanExtra("isRedirectUsable", true)
            isHidleTitle = intent.getBooleanExtra("isHidleTitle", false)
            titleBarTheme = intent.getIntExtra("titleBarTheme", -1)
            transactionNumber = intent.getStringExtra("transactionNumber")
            isWeek = intent.getBooleanExtra("isWeek", false)
        }
        // Builds a path segment from the language tag, e.g. "en" becomes "/en". Any tag containing
        // "zh-CN" becomes empty, so no language segment is added.
        var languageTag = LanguageController.getLanguageServiceTag(this).toString()
        languageTag = "/$languageTag"
        if (languageTag.contains("zh-CN")) {
            languageTag = ""
        }
        // A null url becomes empty so decoding does not fail. Decoding turns encoded slashes back
        // into "/" so the prefix checks below can match.
        if (url == null) url = ""
        url = URLDecoder.decode(url, StandardCharsets.UTF_8.name())

        // Only "/webui-m-misc" paths get the language segment, e.g. with tag "id",
        // "/webui-m-misc/x" becomes base + "/id/webui-m-misc/x". "/refactor/html" paths get the
        // base alone, and other URLs are left as they are.
        if (url!!.startsWith("/webui-m-misc")) {
            url = HostConfig.getWebBaseUrl() + languageTag + url
        }
        if (url!!.startsWith("/refactor/html")) {
            url = HostConfig.getWebBaseUrl() + url
        }
        if (titleBarTheme != -1) {
            findViewById<TitleBar>(R.id.baseTitleBar).applyTheme(titleBarTheme)
        }
        // The title-bar back button is routed to onBackClicked, which mirrors onKeyDown but
        // without the custom listener.
        findViewById<TitleBar>(R.id.baseTitleBar).setClickListeners({ view: View -> Companion.onBackClicked(this, view) })
        // The clients must be installed before loading, so that the first page's progress, title
        // and errors are reported.
        initWebView()
        try {
            // An empty or null transaction number falls back to a plain load; exceptions from
            // either load are swallowed.
            if (transactionNumber.isNullOrEmpty()) {
                findViewById<CommonWebView>(R.id.mWebContent).loadPage(url)
            } else {
                findViewById<CommonWebView>(R.id.mWebContent).loadPageWithTransaction(url,transactionNumber)

            }
        } catch (e: Exception) {
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (pageCloseEnabled && keyCode == KeyEvent.KEYCODE_BACK) {
            notifyPageClose()
            return true
        }
        // Priority order: custom listener, then web history, then finish. When nothing consumes
        // the key, the activity finishes and the event still reaches super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyDownBackListener != null) {
                keyDownBackListener!!.onClick(null)
                return true
            } else if (findViewById<CommonWebView>(R.id.mWebContent)?.canGoBack()==true) {
                findViewById<CommonWebView>(R.id.mWebContent).goBack()
                return true
            }
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        try {
            // Reloads once for a reload requested while paused, then clears the flag so later
            // resumes do not reload again.
            if (needsReload) {
                findViewById<CommonWebView>(R.id.mWebContent).reloadPage()
                needsReload = false
            }
            // On each resume the page receives "1" if notifications are enabled and "0" otherwise.
            // The safe call skips this when no view with that id exists.
            var status = "0"
            val enabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
            if(enabled){
                status = "1"
                 val wb = findViewById<BridgeWebView>(R.id.webView)
                wb?.callHandler("getPunchInReminderStatus", status, null)
            }else {
                val wb = findViewById<BridgeWebView>(R.id.webView)
                wb?.callHandler("getPunchInReminderStatus", status, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun eventLiveSuccess(evnet: LivenessSuccessEvent) {
        super.eventLiveSuccess(evnet)
        // Waits 200 ms before asking the page for its liveness result.
        findViewById<CommonWebView>(R.id.mWebContent).postDelayed({ notifyLivenessResult(this) }, 200)
    }

    fun setKeyDownBackListener(keyDownBackListener: View.OnClickListener?) {
        this.keyDownBackListener = keyDownBackListener
    }

    private fun initWebView() {
        try {
            findViewById<CommonWebView>(R.id.mWebContent).setWebChromeClient(ChromeClient())
            findViewById<CommonWebView>(R.id.mWebContent).setWebClient(BridgeClient(findViewById<CommonWebView>(R.id.mWebContent).webView))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("JavascriptInterface")
    private fun notifyPageClose() {
        // Sends an empty payload; the page's reply goes to onPageCloseReply, which does nothing
        // with it.
        findViewById<CommonWebView>(R.id.mWebContent).webView.callHandler("pageClose", "", { res ->
            Companion.onPageCloseReply(res)
        })
    }

    inner class ChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Forwards load progress to CommonWebView's progress display.
            findViewById<CommonWebView>(R.id.mWebContent).setProgress(newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            Logger.d("onReceivedTitle")
            // The page's document title replaces the title passed in the intent.
            findViewById<TitleBar>(R.id.baseTitleBar).setTitleText(string = title)
        }

        /**
         * Every file-chooser request is answered with a camera capture, and fileChooserParams is
         * not read. Returning true tells the WebView that the result will come later through the
         * callback.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri?>?>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {
            val permissionsHelper = PermissionsHelper(this@CommonWebActivity)
            val permissionsCallBack =
                CameraPermissionCallback(this@CommonWebActivity, filePathCallback!!)
            permissionsHelper.requestCamera(permissionsCallBack)
            return true
        }

        inner class CameraPermissionCallback(
            private val activity: CommonWebActivity,
            private val callback: ValueCallback<Array<Uri?>?>,
        ) : PermissionsCallBack() {
            /**
             * 当授予权限后，需要处理的逻辑
             *
             * @param permissions 授予的权限组
             */
            override fun onGrantedAction(permissions: List<String>?) {
                // An earlier pending callback is answered with null first, because the WebView
                // waits for every chooser callback to be invoked.
                if (activity.filePathCallback != null) {
                    if (activity.filePathCallback != null) {
                        activity.filePathCallback!!.onReceiveValue(null)
                    }
                }
                activity.filePathCallback = callback
                activity.imageFile = FileUtil.createImageFile(
                    activity,
                )
                SystemFunctionUtil.openCamera(
                    activity,
                    activity.imageFile,
                    68,
                    false,
                    false,
                    callback = object : RouterCallback.ActivityCallback() {
                        // Gives the page the photo Uri only on RESULT_OK, otherwise null. Either
                        // way the callback is cleared, provided an image file was created.
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            if (activity.imageFile != null) {
                                if (activity.filePathCallback != null) {
                                    val uri = Uri.fromFile(activity.imageFile)
                                    val uris = arrayOf(uri)
                                    activity.filePathCallback!!.onReceiveValue(if (resultCode == Activity.RESULT_OK) uris else null)
                                }
                                activity.filePathCallback = null
                            }
                        }
                    })
            }

            override fun onDeniedAction(permissions: List<String>?) {
                // Denial answers the chooser with null so the page is not left waiting.
                callback.onReceiveValue(null)
            }
        }
    }

    inner class BridgeClient(webView: BridgeWebView) : BridgeWebViewClient(webView) {
        /**
         * After an error-free load, this shows the title, hides the error view and shows the close
         * icon only when there is history to go back from. The close icon's listener finishes the
         * activity outright.
         */
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            Logger.d("onPageFinished")
            if (!hasError) {
                findViewById<TitleBar>(R.id.baseTitleBar).titleTv.setVisibility(View.VISIBLE)
                findViewById<CommonWebView>(R.id.mWebContent).setErrorVisible(hasError)
                findViewById<TitleBar>(R.id.baseTitleBar).setRightIcon(com.kredito.fintek.R.mipmap.web_close_icon)
                findViewById<TitleBar>(R.id.baseTitleBar).rightContainer.visibility =
                   if (!findViewById<CommonWebView>(R.id.mWebContent).canGoBack() ) View.GONE else View.VISIBLE
                findViewById<TitleBar>(R.id.baseTitleBar).setClickListeners(rightListener = { view -> Companion.onCloseClicked(this@CommonWebActivity, view) })
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Cleared on every page start so an error on an earlier page does not block the next
            // page's onPageFinished.
            hasError = false
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            Logger.d("onReceivedError")
            hasError = true
            // The error view is shown at once; the onPageFinished that follows skips its restore
            // because hasError stays true.
            findViewById<CommonWebView>(R.id.mWebContent).setErrorVisible(hasError)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Defers entirely to BridgeWebViewClient, which handles the bridge's own URL scheme.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }


    companion object {
        private fun onBackClicked(activity: CommonWebActivity, view: View) {
            // Same order as the hardware back key minus the custom listener: page close handler,
            // then history, then finish.
            if (activity.pageCloseEnabled) {
                activity.notifyPageClose()
            } else if (activity.findViewById<CommonWebView>(R.id.mWebContent)?.canGoBack()==true) {
                activity.findViewById<CommonWebView>(R.id.mWebContent).goBack()
            } else {
                activity.finish()
            }
        }

        private fun onCloseClicked(activity: CommonWebActivity, view: View) {
            Logger.d("titleBar close btn clicked")
            activity.finish()
        }

        private fun onPageCloseReply(res: String?) {
        }

        private fun notifyLivenessResult(activity: CommonWebActivity) {
            // Asks the page through "getPaylaterLivenessResult" with an empty payload; the reply
            // is passed to onLivenessReply and ignored.
            activity.findViewById<CommonWebView>(R.id.mWebContent).webView.callHandler(
                "getPaylaterLivenessResult",
                "",
                { res ->
                    Companion.onLivenessReply(res)
                },
            )
        }

        private fun onLivenessReply(res: String?) {
        }
    }
}
