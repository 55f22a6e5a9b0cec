/*
 * Binds a bank card (intent extra "tag" equal to 1) or starts changing one (any other value).
 * onCreate reads the extras, sets the title and button text and preselects the default bank.
 * onBtnClick validates the form. In change mode it posts the form to registerBankCard and routes
 * to step 2. In bind mode it asks for the pay password and then calls saveBankCard. bankCode,
 * password and bindCardType are shared fields that buildBindRequest reads to build both requests.
 * A successful bind posts CardBindSuccessEvent, which this activity also subscribes to, finishing
 * itself.
 */
package com.teltedor.danabersama.ui.activity

import android.app.Activity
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
import com.kredito.fintek.R
import com.teltedor.danabersama.controller.BankListController
import com.teltedor.danabersama.controller.sdk.antisdk.AntiHelper
import com.teltedor.danabersama.data.CardBindSuccessEvent
import com.teltedor.danabersama.data.bean.BindCardSubV2
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.KeyboardUtil
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.report.appsflyer.upLoadAllMsg
import com.teltedor.danabersama.util.checkBinkCard
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.danabersama.util.nameFilter
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.PayPasswordDialog
import com.teltedor.danabersama.widget.dialog.PayPasswordListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Router(uri = "/native/bind_bank_card")
class BindBankCardActivity : BaseActivity() {
    private var titleRes = 0
    private var pswDialog: PayPasswordDialog? = null
    /**
     * Set only by the pay-password dialog's onSuccess. In change mode it stays empty, so the
     * request carries an encrypted empty string.
     */
    private var password = ""

    /**
     * Filled by loadDefaultBank or by selectBankCard and empty until one of them succeeds;
     * validateInput checks the bank name field, not this value.
     */
    private var bankCode = ""

    private var bindType = 1

    /**
     * Read from the "nextMain" extra; after a successful bind it also opens /native/main.
     */
    private var nextMainFlag = false

    private var bindCardType: String? = "save_band_card_other"


    override fun getContentLayoutId() = R.layout.activity_bind_bank_card


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getStringExtra returns null when the extra is absent, which overwrites the field
        // default; the isNullOrBlank check below restores it.
        intent?.let {
            bindType = it.getIntExtra("tag", 1)
            nextMainFlag = it.getBooleanExtra("nextMain",false)
            bindCardType = it.getStringExtra("bindCardType")
        }

        upLoadAllMsg(this, "On_Bind_Bank_Account")

        if (bindCardType.isNullOrBlank()) {
            bindCardType = "save_band_card_other"
        }

        initTitleAndHint()

