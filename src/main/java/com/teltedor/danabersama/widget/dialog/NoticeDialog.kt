/*
 * Shows a centered notice with an optional title, an optional message and one confirm button, and
 * can keep that button disabled during a short count-down. The long constructor stores the options
 * and delegates to the two-argument one, which keeps the context as an Activity. Nothing is read
 * until onCreate, which inflates the layout, hides empty parts, starts the count-down when asked
 * and applies window settings last. Tapping the button dismisses the dialog and then calls
 * ConfirmListener.onConfirm. show refuses while the activity is finishing or the dialog is already
 * showing, and dismiss only logs once the activity is destroyed.
 */
package com.teltedor.danabersama.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.kredito.fintek.R
import com.teltedor.danabersama.util.TextDecorator
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit

class NoticeDialog : Dialog{
    private lateinit var activity: Activity
    private var title: String? = null
    private var content: String? = null
    private var listener: ConfirmListener? = null
    private var btnText: String? = null
    private var highLightStr: String? = null
    private var isCountDown = false
    private var isConstantLeft = false
    private var isHideBtn = false

    /**
     * Every option defaults to empty or false. So NoticeDialog(context) hides the title and the
     * message and keeps the layout's button text.
     */
    constructor(context: Context?, title: String? = "", content: String? = "", listener: ConfirmListener? = null,btnText : String? = "",isCountDown : Boolean = false,isConstantLeft : Boolean = false, isHideBtn : Boolean = false,highLightStr: String = "") : this(context, 0) {
        this.title = title
        this.content = content
        this.btnText = btnText
        this.listener = listener
        this.highLightStr = highLightStr
        this.isCountDown = isCountDown
        this.isConstantLeft = isConstantLeft
        this.isHideBtn = isHideBtn
    }


    /**
     * context must be a non-null Activity: null fails the !! and any other Context fails the cast.
     */
    constructor(context: Context?, themeResId: Int) : super(context!!, R.style.dialog_style_center) {
        this.activity = context as Activity
    }

    private fun setupWindow() {
        val window = this.window!!
        val params = window.attributes
        params.gravity = Gravity.CENTER
        window.attributes = params
        // A count-down notice cannot be closed by back or by an outside tap, so the user has to
        // wait for the button. Because this runs at the end of onCreate, it overrides a
        // setDismissable(true) made before the first show.
        if (isCountDown){
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }


    private fun onConfirmClick(view : View) {
        dismiss()
        listener?.onConfirm()
    }


    private var titleView: TextView? = null
    private var contentView: TextView? = null


    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(R.layout.popup_message, null)
        setContentView(contentView)

        titleView = contentView.findViewById<TextView>(R.id.titleTv)
        this.contentView = contentView.findViewById(R.id.contantTv)
        val button = contentView.findViewById<TextView>(R.id.confirmBtn)
        if (!btnText.isNullOrBlank()) {
            // Labels are upper-cased with the English locale, so the result does not depend on the
            // device language.
            button?.text = btnText!!.toUpperCase(Locale.ENGLISH)

        }
        title.let { // 有title显示，无title隐藏
            if (it.isNullOrBlank()) {
                titleView?.visibility = View.GONE
            } else {
                titleView?.text = title
            }
        }

        content.let{
            if (it.isNullOrBlank()) {
                this.contentView?.visibility = View.GONE
            } else {
                if (highLightStr.isNullOrBlank()){
                    this.contentView?.text = content
                }else{
                    TextDecorator.decorate(this.contentView, content).setTextColor(R.color.text_black_common,highLightStr).build()
                }
                // Only a non-blank message can be left-aligned; otherwise the layout's gravity
                // stays.
                if (isConstantLeft){
                    this.contentView?.gravity = Gravity.START
                }
            }
        }
        if (isHideBtn){
            button.visibility = View.GONE
        }

        // This finds the same view as button. The handler is set even when the button is hidden or
        // disabled. A disabled view fires no clicks, so in count-down mode taps do nothing until
        // the button is enabled.
        contentView.findViewById<TextView>(R.id.confirmBtn).setOnClickListener { view -> onConfirmClick(view) }
        if (isCountDown){
            // the button stays disabled and shows the remaining seconds until the count down ends
            button?.isEnabled =false
            button?.setTextColor(res2Color(R.color.text_black_common))
            // intervalRange(1, 4, 0, 1, SECONDS) emits 1, 2, 3 and 4, the first at once and then
            // one per second. Timing runs on a background scheduler and the handling runs on the
            // main thread.
            val longObservable = Observable.intervalRange(1, 4, 0, 1, TimeUnit.SECONDS)
            longObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // With these values the button reads 3, then 2, then 1. At the fourth tick,
                    // three seconds in, it is enabled, recoloured and labelled with the
                    // upper-cased btnText, or with the understood string when btnText is blank.
                    if ((it >= 4)) {
                        button?.isEnabled = true
                        if (btnText.isNullOrBlank()) {
                            button?.text = res2String(R.string.understood )
                        }else{
                            button?.text = btnText!!.toUpperCase(Locale.ENGLISH)
                        }
                        button?.setTextColor(res2Color(R.color.dialog_text_btn_cancel))
                        return@subscribe
                    }
                    button?.text = (4-it).toString()
                    button?.isEnabled = false
                    button?.setTextColor(res2Color(R.color.text_black_common))
                }
        }
        setupWindow()
    }

    /**
     * @param enable true 可以点击周围取消对话框
     */
    fun setDismissable(enable : Boolean): NoticeDialog{
        // Returns the dialog for chaining. In count-down mode, onCreate sets cancelable back to
        // false when the dialog is first created.
        setCancelable(enable)
        return this
    }

    override fun show() {
        // The isShowing check makes a second show on a visible notice a no-op that only logs.
        if (!activity.isFinishing && !isShowing) {
            super.show()
        } else {
            Logger.d("LoadingDialog cannot show becase activity has unavailable")
        }
    }

    override fun dismiss() {
        if (!activity.isDestroyed) {
            super.dismiss()
        } else {
            Logger.d("LoadingDialog cannot dismiss becase activity has unavailable")
        }
    }

}
