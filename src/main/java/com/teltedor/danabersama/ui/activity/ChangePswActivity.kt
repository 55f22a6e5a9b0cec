/*
 * Lets the user reset the login password by requesting a one-time code for a phone number and then
 * submitting that code with a new password. initView sets up a SendVerificationCode helper whose
 * callback stores the returned sequenceId, and the send button fixes phoneNum from the stored
 * profile or from the typed field. onConfirm validates the input, throttles repeated taps,
 * requires a sequenceId, and posts the encrypted phone and password with the code. On success it
 * sets the AppState permission flag and closes. onResume chooses the title from that same flag.
 */
package com.teltedor.danabersama.ui.activity

import com.teltedor.danabersama.util.showRealPhone
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.drouter.annotation.Router
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.R
import com.teltedor.danabersama.controller.sdk.antisdk.AntiHelper
import com.teltedor.danabersama.data.bean.UpdatePasswordSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.SendVerificationCode
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.checkPassWord
import com.teltedor.danabersama.util.checkPhoneNum
import com.teltedor.danabersama.util.formatPhoneHide
import com.teltedor.danabersama.util.getRealPhoneNum
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.TitleBar
import app.api.MembershipApi

@Router(uri = "/native/change_login_psw")
class ChangePswActivity : BaseActivity() {

    /**
     * Time in milliseconds of the last confirm attempt that passed validation; it starts at 0, so
     * the first attempt is never throttled.
     */
    private var lastSendTime: Long = 0
    private var verifCodeSender: SendVerificationCode? = null

    //验证码检验唯一标识：获取验证码后更新
    private var sequenceId: String? = ""
    /**
     * Set only when the send button is tapped and the number passes checkPhoneNum; onConfirm
     * submits this value, so a code must be requested before confirming.
     */
    private var phoneNum: String = ""

    override fun getContentLayoutId(): Int = com.kredito.fintek.R.layout.activity_change_psw

    /**
     * Checks run in order and stop at the first failure, so only one error toast appears; for
     * example, a 5-digit code reports the OTP error even when the password is also invalid.
     */
    private fun isInputValid() = when {
        // 1. 检查验证码是否为6位
        findViewById<EditText>(R.id.verifCodeEdit).text.toString().trim()
            .length != 6 -> {
            ToastUtils.showError(res2String(com.kredito.fintek.R.string.bank_card_error_otp))
            false
        }
        // 2. 校验密码格式是否合理
        !checkPassWord(findViewById<EditText>(R.id.pwdEdit).text.toString().trim()) -> {
            ToastUtils.showError(res2String(com.kredito.fintek.R.string.login_prompt_type_psw_error))
            false
        }

        else -> true
    }

    private fun initView() {
        val sendBtn = findViewById<TextView>(R.id.sendVerifCodeBtn)
        val linGetPhoneOTP = findViewById<LinearLayout>(R.id.linGetPhoneOTP)
        val tvGetPhoneOTP = findViewById<TextView>(R.id.tvGetPhoneOTP)
        // The trailing lambda receives the identifier the helper reports after a code is sent;
        // onConfirm refuses to submit while it is blank.
        verifCodeSender = SendVerificationCode(
            this, "change_pw_verification",
            findViewById<EditText>(R.id.verifCodeEdit),
            sendBtn,
            linGetPhoneOTP, tvGetPhoneOTP
        ) {
            sequenceId = it
        }

        val phone = LoginService.takeUserInfo()?.moblePhone
        // With no phone on the stored profile the field stays editable; otherwise it shows the
        // masked number and is locked, so the masked text is never read back as input.
        if (phone.isNullOrBlank()) {
            findViewById<EditText>(R.id.phoneEdit).isEnabled = true
        } else {
            findViewById<EditText>(R.id.phoneEdit).apply {
                setText(formatPhoneHide(LoginService.takeUserInfo()?.moblePhone))
                isEnabled = false
            }
        }
        findViewById<TextView>(R.id.sendVerifCodeBtn).setOnClickListener {
            // phone was captured during setup, so the profile number wins over anything typed;
            // typed input goes through getRealPhoneNum before validation.
            phoneNum = if (phone.isNullOrBlank()) {
                findViewById<EditText>(R.id.phoneEdit).text.toString().showRealPhone()
            } else {
                phone
            }
            // 1. 校验手机号格式
            if (!checkPhoneNum(phoneNum)) {
                ToastUtils.showToast(getString(com.kredito.fintek.R.string.login_prompt_type_phone_error))
                return@setOnClickListener
            }
            verifCodeSender?.sendVerificationCode(phoneNum)
        }
    }



    fun onConfirm(view: View) {

        val pwd = findViewById<EditText>(R.id.pwdEdit).text.toString().trim()
        val verifCode = findViewById<EditText>(R.id.verifCodeEdit).text.toString().trim()
        // Validation runs before the throttle, so invalid input never updates lastSendTime.
        if (isInputValid().not()) return
        // Taps less than 3000 ms after the previous accepted attempt are rejected; for example,
        // attempts at 10000 and 12500 ms differ by 2500, which is less than 3000, so the second
        // shows the too-frequent toast.
        if (System.currentTimeMillis() - lastSendTime < 3_000L) {
            ToastUtils.showToast(res2String(com.kredito.fintek.R.string.login_prompt_type_too_frq))
            return
        }
        // Recorded before the sequenceId check, so an attempt made without a requested code also
        // starts the 3-second window.
        lastSendTime = System.currentTimeMillis()
        if (sequenceId.isNullOrBlank()) {
            ToastUtils.showToast(getString(com.kredito.fintek.R.string.please_send_vcode_before))
            return
        }
        showLoadingDialog()
        // Phone and password pass through rsaEncrypt, while the verification code and sequenceId
        // are sent as they are.
        val updatePassword = createApi(MembershipApi::class.java).updatePassword(
            UpdatePasswordSub(
                mobilePhone = rsaEncrypt(phoneNum),
                newPassword = rsaEncrypt(pwd),
                sequenceId = sequenceId,
                verificationCode = verifCode
            )
        )
        // Only the success path is overridden; every other outcome falls to NetWorkCallBack's own
        // handling.
        updatePassword.startNetwork(object : NetWorkCallBack<BaseResponseEntity<String>>() {
            override fun onResponseSuccess(response: BaseResponseEntity<String>) {
                dismissDialogs()
                AntiHelper.reportScene(1010)
                // Setting this flag makes onResume show the change-password title on later visits
                // instead of the set-password title.
                AppState.setPermissionGranted(true)
                ToastUtils.showSuccess(res2String(com.kredito.fintek.R.string.login_prompt_type_psw_setting_success))
                finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title follows changes to AppState made by other screens.
        if(AppState.isPermissionGranted()) // Set title bar text according to permission status
            findViewById<TitleBar>(R.id.baseTitleBar).setTitleText(com.kredito.fintek.R.string.change_password_title_text)
        else findViewById<TitleBar>(R.id.baseTitleBar).setTitleText(com.kredito.fintek.R.string.setting_password)
    }
}
