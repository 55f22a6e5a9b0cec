/*
 * Shows a centered dialog holding one image, which closes the dialog when tapped. show acts only
 * while the owning Activity is not finishing, and dismiss only while it is not destroyed; otherwise
 * they log a debug line and return.
 */
package com.teltedor.danabersama.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import com.kredito.fintek.R
import com.orhanobut.logger.Logger

class GuidePhotoDialog : Dialog {

    /**
     * Taken from the constructor's context, so the dialog must be built with an Activity context,
     * or the cast fails.
     */
    private lateinit var activity: Activity

    constructor(context: Context?) : this(context, 0)
    constructor(context: Context?, themeResId: Int) : super(context!!, R.style.dialog_style_center) {
        activity = context as Activity
    }

    private fun centerWindow() {  // 将屏幕居中显示
        val dialogWindow = window!!
        val lp = dialogWindow.attributes  // 获取对话框当前的参数值
        lp.gravity = Gravity.CENTER // 显示在中间
        dialogWindow.attributes = lp
    }

    override fun dismiss() {
        if (!activity.isDestroyed) {
            super.dismiss()
        } else {
            Logger.d("LoadingDialog cannot dismiss becase activity has unavailable")
        }
    }

    override fun show() {
        if (!activity.isFinishing) {
            super.show()
        } else {
            Logger.d("LoadingDialog cannot show becase activity has unavailable")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the layout's root layout parameters are not applied.
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_guide_photo, null)
        setContentView(contentView)
        contentView.findViewById<ImageView>(R.id.photoIv).setOnClickListener {
            dismiss()
        }

        // Gravity is set after setContentView, on the window that now holds the content.
        centerWindow()
    }

}
