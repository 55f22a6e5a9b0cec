/*
 * Collects a new phone number and a one-time code for it, along with the old number's captcha and
 * sequence id passed in as intent extras. onCreate reads those extras, then initView wires a
 * SendVerificationCode helper to the code field, the send button and the OTP views. The helper's
 * callback stores the sequence id that submitting later requires. Typing in the phone field keeps
 * the helper's number in sync, and the confirm button runs the checks in submitPhoneChange, which
 * then moves the account to the new number and asks for a new login.
 */
package com.teltedor.danabersama.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.api.VerificationApi
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.ChangeMobileSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.SendVerificationCode
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.checkPhoneNum
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.LoginService
import kotlinx.android.synthetic.main.activity_phone_change_step2.*

/**
 * 更换手机号码第二步（填写新号码）
 */
@Router(uri = "/native/change_bind_phone_step2")
class PhoneChangeStep2Activity : BaseActivity() {


    // Filled from the "oldCaptcha" extra and null when that extra is absent; submitPhoneChange
    // treats null the same as blank.
    private var oldCaptcha: String? = ""
    private var oldSequenceId: String? = ""
    // Set only by the SendVerificationCode callback, so it stays empty until a code has been
    // requested, and submitting is rejected while it is empty.
    private var sequenceId: String? = ""
    private var verificationCode: SendVerificationCode? = null

    override fun getContentLayoutId(): Int {
        return R.layout.activity_phone_change_step2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.apply {
            oldCaptcha = getStringExtra("oldCaptcha")
            oldSequenceId = getStringExtra("oldSequenceId")
        }
        initView()
    }

    private fun initView() {
        showRightCustomer(true)
        baseTitleBar.setTitleText(R.string.change_phone_act_title)

        // The lambda receives a sequence id after each send and overwrites any earlier one, so
        // only the latest request counts.
        verificationCode =
            SendVerificationCode(this, "change_mobile_verification", verifyCodeEdit, sendVerifyCodeBtn, linGetPhoneOTP, tvGetPhoneOTP) {
                sequenceId = it
            }

        newPhoneEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke with the whole current text, so the helper always holds
                // the full number typed so far.
                verificationCode?.setPhoneNum(s.toString())
            }
        })

        sendVerifyCodeBtn.setOnClickListener {
            verificationCode?.sendVerificationCode(newPhoneEdit.text.toString())
        }

        confirmBtn.setOnClickListener {
            submitPhoneChange()
        }
    }

    /**
     * 确定提交修改电话
     */
    private fun submitPhoneChange() {
        val verifyCode = verifyCodeEdit.text.toString()
        val newMobile = newPhoneEdit.text.toString()
        if (!checkPhoneNum(newMobile)) {
            ToastUtils.showToast(res2String(R.string.login_prompt_type_phone_error))
            return
        }
        // A code shorter than six characters, such as "12345", is rejected here; this check lets
        // longer codes through.
        if (sequenceId.isNullOrEmpty() || verifyCode.length < 6) {
            ToastUtils.showToast(getString(R.string.OTP_incorrect))
            return
        }
        showLoadingDialog()
        if (!oldCaptcha.isNullOrBlank()) {
            val oldMobile = LoginService.takeUserInfo()?.moblePhone ?: ""
            oldMobile.rsaEncrypt()
        }
        createApi(VerificationApi::class.java)
            .changeMobile(ChangeMobileSub(newMobile.rsaEncrypt(), verifyCode, sequenceId))
            .startNetwork(object : NetWorkCallBack<BaseResponseEntity<Any>>() {
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    dismissDialogs()
                }

                override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
                    ToastUtils.showSuccess(res2String(R.string.login_prompt_type_change_phone_success))
                    // The server ended every session of the account: log in again with the new number.
                    LoginService.reLogin()
                    finish()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the helper when the activity is destroyed, so its work does not outlive the
        // views it was given.
        verificationCode?.dispose()
    }
}
