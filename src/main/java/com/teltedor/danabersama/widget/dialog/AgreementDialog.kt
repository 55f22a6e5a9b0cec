/*
 * Centered dialog showing an agreement web page. Construction builds the URL from the H5 base, an
 * optional language segment and a fixed page path, then loads it. show and dismiss first check the
 * host activity and only log when they skip.
 */
package com.teltedor.danabersama.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import com.teltedor.danabersama.R
import com.teltedor.danabersama.constant.h5BaseUrl
import com.teltedor.danabersama.controller.LanguageController
import com.teltedor.danabersama.databinding.AgreementDialogBinding
import com.teltedor.danabersama.widget.base.onBinding
import com.orhanobut.logger.Logger

class AgreementDialog(val activity: Activity) :
    Dialog(activity, R.style.dialog_style_center) {
    private var url = "/webui-m-misc/agreement/lender-registration/index.html"
    val binding: AgreementDialogBinding by onBinding(AgreementDialogBinding::inflate)

    init {
        // Example: a service tag containing zh-CN drops the segment, giving base plus page path,
        // while any other tag gives base, then slash and tag, then the page path.
        var language = "/" + LanguageController.getLanguageServiceTag(context)
        language =
            if (language.contains("zh-CN")) {
                ""
            } else {
                language
            }
        url = "${h5BaseUrl()}$language$url"
        // This first read of binding runs the lazy delegate, which inflates the layout and sets it
        // as the content view during construction.
        binding.mWebContent.loadUrl(url)
        initWindow()
    }

    private fun initWindow() {
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        window!!.attributes = lp
    }

    override fun show() {
        if (!activity.isFinishing && !this.isShowing) {
            super.show()
        } else {
            Logger.d("LoadingDialog cannot show becase activity has unavailable")
        }
    }

    override fun dismiss() {
        // Dismiss is skipped once the activity is destroyed.
        if (!activity.isDestroyed) {
            super.dismiss()
        } else {
            Logger.d("LoadingDialog cannot dismiss becase activity has unavailable")
        }
    }
}
