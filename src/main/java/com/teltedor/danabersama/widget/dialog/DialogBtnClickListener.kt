/*
 * Button listener for dialogs: subclasses must implement onConfirm, while onCancel does nothing
 * unless overridden.
 */
package com.teltedor.danabersama.widget.dialog

abstract class DialogBtnClickListener {
    abstract fun onConfirm()

    open fun onCancel() {}
}
