/*
 * Success callback whose initSuccess does nothing and ignores the init data.
 */
package com.teltedor.danabersama.util.service

import com.teltedor.danabersama.data.bean.InitInfoRec

class LoginServiceReLoginClosure : InitTokenSuccessCallBack() {

    override fun initSuccess(data: InitInfoRec?) {
    }

}
