/*
 * Drives the phone-number entry step of sign-in and sign-up. The user types a number, or picks one
 * from numbers stored in the local user database, then accepts both agreements and taps next. The
 * number is checked and sent encrypted to a server call that reports whether it is already known
 * and whether WhatsApp delivery is offered. Depending on the answer, the screen either routes
 * straight to the next step or swaps the entry panel for a panel choosing WhatsApp or SMS.
 * isLoginView records which panel is showing; back, the arrow icon and a login-success event all
 * restore the entry panel.
 */
package com.teltedor.danabersama.ui.activity

import com.teltedor.danabersama.util.isPhoneNum
import com.teltedor.danabersama.util.showRealPhone
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.api.VerificationApi
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.R.id
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.UsersDatabase
import com.teltedor.danabersama.data.bean.CheckPhone
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.StatusBarUtils
import com.teltedor.danabersama.util.TextDecorator
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.checkPhoneNum
import com.teltedor.danabersama.util.formatPhone62
import com.teltedor.danabersama.util.formatPhoneSpace
import com.teltedor.danabersama.util.gone
import com.teltedor.danabersama.util.getRealPhoneNum
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.visible
import com.teltedor.danabersama.report.appsflyer.upLoadAllMsg
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.danabersama.widget.CommonEditText
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.ChangeLenderDialog
import com.teltedor.danabersama.widget.dialog.ConfirmListener
import text.SimpleTextWatcher

/**
 * @Description: 登录(注册)界面
 */
@Router(uri = "/native/regist")
class LoginRegisterActivity : BaseActivity() {

    /**
     * Whether the user has chosen the lender role. It is forwarded to the next step as isLender.
     */
    private var isLender: Boolean = false
    /**
     * Set from the server's validate field. It is true unless validate is exactly 1, so the next
     * step receives isRegister as true for any other value.
     */
    private var isRegister: Boolean = false
    /**
     * True while the phone entry panel is visible and false while the channel panel is.
     * onNextClick and onBackPressed branch on it.
     */
    private var isLoginView = true
    /**
     * Delivery channel passed on as isSelectWhatsapp. It is cleared when the server does not offer
     * WhatsApp; otherwise the channel panel sets it.
     */
    private var isWhatsappChannel = true

    /**
     * Toggles the role. Leaving lender happens at once, while entering it goes through
     * ChangeLenderDialog. Only the dialog's cancel action switches to lender; confirm leaves the
     * role unchanged.
     */
    private fun switchRole() {
        if (isLender) {
            findViewById<TextView>(id.changeBtn).text = res2String(R.string.login_im_lender)
            isLender = false
        } else {
            val changeRoleDialog = ChangeLenderDialog(this, object : ConfirmListener() {
                override fun onCancel() {
                    super.onCancel()
                    findViewById<TextView>(id.changeBtn).text = res2String(R.string.login_im_borrower)
                    isLender = true
                }
                override fun onConfirm() {}
            })
            changeRoleDialog.show()
        }
    }

