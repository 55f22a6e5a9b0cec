/*
 * After the logout request ends, successful or not, init info is requested again with isLazada =
 * true and a do-nothing callback; onResponseSuccess adds nothing.
 */
package com.teltedor.danabersama.util.service

import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack

//TODO 注销Lazada
class LoginServiceLogoutLazadaClosure: NetWorkCallBack<BaseResponseEntity<String>>() {
    override fun onNetWorkComplete(isError: Boolean) {
        super.onNetWorkComplete(isError)
        LoginService.initInfo(LogoutLazadaInitCallBack(), isLazada = true)
    }

    override fun onResponseSuccess(response: BaseResponseEntity<String>) {

    }
}
