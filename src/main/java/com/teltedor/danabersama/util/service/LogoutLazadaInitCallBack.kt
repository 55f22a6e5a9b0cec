/*
 * Do-nothing success callback, passed by LoginServiceLogoutLazadaClosure when init info is fetched
 * again.
 */
package com.teltedor.danabersama.util.service

import com.teltedor.danabersama.data.bean.InitInfoRec

class LogoutLazadaInitCallBack : InitTokenSuccessCallBack() {

    override fun initSuccess(data: InitInfoRec?) {
    }
}
