/*
 * Lets a logged-in user switch the account's mobile number. It shows the masked old number, and
 * before sending a verification code it checks that the new number is valid and not already
 * registered. The confirm button is enabled only once the number and code look complete.
 * Confirming first asks the server whether the user may change the number. Depending on the answer
 * it submits at once, blocks the change and returns to the main screen, or runs liveness detection
 * and submits afterwards. submitChange sends the encrypted new number with the code and the stored
 * sequenceId, then triggers a re-login.
 */
package com.teltedor.danabersama.ui.activity

import com.teltedor.danabersama.util.showRealPhone
import android.os.Bundle
import android.text.Editable
import com.didi.drouter.api.DRouter
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.data.LivenessSuccessEvent
import com.teltedor.danabersama.data.bean.ChangeMobileSub
import com.teltedor.danabersama.data.bean.CheckPhone
import com.teltedor.danabersama.data.bean.ValidateUserRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.ui.activity.liveness.FaceType
import com.teltedor.danabersama.ui.activity.liveness.openLiveDetection
import com.teltedor.danabersama.util.NewSendVerificationCode
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.checkPhoneNum
import com.teltedor.danabersama.util.formatPhoneHide
import com.teltedor.danabersama.util.getRealPhoneNum
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.dialog.showMessageBottomSheet
import app.api.VerificationApi
import watcher.SimpleTextWatcher
import kotlinx.android.synthetic.main.activity_change_phone.*

@Router(uri = "/native/change_phone")
class ChangePhoneActivity : BaseActivity() {
    override fun getContentLayoutId(): Int = R.layout.activity_change_phone

    // Stays blank until the sender callback delivers an id; the button's enable check accepts a
    // non-blank value even without a 6-character code.
    var sequenceId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        baseTitleBar.setTitleText(R.string.change_phone_title)
        btnOk.setOnClickListener {
            val phone = edtPhone.text
            val code = edtCode.text

            when {
                !checkPhoneNum(phone) -> ToastUtils.showToast(res2String(R.string.change_phone_number_error))
                // A code that isn't 6 characters, or a still blank sequenceId, is rejected.
                code.length != 6 || sequenceId.isBlank() -> ToastUtils.showToast(res2String(R.string.change_phone_code_error))
                else -> checkLiveness()
            }
        }

        val verificationCodeSender = NewSendVerificationCode(
            this, "change_mobile_verification", edtCode, sendVerifyCodeBtn
        ) {
            // Stores the id from the sender and moves focus to the code field so the user can type
            // the code.
            sequenceId = it
            edtCode.requestEditFocus()
        }
        sendVerifyCodeBtn.setOnClickListener {
            val phone = edtPhone.text

            if (!checkPhoneNum(phone)) {
                ToastUtils.showToast(res2String(R.string.change_phone_number_error))
                return@setOnClickListener
            }
            // The code is sent only after the server confirms that the number is not already in
            // use.
            checkPhoneRegistered(phone) {
                verificationCodeSender.sendVerificationCode(phone)
            }
        }

        // Shows the current number in masked form, or an empty value when no user info is stored.
        edtOldPhone.setText(formatPhoneHide(LoginService.takeUserInfo()?.moblePhone.orEmpty()))

        val textWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                val phone = edtPhone.text
                val code = edtCode.text
                // Enables the button for a valid number plus either a 6-character code or an
                // existing sequenceId. For example, a valid number with a 4-character code enables
                // the button only after a code has been requested.
                if (checkPhoneNum(phone) && (code.length == 6 || sequenceId.isNotBlank())) {
                    btnOk.isEnabled = true
                } else {
                    btnOk.isEnabled = false
                }
            }
        }

        // Both fields share one watcher, so editing either one re-evaluates the button.
        edtPhone.addTextWatcher(textWatcher)
        edtCode.addTextWatcher(textWatcher)

    }

    private fun checkLiveness() {
        showLoadingDialog()
        startNetwork(
            createApi(VerificationApi::class.java).validateUser(),
            object : NetWorkCallBack<BaseResponseEntity<ValidateUserRec>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<ValidateUserRec>) {
                    super.onResponseSuccess(response)
                    // With null data nothing happens beyond the base handler, and the loading
                    // dialog stays as it was.
                    response.data?.run {
                        // Branches on validateResult: "01" submits without liveness, "02" blocks
                        // the change, and any other value runs liveness detection first.
                        when (validateResult) {
                            "01" -> {
                                showLoadingDialog()
                                submitChange()
                            }

                            "02" -> {
                                dismissDialogs()
                                showMessageBottomSheet(
                                    this@ChangePhoneActivity,
                                    R.mipmap.img_mood_order_review,
                                    res2String(R.string.can_not_change_phone_msg),
                                    res2String(R.string.understood)
                                ) {
                                    // Leaves for the main screen once the user acknowledges the
                                    // message.
                                    DRouter.build("/native/main").start()
                                    finish()
                                }
                            }

                            else -> {
                                showLoadingDialog()
                                // Hands the loading dialog to the launcher; its callback dismisses
                                // the dialogs and submits the change.
                                openLiveDetection(FaceType.CHANGE_PHONE.type, getLoadingDialog()) {
                                    dismissDialogs()
                                    submitChange()
                                }
                            }
                        }

                    }
                }
            }
        )
    }

    // Also submits when a liveness success event arrives for the change-phone face type; events
    // for other types are ignored.
    override fun eventLiveSuccess(event: LivenessSuccessEvent) {
        super.eventLiveSuccess(event)
        if (event.faceType == FaceType.CHANGE_PHONE.type)
            submitChange()
    }

    private fun submitChange() {
        val phone = edtPhone.text
        val code = edtCode.text

        // Repeats the btnOk conditions because this method is also reached from the liveness
        // paths, not only from the button.
        when {
            !checkPhoneNum(phone) -> ToastUtils.showToast(res2String(R.string.change_phone_number_error))
            code.length != 6 || sequenceId.isBlank() -> ToastUtils.showToast(res2String(R.string.change_phone_code_error))
            else -> {
                showLoadingDialog()
                startNetwork(
                    createApi(VerificationApi::class.java).changeMobile(ChangeMobileSub(rsaEncrypt(phone), code, sequenceId)),
                    object : NetWorkCallBack<BaseResponseEntity<Any>>() {
                        // Dismisses the loading dialog whether the request succeeded or failed.
                        override fun onNetWorkComplete(isError: Boolean) {
                            super.onNetWorkComplete(isError)
                            dismissDialogs()
                        }

                        override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
                            ToastUtils.showSuccess(res2String(R.string.login_prompt_type_change_phone_success))
                            // Triggers a re-login before closing the screen.
                            LoginService.reLogin()
                            finish()
                        }
                    }
                )
            }
        }
    }


    private fun checkPhoneRegistered(phone: String, b: () -> Unit) {
        showLoadingDialog()
        startNetwork(
            createApi(VerificationApi::class.java).checkChangeMobile(rsaEncrypt(phone.showRealPhone())),
            object : NetWorkCallBack<BaseResponseEntity<CheckPhone>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<CheckPhone>) {
                    super.onResponseSuccess(response)
                    dismissDialogs()
                    // Elvis binds tighter than ==, so this reads as (validate ?: 0) == 1; a
                    // missing validate counts as not registered.
                    val isRegisterPhone = response.data?.validate ?: 0 == 1
                    if (isRegisterPhone) {
                        ToastUtils.showToast(res2String(R.string.phone_has_used))
                    } else {
                        // With null data, b is not run, so no code is sent and no message is
                        // shown.
                        if (response.data != null) {
                            b()
                        }
                    }
                }
            }
        )
    }
}
