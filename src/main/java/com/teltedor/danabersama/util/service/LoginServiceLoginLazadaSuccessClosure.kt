/*
 * Success callback that only forwards to the caller's loginInSuccess, when a caller was given; the
 * init data is ignored.
 */
package com.teltedor.danabersama.util.service

import com.teltedor.danabersama.data.bean.InitInfoRec

class LoginServiceLoginLazadaSuccessClosure(private val callBack: LoginCallBack?) :
    InitTokenSuccessCallBack() {

    override fun initSuccess(data: InitInfoRec?) {
        if(callBack != null) {
            callBack.loginInSuccess()
        }
    }
}
