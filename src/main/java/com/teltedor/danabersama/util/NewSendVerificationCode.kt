/*
 * Sends a one-time code to a phone number by SMS or WhatsApp and verifies the entered code. Both
 * send paths normalize and check the number, encrypt it with rsaEncrypt, post the request, and on
 * success enable codeEdit, hand the response data string to callBack and start a 60-second
 * countdown on sendCodeBtn. verifyCodeSendCount starts at 1 and rises after each completed send of
 * either kind, and the SMS path asks SmsController for a channel by that count, so later attempts
 * can use other channels. subscription holds the running countdown, which dispose stops;
 * verifyCode submits the entered code with a sequence id.
 */
package com.teltedor.danabersama.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.kredito.fintek.R
import com.teltedor.danabersama.controller.SmsController
import com.teltedor.danabersama.data.bean.SignTureSub
import com.teltedor.danabersama.data.bean.VerifyCodeSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.report.appsflyer.upLoadAllMsg
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.danabersama.widget.dialog.MessageDialog
import app.api.VerificationApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

open class NewSendVerificationCode(
        var context: Context,
        var sendEvent: String,
        var codeEdit: View,
        var sendCodeBtn: TextView,
        var callBack: (String) -> Unit
) {
    /**
     * Holds only the countdown timer; the network requests are not tracked here, so dispose does
     * not cancel them.
     */
    var subscription: Disposable? = null
    /**
     * Raised in onNetWorkComplete, which receives an isError flag, so failed attempts count as
     * well.
     */
    private var verifyCodeSendCount = 1
    /**
     * A null channel from SmsController is sent as an empty string.
     */
    var smsChannel: String? = ""
    var phoneNum: String = ""
    /** Sent with the code request where the server checks it against the account (card, PIN). */
    var nik: String = ""
    /**
     * send code by default
     */
    private fun sendVerifyCodeByDefault(channel: String) {
        // Disabled before the request so repeated taps cannot send twice; it is enabled again only
        // by an error response or by the end of the countdown.
        sendCodeBtn.isEnabled = false
        // Unlike the WhatsApp request, this one carries the chosen channel and nik.
        val sub = VerifyCodeSub(rsaEncrypt(phoneNum), sendEvent, channel, nik)
        createApi(VerificationApi::class.java)
                .sendSmsCode(sub)
                .startNetwork(object : NetWorkCallBack<BaseResponseEntity<String>>() {
                    override fun onResponseError(response: BaseResponseEntity<String>) {
                        super.onResponseError(response)
                        sendCodeBtn.isEnabled = true
                    }

                    override fun onNetWorkComplete(isError: Boolean) {
                        super.onNetWorkComplete(isError)
                        // The next SMS send passes the raised count to getSmsChannels, e.g. the
                        // first send uses count 1 and the second uses 2.
                        verifyCodeSendCount++
                    }

                    override fun onResponseSuccess(response: BaseResponseEntity<String>) {
                        // The code field becomes usable only after the server accepts a send.
                        codeEdit.isEnabled = true
                        callBack?.invoke(response?.data ?: "")
                        startCountDown()
                        // Only the "nxsms" channel shows an extra dialog with the
                        // sms_phone_send_msg text.
                        if (channel == "nxsms") {
                            MessageDialog(context, res2String(R.string.sms_phone_send_msg), btnText = res2String(R.string.understood)).show()
                        }
                        // Analytics events include the channel name; any sendEvent other than
                        // these two reports nothing.
                        when (sendEvent) {
                            "login_verification" -> {
                                upLoadAllMsg(context, "Click_OTP_${channel}_Login")
                            }
                            "register_verification" -> {
                                upLoadAllMsg(context, "Click_OTP_${channel}_Register")
                            }
                        }
                    }
                })
    }

    fun dispose() {
        subscription?.dispose()
    }

    /**
     * get verifiycode
     */
    fun sendVerificationCode(phone: String) {
        // An invalid number shows a toast and sends nothing, so verifyCodeSendCount does not
        // change.
        phoneNum = getRealPhoneNum(phone)
        if (!checkPhoneNum(phoneNum)) {
            ToastUtils.showToast(res2String(R.string.change_phone_number_error))
            return
        }
        // The channel depends on how many sends have completed so far.
        smsChannel = SmsController.getSmsChannels(verifyCodeSendCount)
        sendVerifyCodeByDefault(smsChannel ?: "")
    }

    /**
     * send verify code by whatsapp
     * */
    fun sendVerifyCodeByWhatsapp(phone: String) {
        phoneNum = getRealPhoneNum(phone)


        if (!checkPhoneNum(phoneNum)) {
            ToastUtils.showToast(res2String(R.string.change_phone_number_error))
            return
        }
        sendCodeBtn.isEnabled = false
        // No channel or nik is sent on this path.
        val sub = VerifyCodeSub(rsaEncrypt(phoneNum), sendEvent)
        createApi(VerificationApi::class.java)
                .sendWhatsappCode(sub)
                .startNetwork(object : NetWorkCallBack<BaseResponseEntity<String>>() {
                    override fun onResponseError(response: BaseResponseEntity<String>) {
                        super.onResponseError(response)
                        sendCodeBtn.isEnabled = true
                    }

                    override fun onNetWorkComplete(isError: Boolean) {
                        super.onNetWorkComplete(isError)
                        // Shares the counter with the SMS path, so a WhatsApp send also moves on
                        // which SMS channel comes next.
                        verifyCodeSendCount++
                    }

                    override fun onResponseSuccess(response: BaseResponseEntity<String>) {
                        codeEdit.isEnabled = true
                        callBack?.invoke(response?.data ?: "")
                        startCountDown()
                        when (sendEvent) {
                            "login_verification" -> {
                                upLoadAllMsg(context, "Click_OTP_Whatsapp_Login")
                            }
                            "register_verification" -> {
                                upLoadAllMsg(context, "Click_OTP_Whatsapp_Register")
                            }
                        }
                    }
                })
    }

    /** 设置发送验证码按钮倒计时 */
    @SuppressLint("CheckResult", "SetTextI18n")
    fun startCountDown() {
        // Stops a running timer first so two countdowns do not both write to the button.
        if (subscription != null && !subscription!!.isDisposed) {
            subscription?.dispose()
        }
        // Emits 1 through 60, the first at once and then one per second; the label shows 59 at
        // first and 1 at value 59, and value 60 restores the text and enables the button.
        subscription = Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it >= 60) {
                        sendCodeBtn.text = res2String(R.string.get_verficode_again)
                        sendCodeBtn.isEnabled = true
                    } else {
                        sendCodeBtn.text = res2String(R.string.get_verficode_again_time, "${60 - it}")
                        sendCodeBtn.isEnabled = false
                    }
                }
    }

    /**
     * The callback gets true from onResponseSuccess and false only when onNetWorkComplete reports
     * isError.
     */
    fun verifyCode(otpCode: String, sequenceId: String, callBack: (Boolean) -> Unit) {
        val sub = SignTureSub(code = otpCode, sequenceId = sequenceId)
        createApi(VerificationApi::class.java)
                .verifyOtp(sub)
                .startNetwork(object : NetWorkCallBack<BaseResponseEntity<Any>>() {
                    override fun onNetWorkComplete(isError: Boolean) {
                        super.onNetWorkComplete(isError)
                        if (isError) {
                            callBack.invoke(false)
                        }
                    }

                    override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
                        callBack.invoke(true)
                    }
                })
    }

}
