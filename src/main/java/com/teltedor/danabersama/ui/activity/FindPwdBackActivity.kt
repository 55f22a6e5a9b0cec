/*
 * Runs the password-recovery screen, where the user enters a phone number, a new password and a
 * 6-digit code. The send button first checks the phone with validateMobile, sending the number
 * RSA-encrypted. Only if that account exists does it ask SendVerificationCode to send a code. The
 * sender hands back a sequenceId, which is kept in this class and later sent with the code.
 * Confirm validates the input, allows one submit every 3 seconds, and posts the encrypted phone
 * and password to forgetPassword. On success it logs an event and routes to "/native/regist".
 */
package com.teltedor.danabersama.ui.activity

import com.teltedor.danabersama.util.isPassword
import com.teltedor.danabersama.util.isPhoneNum
import com.teltedor.danabersama.util.showRealPhone
import android.os.Bundle
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.api.MembershipApi
import app.api.VerificationApi
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.CheckPhone
import com.teltedor.danabersama.data.bean.FindbackPwdSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.SendVerificationCode
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.report.appsflyer.upLoadAllMsg
import com.teltedor.danabersama.util.checkPassWord
import com.teltedor.danabersama.util.checkPhoneNum
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.danabersama.util.getRealPhoneNum
import com.teltedor.danabersama.util.res2String
import kotlinx.android.synthetic.main.activity_find_back.*
import watcher.SimpleTextWatcher

/**找回密码
 *
 */
@Router(uri = "/native/find_pwd_back")
class FindPwdBackActivity : BaseActivity() {


    /**
     * Filled by the code sender's callback once a code goes out and sent with the reset request
     * alongside the typed code; stays empty until then.
     */
    private var sequenceId: String? = ""


    /** 上次提交时间  防重复点击*/
    private var lastSubmitTime = 0L
    /**
     * Optional prefill taken from the "phoneNum" intent extra; onCreate must read it before
     * initView, which copies it into the phone field.
     */
    private var initialPhone: String? = ""

    override fun getContentLayoutId(): Int {
        return R.layout.activity_find_back
    }

    /**
     * 输入变化时可能改变状态：
     * 1、确定按钮是否可点击
     */
    private fun updateConfirmButton() {
        // Enabled only when all three hold: cleaned phone of 8 or more characters, trimmed
        // password of 6 or more, trimmed code of exactly 6; a 5-character code keeps it disabled
        // whatever the other fields hold.
        confirmBtn.isEnabled = phoneEdit.text.toString().showRealPhone().length >= 8
                && pwdEdit.text.toString().trim().length >= 6
                && verifCodeEdit.text.toString().trim().length == 6
    }

