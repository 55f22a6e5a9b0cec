/*
 * Asks the user whether to change lender in a centered dialog sized to 80% of the screen width,
 * and reports the answer through a ConfirmListener. Texts come from string resources, and the two
 * button labels are uppercased with the English locale. Each button closes the dialog first and
 * then calls its listener method, so the listener runs after dismissal was requested. Showing also
 * records an event through upLoadAllMsg. show is skipped with a log line when the activity is
 * finishing, and dismiss when it is destroyed.
 */
package com.teltedor.danabersama.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.kredito.fintek.R
import com.teltedor.danabersama.R.id
import com.teltedor.danabersama.report.appsflyer.upLoadAllMsg
import com.teltedor.danabersama.util.res2String
import com.orhanobut.logger.Logger
import java.util.Locale

class ChangeLenderDialog : Dialog {
    private lateinit var activity: Activity
    private var listener: ConfirmListener? = null

    constructor(context: Context, dialogBtnClickListener: ConfirmListener) : this(context, 0) {
        listener = dialogBtnClickListener
    }

    // The theme argument is ignored; the centered dialog style is always used
    constructor(context: Context, themeResId: Int) : super(context, R.style.dialog_style_center) {
        // The context is cast to Activity, so a non-Activity context throws here.
        activity = context as Activity
    }

    private fun setupWindowWidth() {
        val display = activity.windowManager.defaultDisplay
        val mPoint = Point()
        display.getSize(mPoint)

        window!!.let {
            val lp: WindowManager.LayoutParams = it.attributes
            lp.gravity = Gravity.CENTER
            // For example, a 1080-pixel-wide display gives lp.width = 864.
            lp.width = (mPoint.x * 0.80).toInt()    //宽度比例
            it.attributes = lp
        }
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        listener?.onConfirm()
    }

    private fun onCancelClick(view: View) {
        dismiss()
        listener?.onCancel()
    }

    override fun dismiss() {
        if (activity != null && !activity.isDestroyed) {
            super.dismiss()
        } else {
            Logger.d("LoadingDialog cannot dismiss becase activity has unavailable")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_show_lender, null))
        findViewById<TextView>(id.tvContent).text = res2String(R.string.change_lender_msg)
        findViewById<Button>(id.btnWait).text = res2String(R.string.change_lender_no).uppercase(Locale.ENGLISH)
        findViewById<Button>(id.btnBack).text = res2String(R.string.change_lender_yes).uppercase(Locale.ENGLISH)
        findViewById<Button>(id.btnWait).setOnClickListener {
            onConfirmClick(it)
        }
        findViewById<Button>(id.btnBack).setOnClickListener {
            onCancelClick(it)
        }
        setupWindowWidth()
    }

    override fun show() {
        if (activity != null && !activity.isFinishing) {
            // The event is sent before super.show and only when the show goes ahead, so skipped
            // shows send nothing and each successful show sends it again.
            upLoadAllMsg(context,"On_Photo_Information_Reserve")
            super.show()
        } else {
            Logger.d("LoadingDialog cannot show becase activity has unavailable")
        }
    }
}
