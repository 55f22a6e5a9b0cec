/*
 * Button callback: onConfirm must be implemented, and onCancel does nothing by default.
 */
package com.teltedor.danabersama.widget.dialog

abstract class ConfirmListener {
    abstract fun onConfirm()
    open fun onCancel() {}
}