        loadDefaultBank()
    }

    private fun loadDefaultBank() {
        // Scans every bank for one with isDefault == 1 and a non-blank name and code. If several
        // qualify, the last one wins.
        BankListController.getData({ allList, _ ->
            for (bankBean in allList) {
                if (bankBean.isDefault == 1) {
                    val name = bankBean.bankName
                    val code = bankBean.bankCode ?: ""
                    if (!(name.isNullOrBlank() || code.isBlank())) {
                        findViewById<EditText>(R.id.bankNameEdt).setText(name)
                        bankCode = code
                    }
                }
            }
        }, this, true)
    }


    private fun initTitleAndHint() {
        showRightCustomer(true)

        if (bindType == 1) {
            titleRes = R.string.bind_bankcard_title
            findViewById<Button>(R.id.btn).text = res2String(R.string.bc_sub_bind)
        } else {
            titleRes = R.string.change_bankcard_title
            findViewById<Button>(R.id.btn).text = res2String(R.string.next_step_bt)
        }
        findViewById<TitleBar>(R.id.baseTitleBar).setTitleText(titleRes)

        // A missing user or a blank identity shows the name tip. The "enterprise" identity
        // relabels the name field as company name. Any other identity keeps the default labels.
        if (LoginService.takeUserInfo() == null || LoginService.takeUserInfo()?.userIdentity.isNullOrBlank()) {
            findViewById<TextView>(R.id.userNameTipsTv).visibility = View.VISIBLE
        } else if (LoginService.takeUserInfo()?.userIdentity == "enterprise") {
            findViewById<TextView>(R.id.userNameTv).setText(R.string.company_name)
            findViewById<EditText>(R.id.userNameEdt).setHint(R.string.company_name)
        }
    }


    fun onBtnClick(v: View) {
        if (!validateInput()) return

        if (bindType != 1) { //修改银行卡，进入第二步
            goToStep2()
            return
        }

        // onFailure is empty, so dismissing or failing the dialog leaves the screen unchanged with
        // no request sent.
        pswDialog = PayPasswordDialog(this@BindBankCardActivity,
            32, object : PayPasswordListener {
                override fun onFailure() {
                }

                override fun onSuccess(pswCode: String) {
                    // Stored before bindCard so that buildBindRequest includes it in the request.
                    password = pswCode
                    bindCard()
                }
            })
        pswDialog?.show()
    }

    /**
     *修改银行卡第一步，进入第二步
     */
    private fun goToStep2() {
        showLoadingDialog()
        // dismissDialogs is called from both callbacks. On success, the loading dialog is
        // therefore closed before step 2 opens.
        startNetwork(
            createApi(BankCardApi::class.java).registerBankCard(buildBindRequest()),
            object : NetWorkCallBack<BaseResponseEntity<Any>>() {
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    dismissDialogs()
                }

                override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
                    dismissDialogs()
                    // Passes the trimmed card number as plain text, whereas the request body
                    // carries it RSA-encrypted through buildBindRequest.
                    DRouter.build("/native/bind_bank_card_step2").putExtra("userName",findViewById<EditText>(R.id.userNameEdt).text.toString().trim()).putExtra("bankCardNum",findViewById<EditText>(R.id.bankNumEdt).text.toString().trim()).putExtra("bankCode",bankCode).start()
                }

            }
        )
    }


    /**
     *绑定银行卡
     */
    private fun bindCard() {
        // Guard so the save call runs only in bind mode; onBtnClick reaches here only when
        // bindType is 1.
        if (bindType != 1) {
            return
        }

        showLoadingDialog()
        startNetwork(
            createApi(BankCardApi::class.java).saveBankCard(buildBindRequest()),
            object : NetWorkCallBack<BaseResponseEntity<Any>>() {
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    dismissDialogs()
                }
                override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
                    dismissDialogs()

                    upLoadAllMsg(this@BindBankCardActivity, "On_Transaction_Password_Y")
                    AntiHelper.reportScene(1008)

                    ToastUtils.showSuccess(getString(R.string.bank_bind_success))
                    // This activity's own subscriber also finishes on this event, and finish is
                    // then called directly as well.
                    EventBus.getDefault().post(CardBindSuccessEvent())
                    if (isNextMain()) {
                        DRouter.build("/native/main").start()
                    }
                    finish()
                }

            })
    }


    /**
     * Each field read is wrapped so that a failure leaves an empty string. The name passes through
     * nameFilter, the card number and password are RSA-encrypted, three slots are sent empty, and
     * bindCardType goes last.
     */
    private fun buildBindRequest(): BindCardSubV2 {
        var name = ""
        var bankNum = ""
        try {
            name = findViewById<EditText>(R.id.userNameEdt).text.toString().trim()
        } catch (e: Exception) {
        }
        try {
            bankNum = findViewById<EditText>(R.id.bankNumEdt).text.toString().trim()
        } catch (e: Exception) {
        }
        return BindCardSubV2(
            name.nameFilter(),
            bankCode,
            bankNum.rsaEncrypt(),
            "",
            "",
            "",
            password.rsaEncrypt(),
            bindCardType
        )

    }

    /**
     * Checks the name, then the bank name, then the card number through checkBinkCard. The first
     * failure shows an error toast and returns false.
     */
    private fun validateInput(): Boolean {
        if (findViewById<EditText>(R.id.userNameEdt).text.toString().trim().isNullOrBlank()) {
            ToastUtils.showError(res2String(R.string.bank_card_error_name))
            return false
        }
        if (findViewById<EditText>(R.id.bankNameEdt).text.trim()
                .isNullOrBlank()
        ) {
            ToastUtils.showError(res2String(R.string.bank_card_error_bank_name))
            return false
        }
        if (!checkBinkCard(findViewById<EditText>(R.id.bankNumEdt).text.toString().trim())) {
            ToastUtils.showError(res2String(R.string.bank_card_error_bank_card))
            return false
        }

        return true
    }

    /**
     * Hides the keyboard before opening the bank chooser.
     */
    fun selectBankCard(v: View) {
        KeyboardUtil.hideKeyboard(this@BindBankCardActivity)

        DRouter.build("/native/choose_bank").start(
            this@BindBankCardActivity,
            object : RouterCallback.ActivityCallback() {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    if (resultCode == Activity.RESULT_OK) {
                        val bankName = data?.getStringExtra("bankName")
                        val bCode = data?.getStringExtra("bankCode")

                        // The name and code are taken only when the result is RESULT_OK and both
                        // are non-blank; otherwise the previous selection is kept.
                        if (!(bankName.isNullOrBlank() || bCode.isNullOrBlank())) {
                            findViewById<EditText>(R.id.bankNameEdt).setText(bankName)
                            bankCode = bCode
                        }
                    }
                }

            })
    }

    /**
     * Finishes on every delivered CardBindSuccessEvent, whichever screen posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCardBindStatue(event: CardBindSuccessEvent?) {
        finish()
    }

    fun isNextMain(): Boolean {
        return nextMainFlag
    }
}
