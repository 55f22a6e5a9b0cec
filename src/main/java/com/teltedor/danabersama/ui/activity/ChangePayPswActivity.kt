/*
 * Lets the user reset the transaction password. The user enters a NIK and requests a verification
 * code for the phone number in the stored user info, then types the code and enters a new password
 * in a dialog. The sender's callback stores the sequenceId that the update request needs, so a
 * code must be sent before submitting. onBtnClick checks the fields and opens the dialog, whose
 * result drives changePayPsw, which encrypts the password and NIK and closes the screen on
 * success.
 */
package com.teltedor.danabersama.ui.activity

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.controller.sdk.antisdk.AntiHelper
import com.teltedor.danabersama.data.bean.ChangePayCodeSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.SendVerificationCode
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.dialog.PayPasswordDialog
import com.teltedor.danabersama.widget.dialog.PayPasswordListener
import app.api.MembershipApi
import kotlinx.android.synthetic.main.activity_change_pay_psw.*

@Router(uri = "/native/change_pay_psw")
class ChangePayPswActivity : BaseActivity() {

    override fun getContentLayoutId(): Int = R.layout.activity_change_pay_psw

    // Filled from the logged-in user's info only when a code is requested; it stays empty until
    // then.
    private var phone: String = ""

    // Set by the verification sender's callback; while it is blank, changePayPsw refuses to
    // submit.
    private var sequenceId: String = ""

    // Created in initView and released through dispose in onDestroy.
    private var verificationCodeSender: SendVerificationCode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        verificationCodeSender = SendVerificationCode(this, "change_tp_verification", verifCodeEdit, sendVerifCodeBtn, null, null) {
            sequenceId = it
        }

        baseTitleBar.setTitleText(R.string.change_pay_psw_title)
        sendVerifCodeBtn.setOnClickListener {

            val nik = nikEdt.text.toString()

            // This check only rejects NIKs shorter than 16 characters; validateInput later
            // requires exactly 16.
            if (nik.length < 16) {
                ToastUtils.showToast(res2String(R.string.please_input_correct_nik))
                return@setOnClickListener
            }
            // Falls back to an empty string when no user info is stored.
            phone = LoginService.takeUserInfo()?.moblePhone.orEmpty()
            verificationCodeSender?.sendVerificationCode(phone, nik)
        }
    }

    // Entry point for submission: the password dialog opens only when both fields pass
    // validateInput.
    fun onBtnClick(v: View) {
        if (!validateInput()) return
        showPayPswDialog()
    }

    // Requires a 16-character NIK and a 6-character code; for example, a 15-digit NIK shows the
    // NIK error and returns before the code is checked.
    private fun validateInput(): Boolean {
        if (nikEdt.text.toString().length != 16) {
            ToastUtils.showError(res2String(R.string.bank_card_error_nik))
            return false
        }
        return if (verifCodeEdit.text.toString().length != 6) {
            ToastUtils.showError(res2String(R.string.bank_card_error_otp))
            false
        } else true
    }

    private fun changePayPsw(payCode: String) {
        val code = verifCodeEdit.text.toString().trim()
        val nik = nikEdt.text.toString()

        // Stops submission until the sender has delivered a sequenceId, which the request sends
        // together with the code.
        if(sequenceId.isBlank()) {
            ToastUtils.showToast(getString(R.string.please_send_vcode_before))
            return
        }

        showLoadingDialog()
        startNetwork(
            createApi(MembershipApi::class.java).updateTransPassword(
                ChangePayCodeSub(
                    rsaEncrypt(payCode),
                    code,
                    sequenceId,
                    rsaEncrypt(nik)
                )
            ),
            object : NetWorkCallBack<BaseResponseEntity<Any>>() {
                // Only success is handled here: the loading dialog is dismissed, a scene is
                // reported to AntiHelper, and the activity finishes.
                override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
                    dismissDialogs()
                    AntiHelper.reportScene(1011)
                    ToastUtils.showSuccess(res2String(R.string.change_pay_psw_success))
                    finish()
                }
            })
    }


    private fun showPayPswDialog() {
        // The dialog passes the entered password to onSuccess, which starts the update; onFailure
        // closes the whole screen.
        val payPswDialog = PayPasswordDialog(this@ChangePayPswActivity, 32, object : PayPasswordListener {
                override fun onSuccess(pswCode: String) {
                    changePayPsw(pswCode)
                }

                override fun onFailure() {
                    finish()
                }
            })
        payPswDialog.setCanceledOnTouchOutside(false)
        // Back closes both the dialog and the activity, and returning true for every key consumes
        // all key events sent to the dialog.
        payPswDialog.setOnKeyListener { di: DialogInterface?, i: Int, keyEvent: KeyEvent? ->
            if (i == KeyEvent.KEYCODE_BACK) {
                payPswDialog.dismiss()
                finish()
            }
            true
        }
        payPswDialog.show()
        // Closing the dialog through its close control also ends the activity.
        payPswDialog.setCloseListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the sender created in initView.
        verificationCodeSender?.dispose()
    }

}