    /**
     * Sends the digits-only number, RSA-encrypted, to validateMobile behind a loading dialog,
     * which the response handler dismisses.
     */
    private fun checkPhone() {
        val phoneNum = findViewById<CommonEditText>(id.edtPhone).text.showRealPhone()
        showLoadingDialog()
        startNetwork(
            createApi(VerificationApi::class.java).validateMobile(rsaEncrypt(phoneNum)),
            object : NetWorkCallBack<BaseResponseEntity<CheckPhone>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<CheckPhone>) {
                    super.onResponseSuccess(response)
                    dismissDialogs()
                    // A response without data leaves the screen as it is.
                    response.data?.let {
                        isRegister = !(it.validate != null && 1 == it.validate)
                        // Unless openWhatsApp is exactly 1, SMS is forced and the next step opens
                        // at once. When it is 1, the user picks a channel first.
                        if (it.openWhatsApp == null || it.openWhatsApp != 1){
                            isWhatsappChannel = false
                            goToRegisterLogin()
                        } else {
                            showSelectSms()
                        }
                    }
                }
            })
    }

    /**
     * The number is validated before the agreements are checked, so an invalid number shows the
     * field error and hides the hint even when the boxes are unticked.
     */
    private fun onNextClick() {
        if (!findViewById<CommonEditText>(id.edtPhone).text.showRealPhone().isPhoneNum()) {
            findViewById<CommonEditText>(id.edtPhone).setErrorMsg(res2String(R.string.login_prompt_type_phone_error))
            findViewById<TextView>(id.tvHint).visibility = View.GONE
            return
        } else {
            findViewById<CommonEditText>(id.edtPhone).setError(false)
            findViewById<TextView>(id.tvHint).setTextColor(res2Color(R.color.text_black_common))
            findViewById<TextView>(id.tvHint).visibility = View.VISIBLE
        }
        // Both the agreement box and the WhatsApp box must be ticked. From the entry panel the
        // number goes to the server first. From the channel panel the earlier server answer is
        // reused, and the next step opens with the chosen channel.
        if (findViewById<CheckBox>(id.cbLoginRegisterProtocol).isChecked && findViewById<CheckBox>(id.cbWhatsappProtocol).isChecked) {
            if (isLoginView){
                checkPhone()
            }else{
                goToRegisterLogin()
            }
        } else {
            ToastUtils.showError(res2String(R.string.msg_register_read))
        }
    }

    /**
     * Reads the number from the field again, so it carries what is shown now, passed through
     * getRealPhoneNum, together with the role, registration and channel flags.
     */
    private fun goToRegisterLogin(){
        val phoneNum = findViewById<CommonEditText>(id.edtPhone).text.showRealPhone()
        DRouter.build("/native/go_register_login")
            .putExtra("user_phone", phoneNum)
            .putExtra("isLender", isLender)
            .putExtra("isRegister", isRegister)
            .putExtra("isSelectWhatsapp", isWhatsappChannel)
            .start()
    }

    /**
     * Fills the phone field's dropdown with saved numbers formatted with spaces and opens it on
     * tap. With no saved numbers nothing is attached, and any database or view error is only
     * printed.
     */
    private fun loadPhoneHistory() {
        try {
            val db = UsersDatabase.getInstance(this@LoginRegisterActivity)
            val sourceArrays: List<String> = db.userDao().loadAll()
            if (sourceArrays.isEmpty()) {
                return
            }
            val arrays: ArrayList<String> = arrayListOf<String>()
            for (str: String in sourceArrays) {
                arrays.add(formatPhoneSpace(str))
            }
            findViewById<CommonEditText>(id.edtPhone).inputView.setAdapter(
                ArrayAdapter(
                    this,
                    R.layout.item_user_phone,
                    R.id.tvPhone,
                    arrays.toTypedArray()
                )
            )
            findViewById<CommonEditText>(id.edtPhone).inputView.setOnClickListener {
                findViewById<CommonEditText>(id.edtPhone).inputView.showDropDown()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initViews() {

        StatusBarUtils.setColorNoTranslucent(this, res2Color(R.color.white))
        // History loading waits 500 ms after setup instead of running inline in onCreate.
        findViewById<CommonEditText>(id.edtPhone).postDelayed({
            loadPhoneHistory()
        }, 500)
        // The role switch appears only once AppState reports onboarding done.
        findViewById<TextView>(id.changeBtn).visibility =
            if (AppState.isOnboarded()) View.VISIBLE else View.GONE
        val protocol1 = getString(R.string.regist_protocol_text1)
        val protocol2 = getString(R.string.regist_protocol_text2)
        val protocol3 = getString(R.string.regist_protocol_text3)
        // The two agreement titles inside this sentence are made clickable and coloured below,
        // matched by their text, and each opens its page in the web screen.
        val protocolText = "$protocol1 $protocol2 ${res2String(R.string.regist_protocol_and_text)} $protocol3"
        TextDecorator.decorate(findViewById<TextView>(id.tvLoginRegisterProtocol), protocolText)
            .makeTextClickable({ _, _ ->
                DRouter.build("/native/web_common")
                    .putExtra("url", "/refactor/html/sampleapp/pages/introduce-pages/registration-agreement.html")
                    .start()
            }, true, protocol2)
            .makeTextClickable({ _, _ ->
                DRouter.build("/native/web_common")
                    .putExtra("url", "/refactor/html/sampleapp/pages/introduce-pages/privacy-policy.html")
                    .start()
            }, true, protocol3)
            .setTextColor(R.color.home_tab_text_color, protocol2)
            .setTextColor(R.color.home_tab_text_color, protocol3)
            .build()
        findViewById<TextView>(id.changeBtn).setOnClickListener {
            switchRole()
        }
        findViewById<Button>(id.btnRegister).setOnClickListener {
            onNextClick()
        }
        findViewById<ImageView>(id.ivGoInput).setOnClickListener {
            findViewById<LinearLayout>(id.linLogin).visibility = View.VISIBLE
            findViewById<LinearLayout>(id.linSelectSms).visibility = View.GONE
            isLoginView = true
        }
        findViewById<LinearLayout>(id.linWhatsapp).setOnClickListener {
            isWhatsappChannel = true
            updateChannelViews()
        }
        findViewById<LinearLayout>(id.linSms).setOnClickListener {
            isWhatsappChannel = false
            updateChannelViews()
        }
        // The alternative login link is shown only when AppState reports the ad as shown.
        if (AppState.isAdShown()) {
            findViewById<TextView>(id.goLazada).visible()
        } else {
            findViewById<TextView>(id.goLazada).gone()
        }
        findViewById<TextView>(id.goLazada).setOnClickListener {
            DRouter.build("/native/lazada_login").start()
        }

        // Any edit clears a previous number error and shows the hint again.
        findViewById<CommonEditText>(id.edtPhone).inputView.addTextChangedListener(object: SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                findViewById<CommonEditText>(id.edtPhone).setError(false)
                findViewById<TextView>(id.tvHint).visibility = View.VISIBLE
            }
        })
    }

    /**
     * Highlights the selected channel's row and check icon and resets the other one. It only reads
     * isWhatsappChannel, so the flag must be set before calling.
     */
    private fun updateChannelViews() {
        if (isWhatsappChannel) {
            findViewById<LinearLayout>(id.linWhatsapp).setBackgroundResource(R.drawable.select_sms_channel_check_bg)
            findViewById<LinearLayout>(id.linSms).setBackgroundResource(R.drawable.select_sms_channel_uncheck_bg)
            findViewById<ImageView>(id.ivWhatsappCheck).setImageResource(R.mipmap.check_confirm_circle_icon)
            findViewById<ImageView>(id.ivSmsCheck).setImageResource(R.mipmap.check_default_circle_icon)
        } else {
            findViewById<LinearLayout>(id.linWhatsapp).setBackgroundResource(R.drawable.select_sms_channel_uncheck_bg)
            findViewById<LinearLayout>(id.linSms).setBackgroundResource(R.drawable.select_sms_channel_check_bg)
            findViewById<ImageView>(id.ivWhatsappCheck).setImageResource(R.mipmap.check_default_circle_icon)
            findViewById<ImageView>(id.ivSmsCheck).setImageResource(R.mipmap.check_confirm_circle_icon)
        }
    }

    /**
     * Switches to the channel panel, shows the number in the format from formatPhone62, coloured
     * inside the prompt, and preselects WhatsApp.
     */
    private fun showSelectSms() {
        findViewById<LinearLayout>(id.linLogin).visibility = View.GONE
        findViewById<LinearLayout>(id.linSelectSms).visibility = View.VISIBLE
        var phoneNum = formatPhone62(findViewById<CommonEditText>(id.edtPhone).text.showRealPhone())
        TextDecorator.decorate(findViewById<TextView>(id.tvPhone), res2String(R.string.select_sms_channel, phoneNum))
            .setTextColor(R.color.home_tab_text_color, phoneNum)
            .build()
        isLoginView = false
        isWhatsappChannel = true
        updateChannelViews()
    }

    override fun setupTitleBar(titleBar: TitleBar) {
        titleBar.visibility = View.GONE
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_login_register
    }

    /**
     * From the channel panel, back returns to the entry panel instead of leaving the screen.
     */
    override fun onBackPressed() {
        if (!isLoginView){
            findViewById<LinearLayout>(id.linLogin).visibility = View.VISIBLE
            findViewById<LinearLayout>(id.linSelectSms).visibility = View.GONE
            isLoginView = true
        }else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reports the On_Log_Register event before the views are set up.
        upLoadAllMsg(this, "On_Log_Register")
        initViews()
    }

    /**
     * After a login-success event the entry panel is restored, so returning here starts from the
     * number again.
     */
    override fun eventRefreshData(event: RefreshDataEvent) {
        super.eventRefreshData(event)
        if (event.eventType == RefreshDataEvent.EVENT_FOR_LOGIN_SUCCESS){
            findViewById<LinearLayout>(id.linLogin).visibility = View.VISIBLE
            findViewById<LinearLayout>(id.linSelectSms).visibility = View.GONE
            isLoginView = true
        }
    }

}
