/*
 * A configurable message popup. The main constructor only stores the texts, listener and flags,
 * and onCreate builds the view from them, so they must be set before the dialog is first shown. A
 * blank title or body hides its view, a highlight string recolours part of the body, and the
 * confirm button dismisses before it calls the listener. With the countdown flag, the button stays
 * locked for a few seconds and the dialog cannot be cancelled. show and dismiss check the held
 * activity first.
 */
package com.teltedor.danabersama.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.teltedor.danabersama.R
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.TextDecorator
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit

class MessageDialog : Dialog {
    private lateinit var activity: Activity
    private var titleTv: TextView? = null
    private var contantTv: TextView? = null

    private var mTitle: String? = null
    private var mContant: String? = null
    private var btnString: String? = null
    private var mListener: DialogBtnClickListener? = null
    private var highLightStr: String? = null
    private var isCountDown: Boolean = false
    private var isConstantLeft: Boolean = false
    private var isHideBtn = false

    /**
     * Delegates with themeResId 0, which the secondary constructor ignores in favour of
     * R.style.dialog_style_center; the empty-string defaults mean title and body stay hidden
     * unless given.
     */
    constructor(
        context: Context?,
        title: String? = "",
        contant: String? = "",
        listener: DialogBtnClickListener? = null,
        btnText: String? = "",
        isCountDown: Boolean = false,
        isConstantLeft: Boolean = false,
        isHideBtn: Boolean = false,
        highLightStr:String = "",
    ) : this(context, 0) {
        this.mTitle = title
        this.mContant = contant
        this.btnString = btnText
        this.mListener = listener
        this.highLightStr = highLightStr
        this.isCountDown = isCountDown
        this.isConstantLeft = isConstantLeft
        this.isHideBtn = isHideBtn
    }

    /**
     * The context must be an Activity, or the cast throws; it is used for the checks in show and
     * dismiss.
     */
    constructor(context: Context?, themeResId: Int) : super(context!!, R.style.dialog_style_center) {
        activity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LayoutInflater.from(context).inflate(R.layout.popup_message, null)
        setContentView(root)
        titleTv = root.findViewById(R.id.titleTv)
        contantTv = root.findViewById(R.id.contantTv)
        val confirmBtn = root.findViewById<TextView>(R.id.confirmBtn)
        // Upper-casing with the English locale keeps the label independent of the device language;
        // a blank value keeps the layout's own text.
        if (!btnString.isNullOrBlank() && confirmBtn != null) confirmBtn.text =
            btnString.toString().uppercase(Locale.ENGLISH)
        if (!mTitle.isNullOrBlank())
            titleTv?.text = mTitle
        else
            titleTv?.visibility = View.GONE
        if (!mContant.isNullOrBlank()) {
            // With a highlight string, the body goes through TextDecorator with text_black_common
            // for highLightStr instead of being set directly.
            if (highLightStr.isNullOrBlank()) {
                contantTv?.text = mContant
            } else
                TextDecorator.decorate(contantTv, mContant).setTextColor(
                    R.color.text_black_common, highLightStr
                ).build()
            if (isConstantLeft) {
                contantTv?.gravity = Gravity.START
            }
        } else {
            contantTv?.visibility = View.GONE
        }
        // Hiding only removes the button from view; its click listener is still attached below.
        if (isHideBtn) confirmBtn.visibility = View.GONE
        // dismiss runs before onConfirm, so when the activity is destroyed, dismiss is skipped but
        // onConfirm still fires.
        root.findViewById<View>(R.id.confirmBtn).setOnClickListener {
            dismiss()
            mListener?.onConfirm()
        }
        if (isCountDown) {
            confirmBtn?.isEnabled = false
            confirmBtn?.setTextColor(res2Color(R.color.text_black_common))
            // intervalRange(1, 4, 0, 1 s) emits 1, 2, 3, 4 one second apart, starting at once, so
            // the button unlocks on the fourth value, about three seconds after onCreate.
            Observable.intervalRange(1, 4, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // The last value restores the label to btnString, upper-cased, or to the
                    // understood string when none was given.
                    if (it >= 4) {
                        confirmBtn?.isEnabled = true
                        if (btnString.isNullOrBlank()) {
                            confirmBtn?.text = res2String(R.string.understood)
                        } else confirmBtn?.text = btnString.toString().uppercase(Locale.ENGLISH)
                        confirmBtn?.setTextColor(res2Color(R.color.dialog_text_btn_cancel))
                    } else {
                        // 4 - it gives the seconds left: ticks 1, 2 and 3 show 3, 2 and 1.
                        confirmBtn?.text = (4 - it).toString()
                        confirmBtn?.isEnabled = false
                        confirmBtn?.setTextColor(res2Color(R.color.text_black_common))
                    }
                }
        }
        initWindow()
    }

    private fun initWindow() {
        val window = window!!
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.CENTER
        window.attributes = layoutParams
        // Blocking cancel during the countdown forces the user to wait for the button.
        if (isCountDown) {
            this.setCancelable(false)
            this.setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Returns this for chaining. With the countdown, onCreate later sets cancelable to false
     * again, overriding a true set before show.
     */
    fun cancelEnable(enable: Boolean): MessageDialog {
        setCancelable(enable)
        return this
    }

    override fun show() {
        // `or` does not short-circuit; either a finishing activity or an already showing dialog
        // skips show, with only a log line.
        if (activity.isFinishing or isShowing) {
            Logger.d("LoadingDialog cannot show becase activity has unavailable")
            return
        }
        super.show()
    }

    override fun dismiss() {
        // Dismiss is skipped once the activity is destroyed.
        if (activity.isDestroyed) {
            Logger.d("LoadingDialog cannot dismiss becase activity has unavailable")
            return
        }
        super.dismiss()
    }
}
