/*
 * Collects an applicant's basic personal details for one credit order: identity, mother's name,
 * email, education, marriage, number of children and residence. On create it reads the order
 * extras and loads the saved history from the server. It then fills the pickers from
 * DictionaryService data and enables the next button only while the inputs pass validation. The
 * chosen identity decides which fields are visible and whether the worker or the student check
 * runs. The next button submits with whetherClick 1, and leaving the page submits silently with 0;
 * creditBasicInfo is the shared model that the history load, the identity picker and saveData all
 * write into.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.LinearLayout
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.PersonInfoSub
import com.teltedor.danabersama.databinding.ActivityCreditBaseInfoBinding
import com.teltedor.danabersama.extension.clickEvent
import com.teltedor.danabersama.extension.inputEvent
import com.teltedor.danabersama.extension.pageDwellEvent
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.network.api.CreditoInfoSubmitApi
import com.teltedor.danabersama.report.appsflyer.upLoadAllMsg
import com.teltedor.danabersama.ui.activity.base.BaseBindingActivity
import com.teltedor.danabersama.util.KeyboardUtil
import com.teltedor.danabersama.util.isEmail
import com.teltedor.danabersama.util.isNameNormal
import com.teltedor.danabersama.util.isWorker
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import com.teltedor.danabersama.widget.CreditEditText
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.SinglePickHelper
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.text
import com.teltedor.danabersama.widget.watcher.SimpleTextWatch
import com.teltedor.mainlibrary.extension.gone
import com.teltedor.mainlibrary.extension.visible

class CreditBaseInfoActivity : BaseBindingActivity<ActivityCreditBaseInfoBinding>(CreditBaseInfoActivityClosure) {

    /**
     * Comes from the intent. It is sent as the key of the history request, with null becoming an
     * empty string, and copied into the model before each submit.
     */
    var creditOrderId: String? = null
    var creditOrderNumber: String? = null
    /**
     * Set by showNetError and cleared after a load that finishes without error. While it is true,
     * a back press does not save a draft.
     */
    private var isNetError = false
    /**
     * When true, a back press skips the silent draft save. It is also passed, together with
     * rejectFields, to every showSelectData and showInputData call.
     */
    var isReUpdata = false
    /**
     * Handed to showSelectData and showInputData along with the field keys used in setDataToView,
     * such as "college_level" or "email".
     */
    var rejectFields: ArrayList<String>? = null
    private var textWatch: SimpleTextWatch? = null
    /**
     * Replaced as a whole by the history response. Any reference to the old instance taken before
     * that response no longer reaches what saveData submits.
     */
    var creditBasicInfo = PersonInfoSub()
    var isWorker: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.apply {
            creditOrderId = getStringExtra("creditOrderId")
            creditOrderNumber = getStringExtra("creditOrderNumber")
            isReUpdata = getBooleanExtra("isReUpdata", false)
            rejectFields = getStringArrayListExtra("rejectFields")
            isWorker = getBooleanExtra("isWorker", true)
        }
        upLoadAllMsg(this, "On_Personal_Information")
        setPageInfo("/native/credito_base_info_edit", "Kredito_APP_EXPOSURE_BASIC.INFO")
        pageDwellEvent("Kredito_APP_EXPOSURE_BASIC.INFO", "basic info page")
        // initView must run before loadInputHistory, because changeIdentity, reached after the
        // data loads, uses textWatch with !! and would throw while it is still null.
        initView()
        reportEvent()
        loadInputHistory()
    }

    private fun initView() {
        // Re-evaluates the next button whenever any field changes
        textWatch = object : SimpleTextWatch() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                binding.btnNext.isEnabled = checkInputComplete()
            }
        }
        // Returning false leaves the touch unconsumed, so the scroll view still scrolls after the
        // keyboard is hidden.
        binding.scrollView.setOnTouchListener { _, _ ->
            KeyboardUtil.hideKeyboard(this)
            false
        }
        // The check runs again on click, which also refreshes the error messages on the name and
        // email fields before anything is submitted.
        binding.btnNext.setOnClickListener {
            if (checkInputComplete()) {
                saveData(true)
            }
        }
    }

    /**
     * Only attaches analytics events to the inputs and pickers; it does not change any form state.
     */
    private fun reportEvent() {
        inputEvent(binding.edtMomName.inputView, "Kredito_APP_CLICK_BASICINFO.MOTHERNAME", "basic info mother name enter")
        inputEvent(binding.edtEmail.inputView, "Kredito_APP_CLICK_BASICINFO.EMAIL", "basic info email enter")
        binding.edtEducationLevel.setClickListener {
            clickEvent("Kredito_APP_CLICK_BASICINFO.EDUCATION", "basic info education enter")
        }
        binding.edtMarriage.setClickListener {
            clickEvent("Kredito_APP_CLICK_BASICINFO.MARITAL", "basic info marital status enter")
        }
        binding.edtChildNum.setClickListener {
            clickEvent("Kredito_APP_CLICK_BASICINFO.CHILDREN", "basic info children number enter")
        }
        binding.edtLiveStatus.setClickListener {
            clickEvent("Kredito_APP_CLICK_BASICINFO.LIVE", "basic info live status enter")
        }
    }

    private fun initUserPick() {
        // identityInit runs first so the default identity is in place before the other four
        // pickers are bound to their dictionary lists.
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                identityInit(data)
                binding.edtEducationLevel.setPicker(data.education_status, CreditBaseInfoActivityInitUserPickCallbackDataClosure1x1(this@CreditBaseInfoActivity))
                binding.edtMarriage.setPicker(data.marriage_status, CreditBaseInfoActivityInitUserPickCallbackDataClosure1x2(this@CreditBaseInfoActivity))
                binding.edtChildNum.setPicker(data.children_number, CreditBaseInfoActivityInitUserPickCallbackDataClosure1x3(this@CreditBaseInfoActivity))
                binding.edtLiveStatus.setPicker(data.residence_status, CreditBaseInfoActivityInitUserPickCallbackDataClosure1x4(this@CreditBaseInfoActivity))
            }
        })
    }

    private fun loadInputHistory() {
        // The loading state shown here is hidden in onNetWorkComplete whether the request succeeds
        // or fails.
        showLoading()
        startNetwork(
            createApi(CreditoInfoSubmitApi::class.java).personInfoHistory(creditOrderId ?: ""),
            object : NetWorkCallBack<BaseResponseEntity<PersonInfoSub>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<PersonInfoSub>) {
                    super.onResponseSuccess(response)
                    // When the response has no data, the fields stay empty, and setDataToView still
                    // sets up the pickers.
                    response.data?.let {
                        this@CreditBaseInfoActivity.creditBasicInfo = it
                    }
                    setDataToView()
                }

                // Runs after success or failure. An error swaps in the retry view, and a success
                // hides that container again so a retry that works clears the earlier error view.
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    this@CreditBaseInfoActivity.hideLoading()
                    if (isError) {
                        this@CreditBaseInfoActivity.showNetError()
                    } else {
                        this@CreditBaseInfoActivity.isNetError = false
                        binding.emptyContainer.visibility = View.GONE
                    }
                }
            }, false
        )
    }

    /**
     * Only the two free-text fields are read from the views here. Identity and the picker-driven
     * fields are not read, so they must already be stored in creditBasicInfo.
     */
    private fun saveData(isClickBtn: Boolean) {
        creditBasicInfo.apply {
            whetherClick = if (isClickBtn) 1 else 0
            motherName = binding.edtMomName.text
            email = binding.edtEmail.text
            creditOrderId = this@CreditBaseInfoActivity.creditOrderId
        }
        // A silent save from onBackPressed shows no loading, because the page finishes right after
        // it starts.
        if (isClickBtn) {
            showLoading()
        }
        // isClickBtn is passed both to the callback closure and to startNetwork, so a button
        // submit and a draft save can be handled differently.
        startNetwork(
            createApi(CreditoInfoSubmitApi::class.java).personalInfoSubmit(creditBasicInfo),
            CreditBaseInfoActivitySaveDataClosure(isClickBtn, this),
            isClickBtn
        )
    }

    private fun setDataToView() {
        // Builds the identity picker and the other pickers first. The second dictionary callback
        // then writes the loaded values into the views.
        initUserPick()
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                creditBasicInfo.apply {
                    // A missing child count falls back to the first dictionary key. For example,
                    // keys ["0", "1", "2"] make the field "0", which is then shown like a loaded
                    // value.
                    if (childrenNumber.isNullOrEmpty()) {
                        childrenNumber = data.children_number?.takeKeyList()?.get(0) ?: ""
                    }
                    showSelectData(
                        userIdentity,
                        data.user_identity,
                        binding.edtIdentity,
                        "",
                        isReUpdata,
                        rejectFields,
                        CreditBaseInfoActivitySetDataToViewCallbackDataClosure1x1x1(this@CreditBaseInfoActivity, this)
                    )
                    showSelectData(
                        education,
                        data.education_status,
                        binding.edtEducationLevel,
                        "college_level",
                        isReUpdata,
                        rejectFields
                    )
                    showSelectData(
                        marriage,
                        data.marriage_status,
                        binding.edtMarriage,
                        "marital_status",
                        isReUpdata,
                        rejectFields
                    )
                    showSelectData(
                        childrenNumber,
                        data.children_number,
                        binding.edtChildNum,
                        "child_count",
                        isReUpdata,
                        rejectFields
                    )
                    showSelectData(
                        residenceStatus,
                        data.residence_status,
                        binding.edtLiveStatus,
                        "residential_status",
                        isReUpdata,
                        rejectFields
                    )
                    showInputData(motherName, binding.edtMomName, "", isReUpdata, rejectFields)
                    showInputData(email, binding.edtEmail, "email", isReUpdata, rejectFields)
                }
                // The visible fields and the button state are recomputed after filling, because
                // the loaded identity may be the student one.
                changeIdentity()
                binding.btnNext.isEnabled = checkInputComplete()
            }
        })
    }


    /**
     * user_identity must be present, because both lists are taken with !!. The value list holds
     * the labels that are shown and the key list holds the codes that are stored, matched by
     * index.
     */
    private fun identityInit(it: DictionaryRec) {
        val list = it.user_identity?.takeValueList()!!
        val keyList = it.user_identity?.takeKeyList()!!
        // With no saved identity, the first key that passes isWorker is chosen. The isNullOrEmpty
        // check inside the loop stops any later match from overwriting it. For keys [student,
        // office_worker], index 1 is stored and list[1] is shown.
        if (creditBasicInfo.userIdentity.isNullOrEmpty()) {
            //默认在职
            it.user_identity?.takeKeyList()!!.forEachIndexed { index, item ->
                if (item.isWorker() && creditBasicInfo.userIdentity.isNullOrEmpty()) {
                    creditBasicInfo.userIdentity = keyList[index]
                    binding.edtIdentity.setText(list[index])
                    changeIdentity()
                }
            }
        }
        // The picker position indexes both parallel lists. The analytics property is derived from
        // the stored key, not from the label text.
        val pickHelp = SinglePickHelper.show(
            this@CreditBaseInfoActivity,
            list
        ) { position ->
            creditBasicInfo.userIdentity = keyList[position]
            binding.edtIdentity.setText(list[position])
            val map = mutableMapOf<String, Any?>(
                "identity" to if (creditBasicInfo.userIdentity?.isWorker() == true) "worker" else "student"
            )
            clickEvent(
                "Kredito_APP_CLICK_BASICINFO.IDENTITY",
                "basic info identity enter",
                properties = map
            )
            changeIdentity()
        }
        // The keyboard is hidden before the picker opens. pickHelp is nullable, so a null result
        // from SinglePickHelper.show makes the click do nothing.
        binding.edtIdentity.setOnClickListener {
            KeyboardUtil.hideKeyboard(this@CreditBaseInfoActivity, it)
            pickHelp?.show()
        }
    }


    /**
     * A worker sees all seven fields and a student sees identity, email, mother's name and
     * residence. Hiding a field only changes its visibility, so its text and stored value stay as
     * they are.
     */
    fun changeIdentity() {
        val showList = arrayListOf(
            binding.edtIdentity,
            binding.edtEmail,
            binding.edtMomName,
            binding.edtEducationLevel,
            binding.edtMarriage,
            binding.edtChildNum,
            binding.edtLiveStatus
        )
        val identityShowList: ArrayList<CreditEditText>
        if (creditBasicInfo.userIdentity?.isWorker() == true) {
            binding.progressView.setSubTitle(res2String(R.string.next_work_info))
            identityShowList = arrayListOf(
                binding.edtIdentity,
                binding.edtEmail,
                binding.edtMomName,
                binding.edtEducationLevel,
                binding.edtMarriage,
                binding.edtChildNum,
                binding.edtLiveStatus
            )
        } else {
            binding.progressView.setSubTitle(res2String(R.string.next_student_info))
            identityShowList = arrayListOf(
                binding.edtIdentity,
                binding.edtEmail,
                binding.edtMomName,
                binding.edtLiveStatus
            )
        }
        showList.forEach {
            if (identityShowList.contains(it)) {
                it.visible()
            } else {
                it.gone()
            }
            // Removing before adding keeps exactly one watcher on each field, even though this
            // method runs on every identity change and after every load.
            it.removeTextChangedListener(textWatch!!)
            it.addTextChangedListener(textWatch!!)
        }
    }

    /**
     * The page always finishes. The draft save is skipped when the load failed or when the form is
     * being resubmitted, and otherwise it starts without a loading indicator.
     */
    override fun onBackPressed() {
        clickEvent("Kredito_APP_CLICK_BASICINFO.BACK", "basic info page back click")
        if (!isNetError && !isReUpdata) {
            saveData(false)
        }
        finish()
    }

    fun checkInputComplete(): Boolean {
        // A null identity is checked as the string "office_worker", so before any identity is
        // chosen the result depends on isWorker for that value.
        return if ((creditBasicInfo.userIdentity ?: "office_worker").isWorker()) {
            checkWorkInput()
        } else {
            checkStudentInput()
        }
    }


    /**
     * Both text checks run before any early return, so an invalid name and an invalid email are
     * marked in the same pass.
     */
    private fun checkWorkInput(): Boolean {
        val motherName = binding.edtMomName.text
        val educationLevel = binding.edtEducationLevel.text
        val marriage = binding.edtMarriage.text
        val childNum = binding.edtChildNum.text
        val liveStatus = binding.edtLiveStatus.text
        val email = binding.edtEmail.text
        var hasError = false
        if (!motherName.isNameNormal()) {
            // A blank field fails validation without showing an error message, so an untouched
            // form does not look wrong but the button stays disabled.
            if (motherName.isNotBlank()) {
                binding.edtMomName.setErrorMsg(res2String(R.string.input_error_msg))
            }
            hasError = true
        } else {
            binding.edtMomName.setError(false)
        }
        if (!email.isEmail()) {
            if (email.isNotBlank()) {
                binding.edtEmail.setErrorMsg(res2String(R.string.input_error_msg))
            }
            hasError = true
        } else {
            binding.edtEmail.setError(false)
        }
        // The picker fields are only tested for being non-blank, because their values come from
        // dictionary choices.
        if (hasError) return false
        if (educationLevel.isBlank()) {
            return false
        }
        if (marriage.isBlank()) {
            return false
        }
        if (childNum.isBlank()) {
            return false
        }
        if (liveStatus.isBlank()) {
            return false
        }
        return true
    }

    /**
     * Students need a living status; a name or email is optional, but one that is filled in and
     * fails its check blocks the next button.
     */
    private fun checkStudentInput(): Boolean {
        val motherName = binding.edtMomName.text
        val liveStatus = binding.edtLiveStatus.text
        val email = binding.edtEmail.text
        if (!motherName.isNameNormal()) {
            if (motherName.isNotBlank()) {
                binding.edtMomName.setErrorMsg(res2String(R.string.input_error_msg))
            }
        } else {
            binding.edtMomName.setError(false)
        }
        if (!email.isEmail()) {
            if (email.isNotBlank()) {
                binding.edtEmail.setErrorMsg(res2String(R.string.input_error_msg))
            }
        } else {
            binding.edtEmail.setError(false)
        }
        // For example, residence filled, name blank and email "abc" gives false, because an email
        // that is filled in must pass isEmail. The same input with the email left blank gives
        // true.
        return liveStatus.isNotBlank() && (motherName.isBlank() || motherName.isNameNormal()) && (email.isBlank() || email.isEmail())
    }

    private fun showNetError() {
        isNetError = true
        // Each failure replaces the EmptyView, and retry reloads the history through the same
        // callback path.
        binding.emptyContainer.removeAllViews()
        EmptyView(this).apply {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            this@CreditBaseInfoActivity.binding.emptyContainer.addView(this, params)
            setEmptyContent(
                R.mipmap.no_network_icon,
                res2String(R.string.no_network_available),
                res2String(R.string.text_net_retry)
            ) {
                this@CreditBaseInfoActivity.loadInputHistory()
            }
        }
        // The container is shown only after the new EmptyView has been added, and a successful
        // retry hides it again in onNetWorkComplete.
        binding.emptyContainer.visibility = View.VISIBLE
    }

    override fun initHeaderBar(titleBar: TitleBar) {
        super.initHeaderBar(titleBar)
        titleBar.elevationEnable(false)
        showRightCustomer()
        // The title bar's back button goes through onBackPressed, so it sends the same back event
        // and makes the same draft-save decision as the system back key.
        titleBar.setBtnListener({
            this.onBackPressed()
        })
    }
}
