/*
 * Runs a bank-card binding screen. The holder name comes from the launching intent, the bank is
 * preset from the default entry of BankListController's list or picked through the choose-bank
 * route, and the card number is typed in. Pressing bind validates the fields and then asks for a
 * pay password in a dialog; the bind request is sent only after a successful password entry. The
 * request is built from the current fields plus bankCode and password, which the callbacks fill in
 * beforehand. Every exit (later, back, or a successful bind) opens the apply-result route flagged
 * as coming from binding and finishes this activity.
 */
package com.teltedor.danabersama.ui.activity.info_submit

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.api.BankCardApi
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.didi.drouter.router.RouterCallback
import com.teltedor.danabersama.R
import com.teltedor.danabersama.controller.BankListController
import com.teltedor.danabersama.controller.sdk.antisdk.AntiHelper
import com.teltedor.danabersama.data.bean.BindCardSubV2
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.checkBinkCard
import com.teltedor.danabersama.util.nameFilter
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.report.appsflyer.upLoadAllMsg
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.PayPasswordDialog
import com.teltedor.danabersama.widget.dialog.PayPasswordListener

@Router(uri = "/native/apply_bind_card")
class ApplyBindCardActivity : BaseActivity() {

    /**
     * Holder name passed in under the userName extra. It is empty when the extra is absent, so the
     * field then starts blank.
     */
    private var presetName = ""
    /**
     * Set only by the password dialog's success callback, just before requestBindCard reads it
     * through buildBindRequest.
     */
    private var password = ""
    /**
     * Bank code sent in the bind request. It stays empty until the default bank or a choose-bank
     * result supplies both a name and a code.
     */
    private var bankCode = ""
    private var passwordDialog: PayPasswordDialog? = null

    override fun getContentLayoutId(): Int = com.kredito.fintek.R.layout.activity_apply_bind_card

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presetName = intent.getStringExtra("userName") ?: ""
        initView()
    }

    private fun initView() {
        findViewById<TitleBar>(R.id.baseTitleBar).visibility = View.GONE
        findViewById<EditText>(R.id.edtUserName).setText(presetName)

        findViewById<Button>(R.id.btnLater).setOnClickListener {
            openResultPage()
        }

        // Presets the bank from the list. Every entry with isDefault 1 and a non-blank name and
        // code overwrites the field, so if several entries qualify the last one wins. Entries
        // missing either value are ignored.
        BankListController.getData(
            { carData, _ ->
                // 默认银行卡
                carData.forEach {
                    if (it.isDefault == 1) {
                        val bankName = it.bankName
                        val defBankCode = it.bankCode ?: ""
                        if (!bankName.isNullOrBlank() && defBankCode.isNotBlank()) {
                            findViewById<TextView>(R.id.edtUserBankName).text = bankName
                            bankCode = defBankCode
                        }
                    }
                }
            },
            this,
            true
        )

        findViewById<Button>(R.id.btnBind).setOnClickListener {
            if (!validateInput()) return@setOnClickListener
            // A new dialog is created on every valid press. onFailure does nothing, so cancelling
            // leaves the page as it is and sends no request.
            passwordDialog = PayPasswordDialog(
                this,
                32,
                object : PayPasswordListener {
                    override fun onFailure() {}
                    override fun onSuccess(pswCode: String) {
                        password = pswCode
                        requestBindCard()
                    }
                }
            )
            passwordDialog?.show()
        }

        findViewById<TextView>(R.id.edtUserBankName).setOnClickListener {
            DRouter.build("/native/choose_bank")
                .start(this, object : RouterCallback.ActivityCallback() {
                    // resultCode is not checked. The field and bankCode change only when the
                    // result carries both a non-blank bankName and a non-blank bankCode, so
                    // leaving the chooser without a choice keeps the previous bank.
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        val newBankName = data?.getStringExtra("bankName")
                        val code = data?.getStringExtra("bankCode")
                        if (!newBankName.isNullOrBlank() && !code.isNullOrBlank()) {
                            findViewById<TextView>(R.id.edtUserBankName).text = newBankName
                            bankCode = code ?: ""
                        }
                    }
                })
        }
    }

    /**
     * Checks the name, the bank and the card number in that order and stops at the first failure,
     * so only one error toast shows per press. The card number must pass checkBinkCard.
     */
    private fun validateInput(): Boolean {
        val userName = findViewById<EditText>(R.id.edtUserName).text.toString().trim()
        if (userName.isBlank()) {
            ToastUtils.showError(com.kredito.fintek.R.string.bank_card_error_name.res2String())
            return false
        }
        val bankName = findViewById<TextView>(R.id.edtUserBankName).text.trim()
        if (bankName.isBlank()) {
            ToastUtils.showError(com.kredito.fintek.R.string.bank_card_error_bank_name.res2String())
            return false
        }
        val bankCardNo = findViewById<EditText>(R.id.edtUserBankNo).text.toString().trim()
        if (!checkBinkCard(bankCardNo)) {
            ToastUtils.showError(com.kredito.fintek.R.string.bank_card_error_bank_card.res2String())
            return false
        }
        return true
    }

    private fun requestBindCard() {
        showLoadingDialog()
        createApi(BankCardApi::class.java).saveBankCard(buildBindRequest()).startNetwork(
            object : NetWorkCallBack<BaseResponseEntity<Any>>() {
                // dismissDialogs is called both here and in onResponseSuccess, so the loading
                // dialog from showLoadingDialog closes whichever of them runs. Only
                // onResponseSuccess navigates away; otherwise the user stays on this page and can
                // retry.
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    dismissDialogs()
                }

                override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
                    dismissDialogs()
                    upLoadAllMsg(this@ApplyBindCardActivity, "On_Transaction_Password_Y")
                    AntiHelper.reportScene(1008)
                    ToastUtils.showSuccess(getString(com.kredito.fintek.R.string.bank_bind_success))
                    openResultPage()
                }
            }
        )
    }

    private fun buildBindRequest(): BindCardSubV2 {
        // Any exception while reading a field yields an empty string instead of breaking the
        // request build.
        val userName = try {
            findViewById<EditText>(R.id.edtUserName).text.toString().trim()
        } catch (ex: Exception) {
            ""
        }
        val bankCardNo = try {
            findViewById<EditText>(R.id.edtUserBankNo).text.toString().trim()
        } catch (ex: Exception) {
            ""
        }
        // Arguments are positional, so their order must match BindCardSubV2's constructor. The
        // name passes through nameFilter, the card number and password pass through rsaEncrypt,
        // three fields are sent empty, and the last one is a fixed tag.
        return BindCardSubV2(
            userName.nameFilter(),
            bankCode,
            bankCardNo.rsaEncrypt(),
            "",
            "",
            "",
            password.rsaEncrypt(),
            "save_band_card_credit_finish"
        )
    }

    /**
     * Back does not call super. Like the later button, it opens the result page and finishes.
     */
    override fun onBackPressed() {
        openResultPage()
    }

    private fun openResultPage() {
        DRouter.build("/native/apply_result")
            .putExtra("isFromBind", true)
            .start()
        finish()
    }
}
