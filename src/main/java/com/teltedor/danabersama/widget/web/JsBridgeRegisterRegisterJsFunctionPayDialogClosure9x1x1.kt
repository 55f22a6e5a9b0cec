/*
 * Adapts a PayPopCallBack to a JsBridge CallBackFunction, so the JavaScript side receives "ok"
 * when the password passes and "fail" on failure; onForget returns nothing to it.
 */
package com.teltedor.danabersama.widget.web

import com.github.lzyzsd.jsbridge.CallBackFunction
import com.teltedor.danabersama.widget.dialog.PayPopCallBack

class JsBridgeRegisterRegisterJsFunctionPayDialogClosure9x1x1 internal constructor(private val function: CallBackFunction): PayPopCallBack {
    override fun onPswPass(pswCode: String) {
        function.onCallBack("ok")
    }

    override fun onForget() {
        super.onForget()
    }

    override fun onFail() {
        function.onCallBack("fail")
    }

}
