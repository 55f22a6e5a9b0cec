/*
 * Supplies a do-nothing success callback, used by LoginServiceLoginOutClosure after logout.
 */
package com.teltedor.danabersama.util.service

import com.teltedor.danabersama.data.bean.InitInfoRec

class LoginOutInitCallBack : InitTokenSuccessCallBack() {

    override fun initSuccess(data: InitInfoRec?) {
    }
}
