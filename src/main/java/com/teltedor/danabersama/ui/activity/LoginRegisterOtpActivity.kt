/*
 * Runs one screen that either registers a new account or logs an existing one in, for a phone
 * number passed in the launching intent. onCreate reads the intent flags, then initView wires the
 * buttons and picks which fields are visible. The submit button runs validateInput, then one of
 * submitRegister, loginWithSms or loginWithPassword. Requesting a code stores the returned id in
 * verificationId, which code validation and both code-based submissions depend on. Every
 * successful path ends in the shared loginCallBack, which records the login, reports events, posts
 * a refresh event and closes the screen, unless its flag diverts to the device notice.
 */
package com.teltedor.danabersama.ui.activity

import android.os.Bundle
import android.text.Editable
import android.view.View
import app.api.MembershipApi
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.data.bean.DeviceInfo
import com.teltedor.danabersama.data.bean.LoginRec
import com.teltedor.danabersama.data.bean.LoginWithPswSub
import com.teltedor.danabersama.data.bean.LoginWithSmsSub
import com.teltedor.danabersama.data.bean.RegistSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.NewSendVerificationCode
import com.teltedor.danabersama.util.StatusBarUtils
import com.teltedor.danabersama.util.TextDecorator
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.report.appsflyer.upLoadAllMsg
import com.teltedor.danabersama.util.checkPassWord
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.danabersama.util.formatPhone62
import com.teltedor.danabersama.util.getRealPhoneNum
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.LoginCallBack
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.ConfirmListener
import com.teltedor.danabersama.widget.dialog.NoticeDialog
import kotlinx.android.synthetic.main.activity_login_register_otp.*
import watcher.SimpleTextWatcher
import com.teltedor.danabersama.data.UserLoginEntity
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.UsersDatabase
import com.teltedor.danabersama.controller.sdk.antisdk.AntiHelper
import org.greenrobot.eventbus.EventBus

@Router(uri = "/native/go_register_login")
class LoginRegisterOtpActivity : BaseActivity() {
    /**
     * Read once from the intent in onCreate and not changed afterwards. It decides both which
     * fields initView shows and which submit path runs.
     */
    private var registerMode: Boolean = false

    /**
     * When true, codes are requested through the WhatsApp sender, and the hint and toggle labels
     * use the WhatsApp wording.
     */
    private var isSelectWhatsapp: Boolean = false

    /**
     * Flipped by toggleLoginType. It selects password over code in both validation and the submit
     * button, but only outside register mode.
     */
    private var isPasswordLogin: Boolean = false

    private var deviceDialog: NoticeDialog? = null

    /**
     * Empty until a code request completes; validateCode rejects submission while it is blank, so
     * a code must be requested before registering or logging in by SMS.
     */
    private var verificationId: String = ""

    /**
     * Taken from the intent and may be null, so every rsaEncrypt call falls back to an empty
     * string.
     */
    private var phone: String? = ""

    /**
     * Sent to registration as 1 when true and 0 otherwise, so null counts as 0.
     */
    private var isLender: Boolean? = false
    /**
     * Shared by SMS login and password login, and reached from registration through a wrapper. It
     * stores the phone with the current time, then either stops at the device notice or reports
     * the scene, shows a toast, broadcasts the refresh event and finishes.
     */
    private val loginCallBack: LoginCallBack = object : LoginCallBack() {
        override fun loginInSuccess(hasFingermark: Boolean?) {
            super.loginInSuccess(hasFingermark)

            val appDatabase = UsersDatabase.getInstance(this@LoginRegisterOtpActivity)
            val userDao = appDatabase.userDao()
            // The record is written before the flag check, so it is stored even when the device
            // notice interrupts completion.
            userDao.insertAll(UserLoginEntity(getPhone() ?: "", System.currentTimeMillis()))

            // A null flag passes as success; only an explicit false shows the notice, and the
            // early return leaves the screen open so the user can switch login type.
            if (hasFingermark != null && !hasFingermark) {
                dismissDialogs()
                showDeviceWarning()
                return
            }
            if (isRegisterMode()) {
                AntiHelper.reportScene(1002)
                ToastUtils.showSuccess(getString(R.string.toast_regist_success))
                upLoadAllMsg(this@LoginRegisterOtpActivity, "On_Registration_Suc")
            } else {
                AntiHelper.reportScene(1003)
                ToastUtils.showSuccess(res2String(R.string.login_prompt_type_login_success))
            }
            dismissDialogs()

            // Sent after either branch, so a registration reports both its own event and this
            // login event.
            upLoadAllMsg(this@LoginRegisterOtpActivity, "On_LogIn")
            EventBus.getDefault().post(RefreshDataEvent(RefreshDataEvent.EVENT_FOR_LOGIN_SUCCESS))
            finish()
        }

        override fun loginFail(responseMsg: String) {
            dismissDialogs()
            ToastUtils.showError(responseMsg)
        }
    }

