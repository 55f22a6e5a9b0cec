/*
 * Handles the SMS-login reply, reporting netError on network errors and loginFail with the server
 * message, or empty text, on error responses.
 */
package com.teltedor.danabersama.util.service

import com.teltedor.danabersama.data.bean.LoginRec
import com.teltedor.danabersama.data.bean.LoginWithSmsSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack

//TODO 短信登录返回
class LoginServiceLoginInWithSmsClosure(
    private val callBack: LoginCallBack,
    private val sub: LoginWithSmsSub
) : NetWorkCallBack<BaseResponseEntity<LoginRec>>(toastEnable = false) {
    override fun onNetWorkError(throwable: Throwable) {
        super.onNetWorkError(throwable)
        callBack.netError()
    }

    override fun onResponseError(response: BaseResponseEntity<LoginRec>) {
        super.onResponseError(response)
        callBack.loginFail(response.msg ?: "")
    }

    override fun onResponseSuccess(response: BaseResponseEntity<LoginRec>) {
        // Every successful reply, even with null data, goes to LoginService.loginInSuccess
        // together with the phone number from the request.
        LoginService.loginInSuccess(response.data, callBack,sub.mobilePhone)
    }
}
