/*
 * Abstract listener whose one method receives a password string on confirm.
 */
package com.teltedor.danabersama.widget.dialog

abstract class PasswordDialogBtnClickListener {
    abstract fun onConfirm(password: String)
}
