/*
 * Shows a centered loading indicator whose image spins continuously while the dialog is visible.
 * The view is found in onCreate, the rotation animator is built on the first show and reused
 * afterwards, and dismiss cancels it before closing. The background stays undimmed unless backGray
 * is true, and touches outside don't close the dialog. Show is skipped with a log line once the
 * activity is finishing, and dismiss once it is destroyed.
 */
package com.teltedor.danabersama.widget.dialog

import android.animation.ValueAnimator.INFINITE
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.github.florent37.viewanimator.ViewAnimator
import com.kredito.fintek.R
import com.orhanobut.logger.Logger

class LoadingDialog : Dialog {
    private lateinit var activity: Activity
    private var loadingView: View? = null
    private var animator: ViewAnimator? = null
    private var backGray: Boolean = false

    constructor(context: Context?, backGray: Boolean = false) : this(context, 0) {
        this.backGray = backGray
    }

    // The theme argument is ignored; the common dialog style is always used
    constructor(context: Context?, themeResId: Int) : super(context!!, R.style.common_dialog) {
        activity = context as Activity
    }

    private fun initWindow() {
        window!!.let {
            val lp: WindowManager.LayoutParams = it.attributes
            lp.gravity = Gravity.CENTER
            it.attributes = lp
            // With backGray false the dim amount becomes 0, so the content behind stays fully
            // visible; true keeps the style's dim.
            if (!backGray)
                it.setDimAmount(0F)
        }

        setCanceledOnTouchOutside(false)
    }

    private fun startAnimation() {
        if (null == animator) {
            animator = ViewAnimator
                    .animate(loadingView)
                    .rotation(360f)
                    .repeatCount(INFINITE).start()
        } else {
            animator?.start()
        }
    }

    private fun stopAnimation() {
        animator?.cancel()
    }

    override fun dismiss() {
        if (activity != null && !activity.isDestroyed) {
            stopAnimation()
            super.dismiss()
        } else {
            Logger.d("LoadingDialog cannot dismiss becase activity has unavailable")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.popup_loading, null)
        setContentView(view)
        loadingView = view.findViewById(R.id.loadingIv)
        initWindow()
    }

    override fun show() {
        if (activity != null && !activity.isFinishing) {
            super.show()
            // The animation starts after super.show because the first show runs onCreate, which
            // sets loadingView; before that, loadingView is still null.
            startAnimation()
        } else {
            Logger.d("LoadingDialog cannot show becase activity has unavailable")
        }
    }
}
