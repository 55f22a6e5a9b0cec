/*
 * Centered confirmation dialog that shows optional text and a single confirm button. Pressing the
 * button calls the listener and closes the dialog. The secondary constructor stores the content,
 * and onCreate applies it. show is skipped while the host activity is finishing, and dismiss once
 * it is destroyed.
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
import com.kredito.fintek.R
import com.teltedor.danabersama.util.res2String
import com.orhanobut.logger.Logger

class MessageDialog2 : Dialog {
    private var activity: Activity
    // null 就不显示内容
    private var content:String? = null
    // null 就是默认
    private var listener: ConfirmListener? = null
    private var contentTv:TextView? = null
    private var btnText: String? = null

    /**
     * With the defaults, the content is empty, which hides the text view. There is also no
     * listener, so the button only closes the dialog.
     */
    constructor(context: Context?, contant:String? = "", listener: ConfirmListener? = null, btnText: String = res2String(R.string.understood)):this(context, 0) {
        this.content = contant
        this.listener = listener
        this.btnText = btnText
    }

    /**
     * context must be non-null and an Activity, or construction throws.
     */
    constructor(context: Context?, themeResId: Int) : super(context!!, R.style.dialog_style_center) {
        activity = context as Activity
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
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_permission_guild, null)
        setContentView(root)
        contentTv = root.findViewById(R.id.contantTv)
        // Blank content is treated like null and hides the text view, so whitespace-only text
        // shows nothing.
        if (content.isNullOrBlank()) {
            contentTv?.visibility = View.GONE
        } else {
            contentTv?.text = content
        }
        val confirmBtn = root.findViewById<View>(R.id.confirmBtn)
        btnText?.let { (confirmBtn as? TextView)?.text = it }
        // The listener runs before dismiss, so it still sees the dialog open.
        confirmBtn.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
        window!!.let {
            it.attributes.apply {
                gravity = Gravity.CENTER
                it.attributes = this
            }
        }
    }

    override fun show() {
        if (activity != null && !activity.isFinishing) {
            super.show()
        } else {
            Logger.d("LoadingDialog cannot show becase activity has unavailable")
        }
    }
}
