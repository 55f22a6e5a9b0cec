/*
 * Lets the user view and edit the personal-information step of a credit order. Server data is
 * loaded into personInfo, shown through dictionary-backed pickers and text fields, and
 * re-validated on every text change to enable the next button. Which fields are shown and checked
 * depends on whether the selected identity counts as a worker. Picker selections are written
 * straight into personInfo, while mother name and email are copied in only when saving. Pressing
 * back also sends a save without a click flag, unless this is a re-update or the network error
 * screen is showing.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.PersonInfoSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.KeyboardUtil
import com.teltedor.danabersama.util.StatusBarUtils
import com.teltedor.danabersama.util.gone
import com.teltedor.danabersama.util.isEmail
import com.teltedor.danabersama.util.isNameNormal
import com.teltedor.danabersama.util.isWorker
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.visible
import com.teltedor.danabersama.report.appsflyer.upLoadAllMsg
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import com.teltedor.danabersama.widget.CommonEditText
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.OptionsPickerHelper
import com.teltedor.danabersama.widget.TitleBar
import app.api.CreditApi
import com.teltedor.danabersama.ui.activity.info_submit.credito.CreditoEditBinder.bindDictionaryText
import com.teltedor.danabersama.ui.activity.info_submit.credito.CreditoEditBinder.bindDictionaryTextWithCallback
import com.teltedor.danabersama.ui.activity.info_submit.credito.CreditoEditBinder.bindText
import kotlinx.android.synthetic.main.activity_credito_basic.*
import credit.route.CreditRouter
import watcher.SimpleTextWatcher

@Router(uri = "/native/credito_base_info_edit")
class CreditoBasicActivity : BaseActivity() {

    /**
     * Order id read from the intent; it is sent with both the fetch and the save, and the fetch
     * falls back to "" when it is absent.
     */
    var creditOrderId: String? = null
    var creditOrderNumber: String? = null

    /** 被拒绝的字段列表，可能为空。*/
    var rejectFields: ArrayList<String>? = null
        private set

    /** 是否为重新更新流程。*/
    var isReUpdate = false
        private set

    /**
     * Set by showNetworkError and cleared after a load without error; while set, onBackPressed
     * skips the silent save.
     */
    private var networkErrorShown = false
    /**
     * Shared by every field. It is created in bindListeners, so that must run before
     * refreshFieldVisibility uses it with !!.
     */
    private var textWatcher: SimpleTextWatcher? = null
    /**
     * Starts empty and is replaced by the fetched data. Picker callbacks write into it, and
     * submitPersonInfo sends it as the request body.
     */
    private var personInfo = PersonInfoSub()

    fun getBasicInfo(): PersonInfoSub = personInfo

    override fun getContentLayoutId(): Int = R.layout.activity_credito_basic

    /**
     * Intent extras are read before the listeners are bound and the data is fetched, so those
     * steps see the order id and the re-update flag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            creditOrderId = it.getStringExtra("creditOrderId")
            creditOrderNumber = it.getStringExtra("creditOrderNumber")
            isReUpdate = it.getBooleanExtra("isReUpdata", false)
            rejectFields = it.getStringArrayListExtra("rejectFields")
        }
        StatusBarUtils.darkMode(this, false)
        upLoadAllMsg(this, "On_Personal_Information")
        bindListeners()
        fetchPersonInfo()

    }

    override fun setupTitleBar(titleBar: TitleBar) {
        super.setupTitleBar(titleBar)
        CreditRouter.applyTitle(isReUpdate, titleBar, R.string.submit_info_person_title_text)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindListeners() {
        // Recomputes whether the form is valid after each edit, which also refreshes the error
        // markers on the name and email fields.
        textWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                btnNext.isEnabled = isFormValid()
            }
        }

        // Hides the keyboard when the form is scrolled. Returning false leaves the touch to the
        // ScrollView, so scrolling still works.
        scrollView.setOnTouchListener { _, _ ->
            KeyboardUtil.hideKeyboard(this)
            false
        }

        // Validation runs again on click, so a disabled-button race cannot send an invalid form.
        btnNext.setOnClickListener {
            if (isFormValid()) {
                submitPersonInfo(isClickBtn = true)
            }
        }
    }

    private fun fetchPersonInfo() {
        showLoadingDialog()
        // The trailing false is passed to startNetwork for this load, while submitPersonInfo
        // passes isClickBtn in the same position.
        startNetwork(createApi(CreditApi::class.java).getPersonalInfo(creditOrderId ?: ""), object : NetWorkCallBack<BaseResponseEntity<PersonInfoSub>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                dismissDialogs()
                // On error the retry screen replaces the form. On success the flag is cleared and
                // the error container is hidden, which undoes an earlier failed attempt.
                if (isError) {
                    showNetworkError()
                } else {
                    networkErrorShown = false
                    emptyContainer.isVisible = false
                }
            }

            override fun onResponseSuccess(response: BaseResponseEntity<PersonInfoSub>) {
                super.onResponseSuccess(response)
                // A response with null data leaves personInfo unchanged; the pickers are still set up.
                response.data?.let {
                    personInfo = it
                }
                setDataToView()
            }
        }, false)
    }

    /**
     * isClickBtn true means an explicit submit: whetherClick becomes 1 and a loading dialog is
     * shown. False is the silent back-press save, which sends whetherClick 0 with no dialog.
     */
    private fun submitPersonInfo(isClickBtn: Boolean) {
        // Only the free-text fields are copied here, because dictionary choices were already
        // stored in personInfo by the picker callbacks.
        personInfo.apply {
            whetherClick = if (isClickBtn) 1 else 0
            motherName = edtMomName.text
            email = edtEmail.text
            this.creditOrderId = this@CreditoBasicActivity.creditOrderId
        }
        if (isClickBtn) {
            showLoadingDialog()
        }
        startNetwork(createApi(CreditApi::class.java).savePersonalInfo(personInfo), BasicInfoSubmitCallback(isClickBtn, this@CreditoBasicActivity), isClickBtn)
    }

    private fun setDataToView() {
        // Pickers are set up first in a separate dictionary request, then the fetched values are
        // bound to the fields.
        loadDictionary()
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                personInfo.apply {
                    // When no child count was saved, the first key of the children_number
                    // dictionary becomes the default, or "" if that lookup yields null. For
                    // example, if the keys start with "0", the field is prefilled with that key.
                    if (childrenNumber.isNullOrEmpty()) {
                        childrenNumber = data.children_number?.takeKeyList()?.get(0) ?: ""
                    }
                    // The identity field uses the callback form so that the bound key is stored
                    // and the visible field set is recalculated. The identity and mother-name
                    // bindings pass an empty key string, while the other bindings pass a named
                    // key.
                    bindDictionaryTextWithCallback(
                        userIdentity,
                        data.user_identity,
                        edtIdentity,
                        "",
                        isReUpdate,
                        rejectFields,
                        CreditoBasicActivitySetDataToViewCallbackDataClosure1x1x1(this@CreditoBasicActivity, this)
                    )
                    bindDictionaryText(education, data.education_status, edtEducationLevel, "college_level", isReUpdate, rejectFields)
                    bindDictionaryText(marriage, data.marriage_status, edtMarriage, "marital_status", isReUpdate, rejectFields)
                    bindDictionaryText(childrenNumber, data.children_number, edtChildNum, "child_count", isReUpdate, rejectFields)
                    bindDictionaryText(residenceStatus, data.residence_status, edtLiveStatus, "residential_status", isReUpdate, rejectFields)
                    bindDictionaryText(contactTime, data.contact_time, edtContactTime, "cell_time", isReUpdate, rejectFields)
                    bindText(motherName, edtMomName, "", isReUpdate, rejectFields)
                    bindText(email, edtEmail, "email", isReUpdate, rejectFields)
                    // Runs after all bindings so that visibility and the button state match the
                    // loaded data.
                    refreshFieldVisibility()
                    btnNext.isEnabled = isFormValid()
                }
            }
        })
    }

    /**
     * Each call replaces the EmptyView in emptyContainer. Its retry action repeats the whole fetch.
     */
    private fun showNetworkError() {
        networkErrorShown = true
        emptyContainer.removeAllViews()
        val emptyView = EmptyView(this@CreditoBasicActivity)
        emptyContainer.addView(emptyView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        emptyView.setEmptyContent(R.mipmap.no_network_icon,
            res2String(R.string.no_network_available), res2String(R.string.text_net_retry)) {
            fetchPersonInfo()
        }
        emptyContainer.isVisible = true
    }

    /**
     * Name and email get an error message only when they are non-blank and fail their check, so
     * empty fields are not flagged. A field that passes has its error cleared. The returned value
     * requires residence status to be filled and no non-blank name or email to fail its check.
     */
    private fun validateNonWorkerFields(): Boolean = edtMomName.text.let { momName ->
        edtLiveStatus.text.let { liveStatus ->
            edtEmail.text.let { email ->
                if (!momName.isNameNormal()) {
                    if (momName.isNotBlank()) this@CreditoBasicActivity.edtMomName.setErrorMsg(res2String(R.string.input_error_msg))
                } else {
                    this@CreditoBasicActivity.edtMomName.setError(false)
                }
                if (!email.isEmail()) {
                    if (email.isNotBlank()) this@CreditoBasicActivity.edtEmail.setErrorMsg(res2String(R.string.input_error_msg))
                } else {
                    this@CreditoBasicActivity.edtEmail.setError(false)
                }
                liveStatus.isNotBlank() && (momName.isBlank() || momName.isNameNormal()) && (email.isBlank() || email.isEmail())
            }
        }
    }

    /**
     * Invalid name or email sets isError, while blank education, marriage, child count or
     * residence status fail without any marker. For example, a valid name and email with an empty
     * marriage field return false.
     */
    private fun validateWorkerFields(): Boolean {
        var isError = false
        edtMomName.text.let { momName ->
            edtEducationLevel.text.let { education ->
                edtMarriage.text.let { marriage ->
                    edtChildNum.text.let { childNum ->
                        edtLiveStatus.text.let { liveStatus ->
                            edtEmail.text.let { email ->
                                if (!momName.isNameNormal()) {
                                    if (momName.isNotBlank()) this@CreditoBasicActivity.edtMomName.setErrorMsg(res2String(R.string.input_error_msg))
                                    isError = true
                                } else {
                                    this@CreditoBasicActivity.edtMomName.setError(false)
                                }
                                if (!email.isEmail()) {
                                    if (email.isNotBlank()) this@CreditoBasicActivity.edtEmail.setErrorMsg(res2String(R.string.input_error_msg))
                                    isError = true
                                } else {
                                    this@CreditoBasicActivity.edtEmail.setError(false)
                                }
                                return when {
                                    isError -> false
                                    education.isBlank() -> false
                                    marriage.isBlank() -> false
                                    childNum.isBlank() -> false
                                    liveStatus.isBlank() -> false
                                    else -> true
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A worker identity shows all eight fields. Any other identity hides education, marriage and
     * child count.
     */
    fun refreshFieldVisibility() {
        val allViews = listOf(
            edtIdentity,
            edtEmail,
            edtMomName,
            edtEducationLevel,
            edtMarriage,
            edtChildNum,
            edtLiveStatus,
            edtContactTime
        )

        val visibleViews = if (personInfo.userIdentity?.let { it.isWorker() } == true) {
            listOf(
                edtIdentity,
                edtEmail,
                edtMomName,
                edtEducationLevel,
                edtMarriage,
                edtChildNum,
                edtLiveStatus,
                edtContactTime
            )
        } else {
            listOf(
                edtIdentity,
                edtEmail,
                edtMomName,
                edtLiveStatus,
                edtContactTime
            )
        }

        allViews.forEach { view ->
            if (view in visibleViews) view.visible() else view.gone()
            // The watcher is removed before it is added because this method runs on every identity
            // change and after each load, and repeated calls should not stack it.
            view.removeTextWatcher(textWatcher!!)
            view.addTextWatcher(textWatcher!!)
        }
    }

    /**
     * A missing identity is checked as the key "office_worker", so the result of isWorker for that
     * key chooses the rule set.
     */
    fun isFormValid(): Boolean =
        if ((personInfo.userIdentity ?: "office_worker").isWorker()) validateWorkerFields() else validateNonWorkerFields()

    override fun onBackPressed() {
        // Saves the current entries as a draft before leaving. This is skipped in re-update mode
        // and while the load-error screen is shown.
        if (!isReUpdate && !networkErrorShown) {
            submitPersonInfo(false)
        }
        super.onBackPressed()
    }

    /**
     * 根据身份设置身份选择器并应用选中的选项。
     */
    private fun setupIdentityPicker(dict: DictionaryRec) {
        // values and keys are parallel lists: index i of the picker shows values[i] and stores
        // keys[i].
        val values = dict.user_identity?.takeValueList()!!
        val keys = dict.user_identity?.takeKeyList()!!
        // With no saved identity, the first key accepted by isWorker is preselected. If several
        // keys pass, the first one stays selected.
        if (personInfo.userIdentity.isNullOrEmpty()) {
            dict.user_identity?.takeKeyList()!!.forEachIndexed { index, s ->
                if (s.isWorker() && personInfo.userIdentity.isNullOrEmpty()) {
                    personInfo.userIdentity = keys[index]
                    edtIdentity.text = values[index]
                    refreshFieldVisibility()
                }
            }
        }
        val picker = OptionsPickerHelper.showOptionsPicker(
            this@CreditoBasicActivity,
            values
        ) {
            // The picker returns the chosen index, which maps to the stored key and the displayed
            // text, and then the visible fields are updated.
            personInfo.userIdentity = keys[it]
            edtIdentity.text = values[it]
            refreshFieldVisibility()
        }
        edtIdentity.setOnClickListener { v ->
            KeyboardUtil.hideKeyboard(this@CreditoBasicActivity, v)
            picker?.u()
        }
    }

    /**
     * 从 [DictionaryService] 加载字典并配置相应的选择器。
     */
    private fun loadDictionary() {
        // Each dictionary picker writes its chosen key into the matching personInfo field, ready
        // for submitPersonInfo.
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                setupIdentityPicker(data)
                edtEducationLevel.setDictPicker(data.education_status) { personInfo.education = it }
                edtMarriage.setDictPicker(data.marriage_status) { personInfo.marriage = it }
                edtChildNum.setDictPicker(data.children_number) { personInfo.childrenNumber = it }
                edtLiveStatus.setDictPicker(data.residence_status) { personInfo.residenceStatus = it }
                edtContactTime.setDictPicker(data.contact_time) { personInfo.contactTime = it }
            }
        })
    }
}
