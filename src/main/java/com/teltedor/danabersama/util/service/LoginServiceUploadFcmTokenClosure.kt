/*
 * Logs the outcome of the FCM token upload under LoginService.LOG_TAG, after each base handler
 * runs. Network and response errors are logged at error level and success at debug level.
 */
package com.teltedor.danabersama.util.service

import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.orhanobut.logger.Logger

//TODO 上传Fcm Token
class LoginServiceUploadFcmTokenClosure() : NetWorkCallBack<BaseResponseEntity<String>>(toastEnable = false) {

    override fun onNetWorkError(throwable: Throwable) {
        super.onNetWorkError(throwable)

        Logger.t(LoginService.LOG_TAG).e("onNetWorkError Token失败")
    }

    override fun onResponseError(response: BaseResponseEntity<String>) {
        super.onResponseError(response)

        Logger.t(LoginService.LOG_TAG).e("onResponseError Token失败")
    }

    /**
     * Unlike the other closures here, it calls the base onResponseSuccess first; the reply body is
     * not read.
     */
    override fun onResponseSuccess(response: BaseResponseEntity<String>) {
        super.onResponseSuccess(response)

        Logger.t(LoginService.LOG_TAG).d("onResponseSuccess Token成功")

    }


}
