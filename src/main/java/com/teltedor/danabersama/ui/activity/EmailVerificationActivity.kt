/*
 * Lets the user request an emailed verification code and then submit it to verify their email
 * address. onCreate fills the email field from the stored user info, then wires the listeners. The
 * send button checks the address and calls sendVerifyCode, which keeps the button disabled while
 * the request runs and, on success, drives a 60-second countdown on it. The OK button is enabled
 * only for a valid email with a six-character code, and verifyEmailCode posts both, calls
 * LoginService.initInfo and routes to the apply-result page.
 */
package com.teltedor.danabersama.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.EmailVerify
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.checkEmile
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.LoginService
import app.api.VerificationApi
import watcher.SimpleTextWatcher
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_email_verification.*
import java.util.concurrent.TimeUnit

@Router(uri = "/native/email_verification")
class EmailVerificationActivity : BaseActivity(){

    private var countdownDisposable: Disposable? = null

    override fun onDestroy() {
        countdownDisposable?.dispose()
        super.onDestroy()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_email_verification
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setEmailData()
        initTitleBar()
        initPageListener()
    }

    private fun initTitleBar() {
        baseTitleBar.setTitleText(R.string.email_verification_title)
    }

    private fun setEmailData(){
        // Falls back to an empty string when there is no stored user info or email, so the field
        // starts blank.
        edtEmail.text = LoginService.takeUserInfo()?.email?:""
    }

    private fun initPageListener() {
        sendVerifyCodeBtn.setOnClickListener {
            val email = edtEmail.text

            // An address that fails checkEmile only shows a toast, and no request is sent.
            if (!checkEmile(email)) {
                ToastUtils.showToast(res2String(R.string.input_correct_email_msg))
                return@setOnClickListener
            }else{
                sendVerifyCode(email)
            }
        }

        btnOk.setOnClickListener { verifyEmailCode()}

        // One watcher serves both fields and reads their current text rather than s, so editing
        // either field re-evaluates the button. For example, a valid email with code "12345" keeps
        // OK disabled, and typing a sixth character enables it.
        val simpleTextWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val text = edtEmail.text
                val codeText = edtCode.text
                btnOk.isEnabled = (checkEmile(text) &&( codeText.length == 6))
            }
        }
        edtEmail.addTextWatcher(simpleTextWatcher)
        edtCode.addTextWatcher(simpleTextWatcher)
    }

    /**
     * 用户邮箱验证
     */
    private fun sendVerifyCode(email: String) {
        // Disabled to block repeat sends while the request is in flight. The error paths below
        // enable it again.
        sendVerifyCodeBtn.isEnabled = false
        startNetwork(createApi(VerificationApi::class.java).sendEmailVerification(email),object : NetWorkCallBack<BaseResponseEntity<Any>>(){

            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                // Only errors re-enable the button here, because onResponseSuccess manages it
                // after a successful send.
                if(isError)sendVerifyCodeBtn.isEnabled = true
            }

            override fun onResponseError(response: BaseResponseEntity<Any>) {
                super.onResponseError(response)
                sendVerifyCodeBtn.isEnabled = true
            }
            @SuppressLint("CheckResult", "SetTextI18n")
            override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
                ToastUtils.showSuccess(getString(R.string.send_email_code_suc))
                sendVerifyCodeBtn.isEnabled = true
                // Emits 1 through 60, the first value at once and then one per second. Tick 1
                // shows 59 and disables the button, tick 59 shows 1, and tick 60 restores the
                // resend text and enables the button, so the enable on the line above lasts only
                // until the first tick.
                val observable: Observable<Long> = Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                countdownDisposable?.dispose()
                countdownDisposable = observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            if (it >= 60) {
                                sendVerifyCodeBtn.text = getString(R.string.get_verficode_again)
                                sendVerifyCodeBtn.isEnabled = true
                            } else {
                                sendVerifyCodeBtn.text =
                                    res2String(R.string.get_verficode_again_time, (60 - it).toString())
                                sendVerifyCodeBtn.isEnabled = false
                            }
                        }
            }
        })
    }

    /**
     * 邮箱验证
     */
    private fun verifyEmailCode() {
        showLoadingDialog()
        // Code and email are read from the fields at tap time, not from what the watcher last saw.
        startNetwork(createApi(VerificationApi::class.java).verifyEmail(EmailVerify().apply {
            code = edtCode.text
            email = edtEmail.text
        }),
        object : NetWorkCallBack<BaseResponseEntity<Any>>(){

            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                // The loading dialog shown at the start is dismissed whether the request succeeds
                // or fails.
                dismissDialogs()
            }

            @SuppressLint("CheckResult", "SetTextI18n")
            override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
                LoginService.initInfo(null,false)
                // Passes the bind flag and the address as extras, then finishes this screen so
                // that Back does not return to it.
                DRouter.build("/native/apply_result").putExtra("isEmailBind",true)
                    .putExtra("emailAddress", edtEmail.text)
                    .start()
                this@EmailVerificationActivity.finish()
            }

        })
    }
}