    /**
     * Register mode needs both a valid code and a valid password; login mode checks only the field
     * for the current type. The code error is cleared first so an old code message does not stay
     * after switching to password.
     */
    private fun validateInput(): Boolean {
        edtCode.setError(false)
        if (registerMode) {
            if (!validateCode()) {
                return false
            }
            if (!validatePassword()) {
                return false
            }
        } else {
            if (isPasswordLogin) {
                if (!validatePassword()) {
                    return false
                }
            } else {
                if (!validateCode()) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Swaps which credential field is visible. The label names the type the user can switch to
     * next: after moving to password it names the code channel (WhatsApp or verification code),
     * and after moving back it names password login.
     */
    private fun toggleLoginType() {
        if (isPasswordLogin) {
            isPasswordLogin = false
            edtCode.visibility = View.VISIBLE
            sendVerifyCodeBtn.visibility = View.VISIBLE
            edtPassword.visibility = View.GONE
            tvLoginType.text = res2String(R.string.login_with_password)
        } else {
            isPasswordLogin = true
            edtCode.visibility = View.GONE
            sendVerifyCodeBtn.visibility = View.GONE
            edtPassword.visibility = View.VISIBLE
            tvLoginType.text =
                res2String(if (isSelectWhatsapp) R.string.select_whatsapp else R.string.verification_code_login)
        }
        // The phone hint is refreshed here because its wording depends on isPasswordLogin.
        updateHintText()
    }

    /**
     * The blank verificationId is checked before the code itself, so submitting without requesting
     * a code only shows a toast. Any trimmed code of six or more characters passes: "12345" fails
     * and "123456" passes.
     */
    private fun validateCode(): Boolean {
        val code = edtCode.text.trim().toString()
        if (verificationId.isBlank()) {
            ToastUtils.showToast(getString(R.string.please_send_vcode_before))
            return false
        }
        if (code.length < 6) {
            edtCode.setErrorMsg(res2String(R.string.otp_error_msg))
            return false
        }
        edtCode.setError(false)
        return true
    }

    /**
     * The rule itself lives in checkPassWord; this method only maps its result onto the field's
     * error state. It also runs on every password edit.
     */
    private fun validatePassword(): Boolean {
        val password = edtPassword.text.trim().toString()
        if (!checkPassWord(password)) {
            edtPassword.setErrorMsg(res2String(R.string.login_prompt_type_psw_error))
            return false
        }
        edtPassword.setError(false)
        return true
    }

    /**
     * 提交 注册
     */
    private fun submitRegister() {
        // Inputs are trimmed. The phone and password are encrypted with rsaEncrypt before sending,
        // while the code and invite value are sent as entered.
        val password = edtPassword.text.trim().toString()
        val code = edtCode.text.trim().toString()
        val invite = edtInvest.text.trim().toString()


        showLoadingDialog()

        val mineService = createApi(MembershipApi::class.java)
        val registerSub = RegistSub(
            DeviceInfo(), rsaEncrypt(phone ?: ""), rsaEncrypt(password), verificationId, code, invite,
            (if (isLender == true) 1 else 0),
            AppState.pushToken
        )

        val register = mineService.register(registerSub)
        // Dialogs are dismissed on a network error or an unsuccessful response. On success the
        // loading dialog stays up while LoginService finishes the login with the returned data.
        startNetwork(register, object : NetWorkCallBack<BaseResponseEntity<LoginRec>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                if (isError) {
                    dismissDialogs()
                }
            }

            override fun onResponseNotSuccess() {
                super.onResponseNotSuccess()
                dismissDialogs()
            }

            override fun onResponseSuccess(response: BaseResponseEntity<LoginRec>) {
                showLoadingDialog()
                // Completion is forwarded to the shared loginCallBack, so registration ends the
                // same way as a login.
                LoginService.loginInSuccess(response.data, object : LoginCallBack() {
                    override fun loginInSuccess(hasFingermark: Boolean?) {
                        loginCallBack.loginInSuccess()
                    }
                }, getPhone())
            }
        })
    }

    private fun initView() {
        StatusBarUtils.setColorNoTranslucent(this, res2Color(R.color.white))
        edtPassword.setPasswordToggle()
        ivGoLogin.setOnClickListener {
            finish()
        }
        updateHintText()

        // Register and login requests get different keys for the code sender.
        val appVcodeKey = if (registerMode) "register_verification" else "login_verification"
        // The callback receives the new id. It closes the loading dialog, stores the id for
        // validateCode and the submissions, and moves focus to the code field.
        val newSendCode = NewSendVerificationCode(
            this,
            appVcodeKey,
            edtCode,
            sendVerifyCodeBtn
        ) {
            dismissDialogs()
            setVerificationId(it)
            edtCode.requestEditFocus()
        }
        sendVerifyCodeBtn.setOnClickListener {
            showLoadingDialog()
            // The channel depends on isSelectWhatsapp; in both cases the number passes through
            // getRealPhoneNum first.
            if (isSelectWhatsapp) {
                newSendCode.sendVerifyCodeByWhatsapp(getRealPhoneNum(phone.toString()))
            } else {
                newSendCode.sendVerificationCode(getRealPhoneNum(phone.toString()))
            }

        }
        // 注册或登录按钮
        btnRegister.setOnClickListener {
            // Submission runs only after validateInput passes. Register mode ignores
            // isPasswordLogin.
            if (validateInput()) {
                if (registerMode) {
                    submitRegister()
                } else if (!isPasswordLogin) {
                    loginWithSms()
                } else {
                    loginWithPassword()
                }
            }
        }
        // Register shows the code, password and invite fields together and hides the login-type
        // switch.
        if (registerMode) {
            edtCode.visibility = View.VISIBLE
            sendVerifyCodeBtn.visibility = View.VISIBLE
            edtPassword.visibility = View.VISIBLE
            edtPassword.visibility = View.VISIBLE
            edtInvest.visibility = View.VISIBLE
            tvLoginType.visibility = View.GONE
            btnRegister.text = res2String(R.string.btn_register_text)
        } else { // 登录模式默认使用验证码登录
            edtCode.visibility = View.VISIBLE
            sendVerifyCodeBtn.visibility = View.VISIBLE
            edtPassword.visibility = View.GONE
            edtPassword.visibility = View.GONE
            edtInvest.visibility = View.GONE
            tvLoginType.visibility = View.VISIBLE
            btnRegister.text = res2String(R.string.btn_login_text)

            // 切换验证码或者密码登录
            tvLoginType.setOnClickListener {
                toggleLoginType()
            }
        }
        // The password is checked again on each edit, so its error shows while typing, before any
        // submit.
        edtPassword.addTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                validatePassword()
            }
        })
    }

    /**
     * Sends the encrypted phone, the stored verificationId, the code as typed and device info; the
     * result goes to the shared callback.
     */
    private fun loginWithSms() {
        showLoadingDialog()
        val code = edtCode.text.trim().toString()
        val smsSub = LoginWithSmsSub(
            rsaEncrypt(phone ?: ""),
            verificationId, code, DeviceInfo()
        )

        LoginService.loginInWithSms(smsSub, loginCallBack)
    }

    /**
     * Needs no verificationId; only the encrypted phone and password plus device info are sent.
     */
    private fun loginWithPassword() {
        showLoadingDialog()
        val s = edtPassword.text.trim().toString()
        val pswSub = LoginWithPswSub(rsaEncrypt(phone ?: ""), rsaEncrypt(s), DeviceInfo())
        LoginService.loginInWithPsw(pswSub, loginCallBack)
    }

    /**
     * Hides the base title bar; the layout's own ivGoLogin button closes the screen.
     */
    override fun setupTitleBar(titleBar: TitleBar) {
        titleBar.visibility = View.GONE
    }


    override fun getContentLayoutId(): Int {
        return R.layout.activity_login_register_otp
    }

    /**
     * Intent values must be read before initView, because it branches on registerMode and
     * isSelectWhatsapp. Reports the registration event in register mode and the password-login
     * event otherwise.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            phone = intent.getStringExtra("user_phone")
            isLender = intent.getBooleanExtra("isLender", false)
            registerMode = intent.getBooleanExtra("isRegister", false)
            isSelectWhatsapp = intent.getBooleanExtra("isSelectWhatsapp", false)
        }
        if (registerMode) {
            upLoadAllMsg(this, "On_Registration")
        } else {
            upLoadAllMsg(this, "On_LogIn_Password")
        }
        initView()
    }

    /**
     * Password wording replaces the SMS or WhatsApp wording when isPasswordLogin is set. The
     * formatted number is then recolored inside the final text, found by the same phoneText
     * string.
     */
    private fun updateHintText() {
        val phoneText = formatPhone62(phone)
        tvPhone.text =
            if (isSelectWhatsapp) res2String(R.string.login_register_msg_sender_whatsapp, phoneText)
            else res2String(R.string.login_register_msg_sender_sms, phoneText)
        if (isPasswordLogin) {
            tvPhone.text = res2String(R.string.login_msg_whit_password_msg, phoneText)
        }
        TextDecorator.decorate(tvPhone, tvPhone.text.toString()).setTextColor(R.color.home_tab_text_color, phoneText).build()
    }


    /**
     * Closes both the loading dialogs and the device notice so neither is left showing by the
     * finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissDialogs()
        deviceDialog?.dismiss()

    }

    /**
     * Public so the callback objects can read the activity's phone.
     */
    fun getPhone(): String? {
        return phone
    }

    fun isRegisterMode(): Boolean {
        return registerMode
    }

    fun setVerificationId(value: String) {
        verificationId = value
    }

    /**
     * Builds the notice once and reuses it on later calls, with a null title. Its confirm button
     * switches the login type through toggleLoginType. setDismissable(false) is applied again
     * before every show.
     */
    fun showDeviceWarning() {
        if (deviceDialog == null) {
            deviceDialog = NoticeDialog(
                this,
                null,
                res2String(R.string.you_are_using_a_device_that_is_not_commonly_used_for_your_safety_please_log_in_with_otp),
                (object : ConfirmListener() {
                    override fun onConfirm() {
                        toggleLoginType()
                    }
                }),
                res2String(R.string.use_otp)
            )
        }
        deviceDialog?.setDismissable(false)
        deviceDialog?.show()
    }

}