    /**
     * One watcher is shared by all three inputs, so an edit in any field re-evaluates the button.
     */
    private val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            updateConfirmButton()
        }
    }

    /** 验证码发送器 */
    private var verifCodeSender: SendVerificationCode? = null

    private fun initView() {
        verifCodeSender = SendVerificationCode(
            this,
            "retrieve_pw_verification",
            verifCodeEdit,
            sendVerifCodeBtn,
            linGetPhoneOTP,
            tvGetPhoneOTP,
            {
                // Keeps the id returned by the sender so submitFindPwd can pass it to
                // forgetPassword.
                sequenceId = it
            }
        )
        baseTitleBar.setTitleText(R.string.find_password)
        if (!initialPhone.isNullOrBlank()) {
            phoneEdit.setText(initialPhone)
        }
        // Sets the initial button state so a prefilled phone alone still leaves it disabled.
        updateConfirmButton()
        eyeCb.setOnCheckedChangeListener { buttonView, isChecked ->
            pwdEdit.transformationMethod =
                if (isChecked) HideReturnsTransformationMethod.getInstance()
                else PasswordTransformationMethod.getInstance()
            // Moves the cursor to the end after the show or hide switch, so typing continues after
            // the last character.
            pwdEdit.setSelection(pwdEdit.length())
        }
        sendVerifCodeBtn.setOnClickListener {
            val phoneNum = phoneEdit.text.toString().showRealPhone()
            // 如果输入的手机号不符合规范
            if (!phoneEdit.text.toString().isPhoneNum()) {
                ToastUtils.showToast(
                    getString(R.string.login_prompt_type_phone_error)
                )
                return@setOnClickListener
            }


            // Blocks repeat taps during the lookup. It is re-enabled on network error, response
            // error or an unknown phone, and left disabled when a code is requested.
            sendVerifCodeBtn.isEnabled = false


            startNetwork(
                createApi(VerificationApi::class.java).validateMobile(rsaEncrypt(phoneNum)),
                object : NetWorkCallBack<BaseResponseEntity<CheckPhone>>() {

                    override fun onNetWorkComplete(isError: Boolean) {
                        super.onNetWorkComplete(isError)
                        if (isError) {
                            sendVerifCodeBtn.isEnabled = true
                        }
                    }

                    override fun onResponseError(response: BaseResponseEntity<CheckPhone>) {
                        super.onResponseError(response)
                        sendVerifCodeBtn.isEnabled = true
                    }

                    override fun onResponseSuccess(response: BaseResponseEntity<CheckPhone>) {
                        super.onResponseSuccess(response)
                        // A missing data or validate value counts as 0; only 1 means the account
                        // exists and triggers sending, so any other value shows the no-account
                        // toast.
                        val checkStatus = response.data?.validate?.toInt() ?: 0
                        if (1 == checkStatus) {
                            verifCodeSender?.sendVerificationCode(phoneNum)
                        } else {
                            sendVerifCodeBtn.isEnabled = true
                            ToastUtils.showToast(getString(R.string.this_phone_account_no_excit))
                        }
                    }
                })

        }

        pwdEdit.addTextChangedListener(textWatcher)
        phoneEdit.addTextChangedListener(textWatcher)
        verifCodeEdit.addTextChangedListener(textWatcher)

    }

    /**确定按钮被点击 */

    fun onConfirm(v: View) {
        val phoneNum = phoneEdit.text.toString().showRealPhone()
        val pwd = pwdEdit.text.toString().trim()
        val vifCode = verifCodeEdit.text.toString().trim()
        // The code itself is not checked here; the button rule already requires exactly 6
        // characters.
        if (!validateInput(phoneNum, pwd)) return
        submitFindPwd(phoneNum, pwd, vifCode)
    }

    private fun validateInput(phoneNum: String, pwd: String): Boolean {
        // 如果输入格式不正确
        if (!phoneNum.isPhoneNum()) {
            ToastUtils.showError(
                res2String(R.string.login_prompt_type_phone_error)
            )
            return false
        }

        if (!pwd.isPassword()) {
            ToastUtils.showError(
                res2String(R.string.login_prompt_type_psw_error)
            )
            return false
        }
        return true
    }

    private fun submitFindPwd(phoneNum: String, pwd: String, verifCode: String) {
        // A tap 2500 ms after the last accepted submit shows the too-frequent toast and returns;
        // the timestamp is only updated once a submit passes this check.
        if (System.currentTimeMillis() - lastSubmitTime < 3000) {
            ToastUtils.showToast(
                res2String(R.string.login_prompt_type_too_frq)
            )
            return
        }
        lastSubmitTime = System.currentTimeMillis()
        // Reminds the user to request a code when no sequenceId has been received yet.
        if (sequenceId.isNullOrBlank()) {
            ToastUtils.showToast(
                getString(R.string.please_send_vcode_before)
            )
            return
        }

        showLoadingDialog()
        startNetwork(
            createApi(MembershipApi::class.java).forgetPassword(
                FindbackPwdSub(
                    rsaEncrypt(phoneNum),
                    rsaEncrypt(pwd),
                    sequenceId,
                    verifCode
                )
            ),
            object : NetWorkCallBack<BaseResponseEntity<String>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<String>) {
                    upLoadAllMsg(this@FindPwdBackActivity, "On_Forgot_Password")
                    // Reached only on a successful reset: logs "On_Forgot_Password", then opens
                    // the "/native/regist" route.
                    DRouter.build("/native/regist").start(this@FindPwdBackActivity)
                }
            })


    }

    /**
     * The extra must be read before initView, otherwise the phone field would not be prefilled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            initialPhone = it.getStringExtra("phoneNum")
        }
        initView()
    }
}
