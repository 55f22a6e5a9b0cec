/*
 * Collects an email address, has the server send a one-time code to it, then submits the address
 * and code for verification. Tapping sendCodeTv checks the address, enables the code field and
 * calls sendVerifyCode, which starts a 60-second countdown on the button once the send succeeds.
 * Tapping btn calls submitEmailVerify. After a successful check, the sign_link extra chooses the
 * next step: either requestSignLink fetches a link and opens it in the web screen, or the lender
 * info screen opens. Either way this activity then finishes.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito_lender

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.api.SignatureApi
import app.api.VerificationApi
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.EmailVerify
import com.teltedor.danabersama.data.bean.SignatureContent
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.checkEmile
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.TitleBar
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_lender_verify_email.*
import java.util.concurrent.TimeUnit

@Router(uri = "/native/loan_email_verify")
class LenderVerifyEmailActivity : BaseActivity() {

    /**
     * Read once from the "sign_link" intent extra in onCreate; only the value true sends a
     * verified user to requestSignLink, while false or null goes to the lender info screen.
     */
    var signLink: Boolean? = false
        private set

    private var countdownDisposable: Disposable? = null

    override fun getContentLayoutId() = R.layout.activity_lender_verify_email

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no intent, or no such extra, the value stays false.
        intent?.let { signLink = it.getBooleanExtra("sign_link", false) }
        // The send button starts enabled, so a code can be requested before anything else happens.
        enableSendCodeButton()
    }

    override fun setupTitleBar(titleBar: TitleBar) {
        super.setupTitleBar(titleBar)
        titleBar.setTitleText(R.string.email).setClickListeners({ onBackPressed() })
    }

    /**
     * Only the ids sendCodeTv and btn do anything; any other view id falls through the when and is
     * ignored.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.sendCodeTv -> {
                val emailAdd = emailEt.text.toString()
                if (emailAdd.isEmpty()) {
                    ToastUtils.showToast(res2String(R.string.please_input_email_address))
                    return
                }

                // Empty and badly formed addresses both stop here with a toast, so no request goes
                // out and the code field stays as it was.
                if (!checkEmile(emailAdd)) {
                    ToastUtils.showToast(res2String(R.string.please_put_information_from_email))
                    return
                }
                // The code field is enabled only once an address has passed both checks.
                codedEt.isEnabled = true
                sendVerifyCode(emailAdd)
            }
            R.id.btn -> {
                submitEmailVerify()
            }
        }
    }

    private fun sendVerifyCode(email: String) {
        // Disabled while the request is in flight so repeated taps cannot send several codes; the
        // error callbacks turn it back on so the user can retry.
        sendCodeTv.isEnabled = false
        val api = createApi(VerificationApi::class.java)
        startNetwork(api.sendEmailVerification(email), object : NetWorkCallBack<BaseResponseEntity<Any>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                if (isError) {
                    sendCodeTv.isEnabled = true
                }
            }

            override fun onResponseError(response: BaseResponseEntity<Any>) {
                super.onResponseError(response)
                sendCodeTv.isEnabled = true
            }

            @SuppressLint("CheckResult", "SetTextI18n")
            override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
                ToastUtils.showSuccess(getString(R.string.send_email_code_suc))
                sendCodeTv.isEnabled = true
                // intervalRange(1, 60, 0, 1s) emits 1 at once, then 2, 3 and so on each second,
                // ending with 60 after 59 seconds, so the button is disabled again almost straight
                // after the enable on the line above.
                countdownDisposable?.dispose()
                countdownDisposable = Observable.intervalRange(1, 60, 0L, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { count ->
                        if (count >= 60) { //收到指定的数字改变状态
                            sendCodeTv.text = getString(R.string.get_verficode_again)
                            sendCodeTv.isEnabled = true
                        } else {
                            // Shows the seconds left: count 1 shows 59, and count 59 shows 1.
                            sendCodeTv.text = res2String(R.string.get_verficode_again_time, (60 - count).toString())
                            sendCodeTv.isEnabled = false
                        }
                    }
            }
        })
    }

    fun enableSendCodeButton() {
        sendCodeTv.isEnabled = true
    }

    override fun onDestroy() {
        countdownDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Shows a loading dialog, which the completion callback dismisses whatever the outcome.
     */
    fun requestSignLink() {
        showLoadingDialog()
        val api = createApi(SignatureApi::class.java)
        startNetwork(api.getSignatureLink(), object : NetWorkCallBack<BaseResponseEntity<SignatureContent>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                dismissDialogs()
            }

            override fun onResponseSuccess(response: BaseResponseEntity<SignatureContent>) {
                super.onResponseSuccess(response)
                // When data or link is null nothing opens, but the activity still finishes on the
                // next line.
                response.data?.link?.let { DRouter.build("/native/web_common").putExtra("url", it).start() }
                finish()
            }

        })
    }

    //邮箱获取验证
    fun submitEmailVerify() {
        // Only emptiness is checked here, not the format that onClick checks, so an address typed
        // without tapping send still goes to the server.
        val email = emailEt.text.toString()
        if (email.isEmpty()) {
            ToastUtils.showToast(res2String(R.string.please_input_email_address))
            return
        }
        val inputCode = codedEt.text.toString()
        if (inputCode.isEmpty()) {
            ToastUtils.showToast(res2String(R.string.please_input_OTP))
            return
        }
        val body = EmailVerify().apply {
            this.code = inputCode
            this.email = email
        }

        val api = createApi(VerificationApi::class.java)
        startNetwork(api.verifyEmail(body), object : NetWorkCallBack<BaseResponseEntity<Any>>() {
            @SuppressLint("CheckResult", "SetTextI18n")
            override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
                // Compared with true because signLink is nullable.
                if(signLink==true) {
                    requestSignLink()
                }else {
                    DRouter.build("/native/lender_info_complete").start()
                    finish()
                }
            }

            override fun onResponseError(response: BaseResponseEntity<Any>) {
                super.onResponseError(response)
                // On a failed check the server's own message is shown and the user stays on this
                // screen.
                ToastUtils.showToast(response.msg)
            }
        })
    }

    /**
     * A loan-success event sent while this screen is open goes straight to the main screen and
     * closes this one.
     */
    override fun eventRefreshData(event: RefreshDataEvent) {
        super.eventRefreshData(event)
        when (event.eventType) {
            RefreshDataEvent.EVENT_FOR_LOAN_SUCCESS -> {
                DRouter.build("/native/main").start()
                finish()
            }
        }
    }
}
