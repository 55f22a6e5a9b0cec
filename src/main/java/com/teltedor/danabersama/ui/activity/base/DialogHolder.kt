/*
 * Holds at most one LoadingDialog in a shared top-level variable; DialogHolder's getter and setter
 * read and replace that same reference.
 */
package com.teltedor.danabersama.ui.activity.base

import android.annotation.SuppressLint
import com.teltedor.danabersama.widget.dialog.LoadingDialog

@SuppressLint("StaticFieldLeak")
var currentDialog: LoadingDialog? = null

object DialogHolder {
    fun getCurrentDialog(): LoadingDialog? = currentDialog

    fun setCurrentDialog(dialog: LoadingDialog?) {
        currentDialog = dialog
    }
}
