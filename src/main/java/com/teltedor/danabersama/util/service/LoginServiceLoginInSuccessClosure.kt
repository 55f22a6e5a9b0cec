/*
 * Finishes a login once init info has loaded. It marks the session logged in, clears the
 * login_lazada flag and notifies the caller, then chooses the next screen from the lender fields.
 */
package com.teltedor.danabersama.util.service

import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.data.bean.InitInfoRec
import com.teltedor.danabersama.util.SPUtils

class LoginServiceLoginInSuccessClosure (private val callBack: LoginCallBack?) : InitTokenSuccessCallBack() {

    override fun initSuccess(data: InitInfoRec?) {
        SPUtils.getInstance("IS_LOGINED").put("IS_LOGINED", true)
        SPUtils.getInstance().put("login_lazada",false)
        //TODO 设置登录成功
        if (callBack != null){
            callBack.loginInSuccess()
        }
        if (data == null){
            LoginService.reStartMainActivity()
        }else{
            // With hasLender 1, lenderAuditStatus 1 opens lender_info_complete, 2 restarts the
            // main activity, and any other value, null included, opens lender_base_info.
            if (data.hasLender == 1){
                if (data.lenderAuditStatus == 1){
                    DRouter.build("/native/lender_info_complete").start()
                }else if (data.lenderAuditStatus == 2){
                    LoginService.reStartMainActivity()
                }else{
                    DRouter.build("/native/lender_base_info").start()
                }
            }else{
                LoginService.reStartMainActivity()
            }
        }
    }
}
