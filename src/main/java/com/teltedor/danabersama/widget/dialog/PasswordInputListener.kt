/*
 * Base class whose single method receives an entered password.
 */
package com.teltedor.danabersama.widget.dialog

abstract class PasswordInputListener {
    abstract fun onPasswordInput(password: String)
}
