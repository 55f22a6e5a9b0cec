package com.teltedor.danabersama.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {
    /**
     * Hides the soft keyboard of the given view, or of the activity's focused view (else its
     * window) when no view is given.
     */
    fun hideKeyboard(context: Context, view: View? = null) {
        val target = view ?: (context as? Activity)?.let { it.currentFocus ?: it.window?.decorView } ?: return
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(target.windowToken, 0)
    }
}
