/*
 * Extends NewSendVerificationCode with a voice-call path. The lambda passed to the base
 * constructor shows voiceCodeLayout and then forwards the sequence id to callBack. The click
 * listener set in init sends a voice request for phoneNum, sendEvent and nik. When that request
 * succeeds, it enables codeEdit, passes the returned data to callBack and starts the countdown, so
 * both paths end the same way.
 */
package com.teltedor.danabersama.util

import android.content.Context
import android.view.View
import android.widget.TextView
import app.api.VerificationApi
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.VerifyCodeSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.util.encryption.rsaEncrypt

/**
 * The OTP sender of the screens that also offer the code by voice call: once a code is sent,
 * voiceCodeLayout shows, and a tap on voiceCodeText asks for the same code by a call.
 */
class SendVerificationCode(
    context: Context,
    sendEvent: String,
    codeEdit: View,
    sendCodeBtn: TextView,
    private val voiceCodeLayout: View?,
    private val voiceCodeText: TextView?,
    callBack: (String) -> Unit
) : NewSendVerificationCode(context, sendEvent, codeEdit, sendCodeBtn, { sequenceId ->
    voiceCodeLayout?.visibility = View.VISIBLE
    callBack(sequenceId)
}) {

    init {
        voiceCodeText?.setOnClickListener { sendVoiceCode() }
    }

    @JvmName("setRealPhoneNum")
    fun setPhoneNum(phone: String) {
        phoneNum = getRealPhoneNum(phone)
    }

    fun sendVerificationCode(phone: String, nik: String) {
        // nik is stored before sending, so a voice request that follows carries it too.
        this.nik = nik
        sendVerificationCode(phone)
    }

    private fun sendVoiceCode() {
        if (!checkPhoneNum(phoneNum)) {
            ToastUtils.showToast(res2String(R.string.change_phone_number_error))
            return
        }
        // The link stays disabled while the request runs, so repeated taps cannot queue several
        // calls. onNetWorkComplete enables it again whether or not the request failed.
        voiceCodeText?.isEnabled = false
        createApi(VerificationApi::class.java)
            .sendVoiceCode(VerifyCodeSub(rsaEncrypt(phoneNum), sendEvent, nik = nik))
            .startNetwork(object : NetWorkCallBack<BaseResponseEntity<String>>() {
                override fun onNetWorkComplete(isError: Boolean) {
                    voiceCodeText?.isEnabled = true
                }

                override fun onResponseSuccess(response: BaseResponseEntity<String>) {
                    codeEdit.isEnabled = true
                    // A null data becomes an empty sequence id.
                    callBack.invoke(response.data ?: "")
                    startCountDown()
                }
            })
    }
}
