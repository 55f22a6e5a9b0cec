/*
 * Shows the lender-info completion screen and turns both the back key and the title bar's click
 * into a logout prompt. When the login check passes, a confirm dialog offers logout, and
 * confirming hands loginCallback to LoginService.loginOut. Each of the three callback outcomes
 * dismisses the activity's dialogs after the base handling, and a network error also raises a
 * warning toast.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito_lender

import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.LoginCallBack
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.ConfirmDialog
import com.teltedor.danabersama.widget.dialog.ConfirmListener

/**
 * Document: 完善用户资料
 */
@Router(uri = "/native/lender_info_complete")
class LenderInfoCompleteActivity : BaseActivity() {


    override fun getContentLayoutId(): Int {
        return R.layout.activity_lender_info_complete
    }

    override fun setupTitleBar(titleBar: TitleBar) {
        super.setupTitleBar(titleBar)
        titleBar.setTitleText(R.string.analyst).setClickListeners({ showLogoutDialog() })
    }

    /**
     * Back does not call the superclass, so the back key leads only to the logout prompt and does
     * not close this screen by itself.
     */
    override fun onBackPressed() {
        showLogoutDialog()
    }

    private  fun showLogoutDialog(){
        // The dialog appears only when LoginService.checkAndLogining returns true for this
        // activity; otherwise the tap or back press shows nothing here.
        if(LoginService.checkAndLogining(this)){
            ConfirmDialog(this,res2String(R.string.lender_log_out),"",object :ConfirmListener(){
                override fun onConfirm() {
                    LoginService.loginOut(loginCallback)
                }
            }).setButtonTexts(res2String(R.string.lender_cancel),res2String(R.string.lender_confirm)).show()
        }
    }

    // 退出登录的回调
    private val loginCallback = object : LoginCallBack(){
        override fun loginFail(responseMsg: String) {
            super.loginFail(responseMsg)
            dismissDialogs()
        }

        override fun loginOutSuccess() {
            super.loginOutSuccess()
            dismissDialogs()
        }

        override fun netError() {
            super.netError()
            dismissDialogs()
            ToastUtils.showWarning(res2String(R.string.login_prompt_type_phone_error_net_fail))
        }
    }
}
