/*
 * Handles the password-login reply. Network errors call netError, and error responses pass the
 * server message, or empty text, to loginFail. Success is split by the hasFingermark flag.
 */
package com.teltedor.danabersama.util.service

import com.teltedor.danabersama.data.bean.LoginRec
import com.teltedor.danabersama.data.bean.LoginWithPswSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack

//TODO 密码登录返回
class LoginServiceLoginInWithPswClosure(
    private val callBack: LoginCallBack,
    private val sub: LoginWithPswSub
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
        // Only hasFingermark 1 goes through LoginService.loginInSuccess with the phone number;
        // otherwise, null data included, loginInSuccess(false) is called on the callback directly.
        val hasFingermark: Boolean = response.data?.hasFingermark == 1
        if (!hasFingermark){
            // 直接登录，不存在指纹
            callBack.loginInSuccess(false)
        }else{
            LoginService.loginInSuccess(response.data, callBack,sub.mobilePhone)
        }
    }
}
