/*
 * Callback receiving an entered value and the AmountInputDialog that produced it.
 */
package com.teltedor.danabersama.widget.dialog

interface InputDialogListener {
    fun onResult(value: String, dialog: AmountInputDialog)
}
