/*
 * Passes a successful login reply and the request's phone number to
 * LoginService.loginLazadaSuccess. It leaves toastEnable at its default and overrides no error
 * hook, so failures get only the base handling.
 */
package com.teltedor.danabersama.util.service

import com.teltedor.danabersama.data.bean.LoginRec
import com.teltedor.danabersama.data.bean.LoginSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack

//TODO Lazada 登录返回
class LoginServiceLoginLazadaClosure(
    private val callBack: LoginCallBack,
    private val sub: LoginSub
) : NetWorkCallBack<BaseResponseEntity<LoginRec>>() {

    override fun onResponseSuccess(response: BaseResponseEntity<LoginRec>) {
        LoginService.loginLazadaSuccess(response.data, callBack,sub.mobilePhone)
    }
}
