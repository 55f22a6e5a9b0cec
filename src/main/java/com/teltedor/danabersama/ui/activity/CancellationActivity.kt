/*
 * Shows the account deletion screen. The button opens a confirmation dialog whose text depends on
 * the whetherCreditSuccess intent extra. Choosing the dialog's cancel action sends the
 * closeAccount request, and success calls LoginService.reLogin. A separate underlined link opens a
 * web page that describes account deletion.
 */
package com.teltedor.danabersama.ui.activity

import android.graphics.Paint
import android.os.Bundle
import app.api.MembershipApi
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.dialog.ConfirmDialog
import com.teltedor.danabersama.widget.dialog.ConfirmListener
import kotlinx.android.synthetic.main.activity_cancellation.*

@Router(uri = "/native/cancellation")
class CancellationActivity : BaseActivity() {

    // False unless the launching intent sets the extra, which selects the default dialog text.
    private var whetherCreditSuccess = false


    override fun getContentLayoutId() = R.layout.activity_cancellation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            whetherCreditSuccess = it.getBooleanExtra("whetherCreditSuccess", false)
        }
        baseTitleBar.setTitleText(R.string.setting_cancellation)
        showRightCustomer(true)
        btnCancellation.setOnClickListener {
            // Declared before construction so the listener can capture it and dismiss the dialog.
            // It is assigned before show is called.
            var dialog: ConfirmDialog? = null
            val content = if (whetherCreditSuccess) {
                res2String(R.string.setting_cancellation_dialog_content2)
            } else {
                res2String(R.string.setting_cancellation_dialog_content)
            }
            dialog = ConfirmDialog(this,
                res2String(R.string.setting_cancellation_dialog_title),
                content,
                object : ConfirmListener() {
                    // Confirming only closes the dialog and leaves the account untouched.
                    override fun onConfirm() {
                        dialog?.dismiss()
                    }

                    // The cancel button carries the "delete account" action
                    override fun onCancel() {
                        super.onCancel()
                        dialog?.dismiss()
                        // The dialog is dismissed first, and then the loading dialog appears for
                        // the request.
                        requestAccountDeletion()
                    }
                }).setButtonTexts(
                res2String(R.string.setting_cancellation_btn),
                res2String(R.string.popu_cancle_btn)
            )
            dialog.show()
        }
        tvMore.paint.flags = tvMore.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        tvMore.setOnClickListener {
            // Opens the common web page route with a relative page path passed as the url extra.
            DRouter.build("/native/web_common")
                .putExtra("url", "/refactor/html/sampleapp/pages/introduce-pages/delete-account.html")
                .start()
        }
    }

    private fun requestAccountDeletion() {
        showLoadingDialog()
        val api = createApi(MembershipApi::class.java)
        val req = api.closeAccount()
        startNetwork(req, object : NetWorkCallBack<BaseResponseEntity<Any>>() {
            // Hides the loading dialog on every completion. A failed request leaves the user on
            // this page.
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                dismissDialogs()
            }

            override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
                super.onResponseSuccess(response)
                // Runs only after the server accepts the deletion.
                LoginService.reLogin()
            }
        })
    }
}
