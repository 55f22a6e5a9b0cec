/*
 * Collects a 16-character identity number and a six-digit OTP so the user can change the bound
 * bank card, then runs a liveness check before submitting. The name, card number and bank code
 * come from the launching intent. SendVerificationCode fills sequenceId when a code is sent, and
 * that id travels with the OTP in the request. Once liveness passes, either through the launcher
 * callback or through a LivenessSuccessEvent, submission runs after a 200 ms post. A successful
 * submission posts CardBindSuccessEvent and closes the page.
 */
package com.teltedor.danabersama.ui.activity

import android.os.Bundle
import app.api.BankCardApi
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.controller.sdk.antisdk.AntiHelper
import com.teltedor.danabersama.data.CardBindSuccessEvent
import com.teltedor.danabersama.data.LivenessSuccessEvent
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.BindCardSubV2
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.ui.activity.liveness.FaceType
import com.teltedor.danabersama.ui.activity.liveness.openLiveDetection
import com.teltedor.danabersama.util.SendVerificationCode
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.danabersama.util.nameFilter
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.TitleBar
import kotlinx.android.synthetic.main.activity_bind_bank_card_step2.*
import org.greenrobot.eventbus.EventBus

@Router(uri = "/native/bind_bank_card_step2")
class BindBankCardStep2Activity : BaseActivity() {

    /**
     * Filled from intent extras in onCreate and null when an extra is absent; userName falls back
     * to an empty string at submit time.
     */
    private var userName: String? = ""
    private var bankCardNum: String? = ""
    private var bankCode: String? = ""
    /**
     * Stays empty until the SendVerificationCode callback reports the id of the sent code, so
     * submitting without sending a code sends an empty id.
     */
    private var sequenceId = ""
    /**
     * Created in initView and disposed in onDestroy.
     */
    private var codeSender: SendVerificationCode? = null



    override fun getContentLayoutId() = R.layout.activity_bind_bank_card_step2

    override fun setupTitleBar(titleBar: TitleBar) {
        super.setupTitleBar(titleBar)
        titleBar.setTitleText(string = getString(R.string.change_bankcard_title))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null for a missing key, so each field may hold null after this
        // block.
        intent?.let {
            userName = it.getStringExtra("userName")
            bankCardNum = it.getStringExtra("bankCardNum")
            bankCode = it.getStringExtra("bankCode")
        }
        initView()
    }

    fun initView() {
        // The trailing lambda receives the sequence id of each code sent and overwrites the
        // previous one, so only the latest code's id is submitted.
        codeSender = SendVerificationCode(
            this,
            "change_card_verification",
            codeVerifyEt,
            tvSendCodeVerify,
            linGetPhoneOTP,
            tvGetPhoneOTP
        ) { sequenceId ->
            this.sequenceId = sequenceId
        }
        tvSendCodeVerify.setOnClickListener {
            val identity = identityCardEt.text.toString().trim()
            // Uses the same exact-length rule as validateInputs; for example, a 15-character value
            // is rejected before any code is requested.
            if (identity.length != 16) {
                ToastUtils.showError(res2String(R.string.bank_card_error_nik))
                return@setOnClickListener
            }
            // Sends to the logged-in user's phone, or to an empty string when no user info is
            // stored.
            codeSender?.sendVerificationCode(LoginService.takeUserInfo()?.moblePhone ?: "", identity)
        }
        btn.setOnClickListener {
            // Nothing is shown or launched unless both the identity number and the OTP pass the
            // length checks.
            if (validateInputs()) {
                showLoadingDialog()
                // The card is bound only after the liveness check has passed
                openLiveDetection(FaceType.CHANGE_CARD.type, getLoadingDialog()) {
                    bindCardDelayed()
                }
            }
        }
    }

    /**
     * Liveness results also arrive as events, and only the CHANGE_CARD face type leads to binding,
     * so other liveness flows do not submit a card.
     */
    override fun eventLiveSuccess(event: LivenessSuccessEvent) {
        super.eventLiveSuccess(event)
        if (event.faceType == FaceType.CHANGE_CARD.type) {
            bindCardDelayed()
        }
    }

    private fun bindCardDelayed() {
        try {
            // Runs submitBindCard on the UI thread 200 ms later through the OTP field's message
            // queue.
            codeVerifyEt.postDelayed({ submitBindCard() }, 200L)
        } catch (e: Exception) {
            // ignore
        }
    }

    private fun validateInputs(): Boolean {
        val identity = identityCardEt.text.toString().trim()
        if (identity.length != 16) {
            ToastUtils.showError(res2String(R.string.bank_card_error_nik))
            return false
        }
        val otpCode = codeVerifyEt.text.toString().trim()
        // The OTP must be exactly six characters after trimming; "12345" fails.
        if (otpCode.length != 6) {
            ToastUtils.showError(res2String(R.string.bank_card_error_otp))
            return false
        }
        return true
    }

    /**
     * Re-reads both fields at send time, so the submitted values are whatever the fields hold when
     * the delayed post fires.
     */
    private fun submitBindCard() {
        val identity = identityCardEt.text.toString().trim()
        val otpCode = codeVerifyEt.text.toString().trim()
        showLoadingDialog()
        val api = createApi(BankCardApi::class.java)
        // The card number and the identity number are passed through rsaEncrypt, and a null card
        // number stays null. The name is passed through nameFilter.
        val body = BindCardSubV2(
            nameFilter(userName ?: ""),
            bankCode,
            bankCardNum?.rsaEncrypt(),
            identity.rsaEncrypt(),
            sequenceId,
            otpCode
        )
        startNetwork(api.changeBankCard(body), object : NetWorkCallBack<BaseResponseEntity<Any>>() {
            // Dismisses the loading dialog whether the request failed or succeeded.
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                dismissDialogs()
            }

            // Reports scene 1012, shows a toast, tells listeners the card is bound and closes this
            // page.
            override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
                dismissDialogs()
                AntiHelper.reportScene(1012)
                ToastUtils.showSuccess(getString(R.string.bank_bind_success))
                EventBus.getDefault().post(CardBindSuccessEvent())
                finish()
            }
        })
    }

    override fun eventRefreshData(event: RefreshDataEvent) {
        super.eventRefreshData(event)
        // Any page-close broadcast also closes this page, even while a request is in flight.
        if (event.eventType == RefreshDataEvent.EVENT_CLOSE_PAGE) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        codeSender?.dispose()
    }
}
