/*
 * Password-step callbacks: success with code, failure, and forget with empty default.
 */
package com.teltedor.danabersama.widget.dialog

interface PayPopCallBack {
    fun onPswPass(pswCode: String)
    fun onForget() {}
    fun onFail()
}
