package com.teltedor.danabersama.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.teltedor.danabersama.AppState

/**
 * Short toasts on the main thread; a blank message shows nothing. Success, error and warning
 * toasts differ only in their call site.
 */
object ToastUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun showToast(msg: String?) {
        if (msg.isNullOrBlank()) return
        mainHandler.post { Toast.makeText(AppState.myApp, msg, Toast.LENGTH_SHORT).show() }
    }

    fun showSuccess(msg: String?) = showToast(msg)

    fun showError(msg: String?) = showToast(msg)

    fun showWarning(msg: String?) = showToast(msg)
}
