/*
 * Collects a lender applicant's personal details, checks them, and forwards them as JSON to the
 * photo-info screen. onCreate calls initInputs, which fills inputFields and attaches live
 * validators to the name and NIK fields. The area picker and bank chooser write into the shared
 * lenderInfo as the user goes. submitLenderInfo copies the typed text into that same object only
 * after validateAllInputs passes. Both the back key and the title bar's click handler route to a
 * logout confirmation rather than closing the screen.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito_lender

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.textwatcher.MoneyTextWatcher
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.didi.drouter.router.RouterCallback
import com.google.gson.Gson
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.AreaRec
import com.teltedor.danabersama.data.bean.LenderInfoEntity
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.KeyboardUtil
import com.teltedor.danabersama.util.StatusBarUtils
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.nameFilter
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryService
import com.teltedor.danabersama.util.service.LoginCallBack
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.AreaSelectDialog
import com.teltedor.danabersama.widget.dialog.AreaSelectListener
import com.teltedor.danabersama.widget.dialog.ConfirmDialog
import com.teltedor.danabersama.widget.dialog.ConfirmListener
import watcher.SimpleTextWatcher

@Router(uri = "/native/lender_base_info")
class LenderBaseInfoActivity : BaseActivity() {
    /**
     * Builds up across the whole screen: area and bank selections land here before submit adds the
     * typed fields, so earlier picks survive until serialization.
     */
    val lenderInfo = LenderInfoEntity()
    /**
     * Empty until initInputs runs, so validateAllInputs checks nothing if it is called before
     * onCreate.
     */
    private var inputFields: ArrayList<EditText> = arrayListOf()


    /**
     * Shows the hint only for a partly typed name: "" hides it, "A" shows it, and "Ab" hides it
     * and returns true.
     */
    private fun validateName(): Boolean {
        val name = findViewById<EditText>(R.id.nameEt).text.toString().trim()
        val valid = name.length > 1
        if (valid) {
            findViewById<TextView>(R.id.tvNameMsg).visibility = View.GONE
        } else if (name.isNotEmpty()) {
            findViewById<TextView>(R.id.tvNameMsg).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvNameMsg).visibility = View.GONE
        }
        return valid
    }


    /**
     * Same three-way hint logic as validateName, but an entry is valid only at exactly 16
     * characters after trimming. A 15-character entry shows tvNIKMsg.
     */
    private fun validateIdentityCard(): Boolean {
        val id = findViewById<EditText>(R.id.identityCardEt).text.toString().trim()
        val valid = id.length == 16
        if (valid) {
            findViewById<TextView>(R.id.tvNIKMsg).visibility = View.GONE
        } else if (id.isNotEmpty()) {
            findViewById<TextView>(R.id.tvNIKMsg).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvNIKMsg).visibility = View.GONE
        }
        return valid
    }


    /**
     * Checks in order and stops at the first failure, so the user sees only one toast per tap.
     */
    private fun validateAllInputs(): Boolean {
        // Whitespace-only text counts as empty here because each value is trimmed.
        for (editText in inputFields) {
            if (editText.text.toString().trim().isEmpty()) {
                ToastUtils.showToast(res2String(R.string.please_input_all_info))
                return false
            }
        }

        // Calling the validators here also refreshes their hint labels, so a failed submit leaves
        // the matching message visible.
        if (!validateName()) {
            ToastUtils.showToast(res2String(R.string.please_input_correct_info))
            return false
        }

        if (!validateIdentityCard()) {
            ToastUtils.showToast(res2String(R.string.please_input_correct_info))
            return false
        }

        if (findViewById<EditText>(R.id.identityCardEt).text.toString().length != 16) {
            ToastUtils.showToast(res2String(R.string.please_input_correct_info))
            return false
        }

        return true
    }

    /**
     * The list decides which fields are mandatory. The bank number and bank name fields are not in
     * it, so they may stay empty.
     */
    fun initInputs() {
        inputFields = arrayListOf(
            findViewById(R.id.birthdayEt),
            findViewById(R.id.occupationEdt),
            findViewById(R.id.genderEdt),
            findViewById(R.id.religionEt),
            findViewById(R.id.homeAddressEdt),
            findViewById(R.id.postcodeEt),
            findViewById(R.id.educationEdt),
            findViewById(R.id.marriageStatueEdt),
            findViewById(R.id.liveStatueEdt),
            findViewById(R.id.incomeEdt),
            findViewById(R.id.birthAddressEdt),
            findViewById(R.id.nameEt),
            findViewById(R.id.companyNameEt),
            findViewById(R.id.identityCardEt),
            findViewById(R.id.monthIncomeEdt),
            findViewById(R.id.addressEt)
        )
        // Re-validates after every edit, so the hint appears or clears while the user types.
        findViewById<EditText>(R.id.nameEt).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                validateName()
            }
        })
        findViewById<EditText>(R.id.identityCardEt).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                validateIdentityCard()
            }
        })
        // The watcher formats the amount as it is typed. Submit later strips everything but digits
        // before parsing.
        findViewById<EditText>(R.id.monthIncomeEdt)
            .addTextChangedListener(MoneyTextWatcher(findViewById<EditText>(R.id.monthIncomeEdt)))
    }

    override fun getContentLayoutId() = R.layout.activity_lender_base_info
    /**
     * initInputs must run after super.onCreate, because it looks up views from the layout that the
     * base class sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.darkMode(this, false)
        initInputs()
    }


    /**
     * Back never closes the screen directly; it goes through the same confirmation as the title
     * bar.
     */
    override fun onBackPressed() {
        showLogoutDialog()
    }

    override fun setupTitleBar(titleBar: TitleBar) {
        super.setupTitleBar(titleBar)
        titleBar.setTitleText(R.string.apply_for_lender)
            .applyLightStyle().setHeadBackground(R.color.text_blue_home).setClickListeners {
                showLogoutDialog()
            }
    }

    /**
     * Shows no dialog when LoginService.checkAndLogining returns false. Cancel just closes the
     * dialog.
     */
    private fun showLogoutDialog() {
        if (LoginService.checkAndLogining(this)) {
            ConfirmDialog(
                this,
                res2String(R.string.lender_log_out),
                "",
                object : ConfirmListener() {
                    override fun onConfirm() {
                        // The outcome arrives through loginCallback, not here.
                        LoginService.loginOut(loginCallback)
                    }
                }).setButtonTexts(
                res2String(R.string.lender_cancel),
                res2String(R.string.lender_confirm)
            ).show()
        }
    }

    /**
     * Click target for the next-step button, with the View parameter that a layout click handler
     * needs.
     */
    fun onNextStepClick(view: View) {
        submitLenderInfo()
    }

    private fun submitLenderInfo() {
        if (!validateAllInputs()) {
            return
        }
        // Text fields are copied only after validation has passed, so a rejected submit leaves
        // lenderInfo with only earlier area or bank selections.
        lenderInfo.fullName =
            findViewById<EditText>(R.id.nameEt).text.toString().trim().nameFilter()
        lenderInfo.eKtp = findViewById<EditText>(R.id.identityCardEt).text.toString().trim()
        lenderInfo.address = findViewById<EditText>(R.id.addressEt).text.toString().trim()
        lenderInfo.postcode = findViewById<EditText>(R.id.postcodeEt).text.toString().trim()
        lenderInfo.birthPlace = findViewById<EditText>(R.id.birthAddressEdt).text.toString()
        lenderInfo.companyName = findViewById<EditText>(R.id.companyNameEt).text.toString().trim()
        // These values may be empty strings, since validation does not cover them.
        lenderInfo.rdlBNI = findViewById<EditText>(R.id.bniNumEdt).text.toString().trim()
        lenderInfo.rdlBCA = findViewById<EditText>(R.id.bcaNumEdt).text.toString().trim()
        // For example, "1.500.000" becomes "1500000" and then 1500000. If the digits exceed the
        // Long range, toLong throws and monthlyIncome keeps its previous value.
        try {
            // Keep only the digits of the formatted amount
            lenderInfo.monthlyIncome =
                findViewById<EditText>(R.id.monthIncomeEdt).text.toString().replace("[^0-9]".toRegex(), "").toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The whole object, including home area and bankCode from the pickers, travels to the next
        // screen as one JSON string extra.
        val info = Gson().toJson(lenderInfo)
        DRouter.build("/native/lender_photo_info").putExtra("lenderInfo", info).start(this)
    }

    /**
     * A shared click handler for the picker fields. The keyboard is hidden first so it does not
     * cover the picker.
     */
    fun onClick(view: View) {
        KeyboardUtil.hideKeyboard(this)
        // Runs for every clicked view, including the home-address field, before the area check
        // below.
        DictionaryService.takeDate(PickerCallbackImpl(view, this))
        if (view.id == R.id.homeAddressEdt) {
            // The listener overwrites all three area parts together and also stores the joined
            // text as homeAddress.
            val dialog = AreaSelectDialog(this, object : AreaSelectListener {
                @SuppressLint("SetTextI18n")
                override fun onAreaSelected(area: AreaRec) {
                    lenderInfo.homePlaceProvince = area.province
                    lenderInfo.homePlaceCity = area.city
                    lenderInfo.homeDistrict = area.district
                    //Jawa Tengah,Kota Semarang,Tembalang
                    val address = "${area.province},${area.city},${area.district}"
                    // The joined text uses commas with no spaces, in province, city, district
                    // order.
                    lenderInfo.homeAddress = address
                    findViewById<EditText>(R.id.homeAddressEdt).setText(address)
                }
            })
            dialog.show()
            // Preselects the previous choice only when all three parts were set by an earlier
            // pick.
            if (!lenderInfo.homePlaceProvince.isNullOrEmpty() && !lenderInfo.homePlaceCity.isNullOrEmpty() && !lenderInfo.homeDistrict.isNullOrEmpty()) {
                // The arguments go in city, district, province order.
                dialog.selectArea(
                    AreaRec(
                        lenderInfo.homePlaceCity!!,
                        lenderInfo.homeDistrict!!,
                        lenderInfo.homePlaceProvince!!
                    )
                )
            }
        }
    }

    /**
     * Opens the bank chooser and waits for its result through a routing callback, not
     * onActivityResult.
     */
    fun selectBankCard(view: View) {
        KeyboardUtil.hideKeyboard(this)
        DRouter.build("/native/choose_bank").start(this, object : RouterCallback.ActivityCallback() {
            override fun onActivityResult(resultCode: Int, data: Intent?) {
                val name = data?.getStringExtra("bankName")
                val code = data?.getStringExtra("bankCode")
                // Updates only when both the name and the code came back non-blank, so a cancelled
                // pick (null data) keeps the earlier bank.
                if (!name.isNullOrBlank() && !code.isNullOrBlank()) {
                    findViewById<EditText>(R.id.bankNameEdt).setText(name)
                    lenderInfo.bankCode = code
                }
            }
        })
    }

    /**
     * Every outcome closes any open dialogs. Only a network error also shows a warning.
     */
    private val loginCallback = object : LoginCallBack() {
        override fun loginFail(responseMsg: String) {
            super.loginFail(responseMsg)
            dismissDialogs()
        }

        override fun loginOutSuccess() {
            super.loginOutSuccess()
            dismissDialogs()
        }

        override fun netError() {
            super.netError()
            dismissDialogs()
            ToastUtils.showWarning(res2String(R.string.login_prompt_type_phone_error_net_fail))
        }
    }
}
