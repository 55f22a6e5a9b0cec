/*
 * Step 1 of moving the account to another phone number: a one-time code goes to the number the
 * account has now, and once the server accepts it, the code and its sequence id go on to step 2 as
 * the "oldCaptcha" and "oldSequenceId" extras.
 */
package com.teltedor.danabersama.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.api.VerificationApi
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.VerifyCodeCheckSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.SendVerificationCode
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.danabersama.util.formatPhoneHide
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.TitleBar
import kotlinx.android.synthetic.main.activity_phone_change_step1.*

/**
 * 更换手机号码第一步（验证原号码）
 */
@Router(uri = "/native/change_bind_phone")
class PhoneChangeStep1Activity : BaseActivity() {

    // Set only by the SendVerificationCode callback; confirming is refused while it is empty.
    private var sequenceId: String? = ""
    private var verificationCode: SendVerificationCode? = null
    private var oldMobile = ""

    override fun getContentLayoutId(): Int {
        return R.layout.activity_phone_change_step1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        showRightCustomer(true)
        findViewById<TitleBar>(R.id.baseTitleBar).setTitleText(R.string.change_phone_title)
        oldMobile = LoginService.takeUserInfo()?.moblePhone ?: ""
        verifyCodeEdit.hint = getString(R.string.credit_verification_dialog_msg, formatPhoneHide(oldMobile))

        // The voice-code row is the included view_voice_phone_code; it shows once a code is sent.
        verificationCode = SendVerificationCode(
            this, "old_mobile_verification", verifyCodeEdit, sendVerifyCodeBtn,
            findViewById<View>(R.id.view_voice_phone_code), findViewById<TextView>(R.id.tvGetPhoneOTP)
        ) {
            sequenceId = it
        }

        sendVerifyCodeBtn.setOnClickListener {
            verificationCode?.sendVerificationCode(oldMobile)
        }

        confirmBtn.setOnClickListener {
            checkOldPhoneCode()
        }
    }

    /**
     * The server checks the code of the old number; step 2 then asks for the new one.
     */
    private fun checkOldPhoneCode() {
        val verifyCode = verifyCodeEdit.text.toString().trim()
        if (sequenceId.isNullOrEmpty() || verifyCode.length < 6) {
            ToastUtils.showToast(getString(R.string.OTP_incorrect))
            return
        }
        showLoadingDialog()
        createApi(VerificationApi::class.java)
            .checkCaptcha(VerifyCodeCheckSub(verifyCode, rsaEncrypt(oldMobile), sequenceId))
            .startNetwork(object : NetWorkCallBack<BaseResponseEntity<Any>>() {
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    dismissDialogs()
                }

                override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
                    DRouter.build("/native/change_bind_phone_step2")
                        .putExtra("oldCaptcha", verifyCode)
                        .putExtra("oldSequenceId", sequenceId)
                        .start(this@PhoneChangeStep1Activity)
                    finish()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        verificationCode?.dispose()
    }
}
