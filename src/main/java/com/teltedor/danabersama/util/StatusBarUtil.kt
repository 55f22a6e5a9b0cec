package com.teltedor.danabersama.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import com.teltedor.danabersama.AppState

object StatusBarUtil {
    /** The system status bar height in pixels, 0 when the system does not give one. */
    fun getStatusBarHeight(): Int {
        val resources = AppState.myApp.resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    fun setStatusBarLightMode(activity: Activity) = StatusBarUtils.darkMode(activity, true)

    /**
     * Lays the content under a transparent status bar (alpha 0..255 of black over it); the
     * offset view, when given, is moved down by the status bar height.
     */
    fun setTranslucentForImageView(activity: Activity, statusBarAlpha: Int, needOffsetView: View?) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.argb(statusBarAlpha, 0, 0, 0)
        needOffsetView?.setPadding(
            needOffsetView.paddingLeft, needOffsetView.paddingTop + getStatusBarHeight(),
            needOffsetView.paddingRight, needOffsetView.paddingBottom
        )
    }
}
