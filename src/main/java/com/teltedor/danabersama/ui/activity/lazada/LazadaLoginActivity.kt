/*
 * Logs a user in with a phone number and a one-time code. Tapping send validates the phone and
 * requests a code with the RSA-encrypted number; on success the returned sequenceId is kept and a
 * 60-second countdown locks the resend button. Tapping login validates the phone, then the code,
 * which also requires a sequenceId, and passes both with the encrypted phone to LoginService. On
 * success it posts a refresh event, stores the phone number and opens the main page. Closing or
 * going back routes to the registration page, and the timer is disposed on destroy.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.annotation.SuppressLint
import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.LazadaOtpRec
import com.teltedor.danabersama.data.bean.LoginSub
import com.teltedor.danabersama.data.bean.VerifyCodeSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createLazadaApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.SPUtils
import com.teltedor.danabersama.util.TextDecorator
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.checkPhoneNum
import com.teltedor.danabersama.util.getRealPhoneNum
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.danabersama.util.service.LoginCallBack
import com.teltedor.danabersama.util.service.LoginService
import app.api.RepaymentApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_lazada_login.*
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

@Router(uri = "/native/lazada_login")
class LazadaLoginActivity : BaseActivity() {
    /**
     * Empty until a code request succeeds; validateCode blocks login while blank, and login sends
     * it back with the code.
     */
    private var sequenceId: String = ""
    /**
     * Held so a new countdown or onDestroy can cancel the running one.
     */
    private var timerDisposable: Disposable? = null

    override fun getContentLayoutId() = R.layout.activity_lazada_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    /**
     * 验证 验证码
     */
    private fun validateCode(): Boolean {
        // Whitespace is trimmed so padded input is judged by its real length.
        val code = edtCode.text.trim().toString()

        // Checked first, so without a sent code the toast shows and the code field is not marked.
        if (sequenceId.isBlank()) {
            ToastUtils.showToast(getString(R.string.please_send_vcode_before))
            return false
        }
        // Only length is checked: "12345" is rejected, while any six characters pass.
        if (code.length < 6) {
            edtCode.setErrorMsg(
                res2String(
                    R.string.otp_error_msg
                )
            )
            return false
        } else {
            edtCode.setError(false)
            return true
        }
    }

    /**
     * 验证 登录手机号
     */
    private fun validatePhone(): Boolean {
        val phone = getRealPhoneNum(edtPhone.text)
        if (!checkPhoneNum(phone)) {
            edtPhone.setErrorMsg(res2String(R.string.login_prompt_type_phone_error))
            return false
        } else {
            edtPhone.setError(false)
            return true
        }
    }

    /**
     * 发送验证码
     */
    private fun sendVerifyCode() {
        val phone: String = getRealPhoneNum(edtPhone.text)
        // The number is encrypted before it leaves the device; the type string marks the purpose
        // of the code.
        val verifyCodeSub = VerifyCodeSub(phone.rsaEncrypt(), event = "lazada_login_verification")
        val api = createLazadaApi(RepaymentApi::class.java).sendVerificationCode(verifyCodeSub)
        val netWorkCallBack = object : NetWorkCallBack<BaseResponseEntity<LazadaOtpRec>>() {
            override fun onResponseSuccess(response: BaseResponseEntity<LazadaOtpRec>) {
                // A missing sequenceId leaves it empty, so validateCode still blocks login.
                sequenceId = response.data?.sequenceId ?: ""
                edtCode.requestEditFocus()
                // The countdown starts only after a successful send.
                startCountdown()
            }

            override fun onResponseError(response: BaseResponseEntity<LazadaOtpRec>) {
                super.onResponseError(response)
                // Re-enabled so the user can retry after a failed send.
                sendVerifyCodeBtn.isEnabled = true
            }
        }
        startNetwork(api, netWorkCallBack)
    }

    /**
     * lazada 登录信息
     */
    private fun login() {
        showLoadingDialog()
        val code = edtCode.text.trim().toString()
        val phone: String = getRealPhoneNum(edtPhone.text)
        val phoneCode = phone.rsaEncrypt()
        // The same sequenceId returned by the send request ties this login to that code.
        val loginSub = LoginSub(phoneCode, code, sequenceId)
        LoginService.loginLazada(loginSub, object : LoginCallBack() {
            override fun loginInSuccess(hasFingermark: Boolean?) {
                super.loginInSuccess(hasFingermark)
                dismissDialogs()
                EventBus.getDefault().post(RefreshDataEvent(RefreshDataEvent.EVENT_REFRESH_LAZADA_HOME))
                // The phone number is saved under login_lazada_phone.
                SPUtils.getInstance().put("login_lazada_phone", phone)
                DRouter.build("/native/lazada_main_page").start();
                finish()
            }
        })

    }

    /**
     * 开始倒计时
     */
    @SuppressLint("CheckResult")
    private fun startCountdown() {
        // A second send disposes the running timer so two countdowns never update the button
        // together.
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            timerDisposable?.dispose()
        }
        // It emits 1 through 60, the first at once and then one per second: 1 shows 59, 59 shows
        // 1, and 60 restores the button.
        timerDisposable =
            Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only the final tick, 60, re-enables sending; all earlier ticks keep it
                    // disabled.
                    if (it >= 60) {
                        sendVerifyCodeBtn.text = res2String(R.string.get_verficode_again)
                        sendVerifyCodeBtn.isEnabled = true
                    } else {
                        sendVerifyCodeBtn.text =
                            res2String(R.string.get_verficode_again_time, (60 - it).toString())
                        sendVerifyCodeBtn.isEnabled = false
                    }
                }
    }


    /**
     * 初始化 views
     */
    fun initViews() {
        baseTitleBar.setTitleText(R.string.title_login_lazada)
        baseTitleBar.setLeftIcon(R.mipmap.web_close_icon)
        // The close icon acts like back: it opens registration and finishes.
        baseTitleBar.setClickListeners({
            DRouter.build("/native/regist").start()
            finish()
        })

        // Colours the title phrase wherever it occurs inside the top message.
        TextDecorator.decorate(tvLazada, res2String(R.string.login_lazada_top_msg))
            .setTextColor(
                R.color.home_tab_text_color,
                res2String(R.string.title_login_lazada)
            )
            .build()

        // The phone must pass validation before any code request is sent.
        sendVerifyCodeBtn.setOnClickListener {
            if (!validatePhone()) return@setOnClickListener
            sendVerifyCode()
        }

        // Phone is validated before code, so a bad phone is reported first.
        btnRegister.setOnClickListener {
            if (!validatePhone()) return@setOnClickListener
            if (!validateCode()) return@setOnClickListener
            login()
        }

    }

    /**
     * 销毁定时器
     */
    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops ticks from touching views after the activity is gone.
        timerDisposable?.dispose()
    }

    /**
     * Back does not return to the previous screen; it always opens registration instead.
     */
    override fun onBackPressed() {
        DRouter.build("/native/regist").start()
        finish()
    }

}
