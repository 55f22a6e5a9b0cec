/*
 * Shows a centered dialog about changing the lender. Its text comes from string resources, and
 * each of its two buttons closes the dialog and then calls one method of an optional
 * DialogBtnClickListener. The Context must be an Activity. show and dismiss check that Activity's
 * state before acting, and show also reports an event.
 */
package com.teltedor.danabersama.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import com.teltedor.danabersama.R
import com.teltedor.danabersama.databinding.DialogShowLenderBinding
import com.teltedor.danabersama.report.appsflyer.upLoadAllMsg
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.base.onBinding
import com.orhanobut.logger.Logger
import java.util.Locale

class ShowLenderDialog : Dialog {

    /**
     * binding is ready by the time this body runs. Button labels are uppercased with
     * Locale.ENGLISH, so the result does not depend on the device locale.
     */
    constructor(context: Context, themeResId: Int) : super(context, R.style.dialog_style_center) {
        binding.tvContent.text = res2String(R.string.change_lender_msg)
        binding.btnWait.text = res2String(R.string.change_lender_no).uppercase(Locale.ENGLISH)
        binding.btnBack.text = res2String(R.string.change_lender_yes).uppercase(Locale.ENGLISH)

        // btnWait calls onConfirm and btnBack calls onCancel. dismiss runs first, and the callback
        // still runs even when dismiss is skipped.
        binding.btnWait.setOnClickListener {
            dismiss()
            dialogBtnClickListener?.onConfirm()
        }
        binding.btnBack.setOnClickListener {
            dismiss()
            dialogBtnClickListener?.onCancel()
        }
        initWindow()

        // Throws ClassCastException when context is not an Activity.
        activity = context as Activity
    }

    private var dialogBtnClickListener: DialogBtnClickListener? = null

    /**
     * The listener is set after the delegated constructor has already wired the buttons, which
     * read it lazily on click.
     */
    constructor(context: Context, dialogBtnClickListener: DialogBtnClickListener) : this(context, 0) {
        this.dialogBtnClickListener = dialogBtnClickListener
    }

    private fun initWindow() {
        with(window!!) {
            val params = attributes
            params.gravity = Gravity.CENTER
            attributes = params
        }
    }

    val binding: DialogShowLenderBinding by onBinding(DialogShowLenderBinding::inflate)

    private var activity: Activity? = null

    override fun show() {
        if (activity != null && !activity!!.isFinishing) {
            upLoadAllMsg(context, "On_Photo_Information_Reserve")
            super.show()
        } else {
            Logger.d("LoadingDialog cannot show becase activity has unavailable")
        }
    }

    override fun dismiss() {
        // Dismissing is skipped once the activity is destroyed.
        if (activity != null && !activity!!.isDestroyed) {
            super.dismiss()
        } else {
            Logger.d("LoadingDialog cannot dismiss becase activity has unavailable")
        }
    }

}
