/*
 * Finishes logout whatever the server answers, because all the work is done in onNetWorkComplete.
 */
package com.teltedor.danabersama.util.service

import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack

//TODO 登出
class LoginServiceLoginOutClosure(private val callBack: LoginCallBack?) :
    NetWorkCallBack<BaseResponseEntity<String>>() {
    /**
     * Runs for errors and successes alike: the caller is told first, then local user info is
     * cleared and init info is fetched again with a do-nothing callback.
     */
    override fun onNetWorkComplete(isError: Boolean) {
        super.onNetWorkComplete(isError)
        //TODO 登出成功
        if (callBack != null) callBack.loginOutSuccess()
        LoginService.clearUserInfoLocal()
        LoginService.initInfo(LoginOutInitCallBack())
    }

    override fun onResponseSuccess(response: BaseResponseEntity<String>) {

    }
}
