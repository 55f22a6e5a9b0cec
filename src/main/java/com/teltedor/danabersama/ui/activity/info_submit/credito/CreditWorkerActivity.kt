/*
 * Collects a loan applicant's work details (income type, occupation, company, payday, tenure,
 * phone, address and monthly income), pre-fills them from saved history and submits them to the
 * work-info API. onCreate reads the order context from the intent, wires the views, then loads
 * history; the history callback calls setDataToView, which waits for the shared dictionary before
 * filling pickers and fields. initEdit decides which fields are required and visible from the
 * chosen income type, and isInputComplete gates the Next button on that same list. Next submits
 * with whetherClick 1; back saves silently with 0, then routes to the base info page.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.AreaRec
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.WorkInfoSub
import com.teltedor.danabersama.databinding.ActivityCreditWorkerBinding
import com.teltedor.danabersama.extension.clickEvent
import com.teltedor.danabersama.extension.inputEvent
import com.teltedor.danabersama.extension.pageDwellEvent
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.network.api.CreditoInfoSubmitApi
import com.teltedor.danabersama.ui.activity.base.BaseBindingActivity
import com.teltedor.danabersama.util.KeyboardUtil
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.getRealPhoneNum
import com.teltedor.danabersama.util.isPosition
import com.teltedor.danabersama.util.isTel
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.AddressService
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.CreditEditText
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.SinglePickHelper
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.SelectPositionCallBack
import com.teltedor.danabersama.widget.dialog.SelectPositionDialog
import com.teltedor.danabersama.widget.watcher.SimpleTextWatch
import com.teltedor.mainlibrary.extension.gone
import com.teltedor.mainlibrary.extension.visible

/**
 * description:填写工作信息
 */
class CreditWorkerActivity : BaseBindingActivity<ActivityCreditWorkerBinding>(CreditWorkerActivityClosure){
    var creditOrderId: String? = null

    var creditOrderNumber: String? = null

    /**
     * True when the user is re-editing after a rejection; it locks fields that are not in
     * rejectFields and stops back navigation from auto-saving.
     */
    var isReUpdata = false

    /**
     * Keys such as "salary", "company" or "work_address_info" that were rejected and stay editable
     * when isReUpdata is true.
     */
    var rejectFields: ArrayList<String>? = null // 拒绝字段

    /**
     * Only read from the intent and handed back to the base info page on back; nothing else on
     * this page uses it.
     */
    var isWorker = true

    /**
     * Holds everything that is submitted. History replaces it whole, and saveData copies the
     * free-text fields into it just before sending.
     */
    var creditWorkInfo = WorkInfoSub()
    /**
     * Occupation labels from the dictionary's job_type map, split by key so the occupation picker
     * can offer only those that match the chosen income type.
     */
    var typeNoWork = arrayListOf<String>()
    var typeWorkForMyself = arrayListOf<String>()
    var typeOthers = arrayListOf<String>()
    /**
     * Income type labels from resources. Indexes 0, 1 and 2 are read directly, so the array needs
     * at least three entries; index 2 means no work and index 1 means self-employed.
     */
    internal lateinit var incomeTypeArray: ArrayList<String>
    /**
     * The required fields for the current income type, rebuilt by initEdit and checked by
     * isInputComplete.
     */
    private var edtList: ArrayList<CreditEditText> = arrayListOf() //必填项
    /**
     * Starts true so that pressing back before history has loaded successfully does not send a
     * save.
     */
    private var isNetError: Boolean = true
    /**
     * District code of the chosen area, needed to fetch streets; cleared whenever a new area is
     * picked.
     */
    private var districtCode = "" // 区县码
    /**
     * Shared by every required field, so any edit re-evaluates whether Next can be enabled.
     */
    private val singleWatch = object : SimpleTextWatch() {
        override fun afterTextChanged(editable: Editable?) {
            super.afterTextChanged(editable)
            binding.btnNext.isEnabled = isInputComplete()
        }
    }
    /**
     * Shows or clears the phone error on each keystroke, independent of whether the field is
     * required.
     */
    private val phoneWatch = object : SimpleTextWatch() {
        override fun afterTextChanged(editable: Editable?) {
            super.afterTextChanged(editable)
            if (!binding.edtCompanyPhone.text.isTel()) {
                binding.edtCompanyPhone.setErrorMsg(res2String(R.string.input_error_msg))
            } else {
                binding.edtCompanyPhone.setError(false)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            creditOrderId = intent.getStringExtra("creditOrderId")
            creditOrderNumber = intent.getStringExtra("creditOrderNumber")
            isReUpdata = intent.getBooleanExtra("isReUpdata", false)
            rejectFields = intent.getStringArrayListExtra("rejectFields")
            isWorker = intent.getBooleanExtra("isWorker", true)
        }
        // Must run before initView, because the pickers and initEdit index into this array.
        incomeTypeArray = resources.getStringArray(R.array.income_type_array).toList() as ArrayList<String>
        initView()
        loadInputHistory()
    }

    private fun initView() {
        setPageInfo("/native/csta_work_info_edit", "Kredito_APP_EXPOSURE_WORK.INFO")
        pageDwellEvent(
            "Kredito_APP_EXPOSURE_WORK.INFO",
            "work info page"
        )
        reportEvent()
        binding.tvIncomeLevel.text = res2String(R.string.month_income_detail, "0.0")
        // Hides the keyboard when the form is scrolled; returning false lets the scroll view still
        // handle the touch.
        binding.scrollView.setOnTouchListener { _, _ ->
            KeyboardUtil.hideKeyboard(this)
            false
        }
        // Progress at the start of a drag, so a drag that ends where it began reports no income
        // event.
        var lastProgress = binding.mSeekBar.progress
        binding.mSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Each step is 0.5, so progress 7 stores "3.5"; the buttons below cap progress at
                // 100, which is 50.0.
                val realProgress = progress * 0.5
                creditWorkInfo.incomeLevel = realProgress.toString()
                binding.tvIncomeLevel.text = res2String(R.string.month_income_detail, realProgress.toString())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                lastProgress = seekBar.progress
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (lastProgress != seekBar.progress) {
                    reportMonthIncome()
                }
                // Rechecked here because isInputComplete treats an income of 0.0 as unfilled.
                binding.btnNext.isEnabled = isInputComplete()
            }
        })
        binding.mSeekBar.progress = 0
        binding.ivReduceAmount.setOnClickListener {
            val progress = binding.mSeekBar.progress
            // At 0 the minus button does nothing but recheck; no event is reported and progress
            // does not go negative.
            if (progress > 0) {
                reportMonthIncome()
                binding.mSeekBar.progress = progress - 1
            }
            binding.btnNext.isEnabled = isInputComplete()
        }
        binding.ivAddAmount.setOnClickListener {
            val progress = binding.mSeekBar.progress
            // Stops at 100 so the stored income never passes 50.0 through the buttons.
            if (progress < 100) {
                reportMonthIncome()
                binding.mSeekBar.progress = progress + 1
            }
            binding.btnNext.isEnabled = isInputComplete()
        }
        binding.edtCompanyPlace.setOnClickListener { showSelectPlaceDialog() }
        // Tapping the street before an area is chosen opens the area dialog instead, through
        // getStreet.
        binding.edtCompanyStreet.setOnClickListener { getStreet() }
        binding.btnNext.setOnClickListener { saveData(true) }
        initUserPick()
        initEdit()
    }

    private fun reportMonthIncome() {
        clickEvent("Kredito_APP_CLICK_WORKINFO.INCOME", "work info income enter")
    }

    /**
     * Wires analytics only: text fields report input events, pickers report a click event when
     * tapped.
     */
    private fun reportEvent() {
        inputEvent(binding.edtCompanyName.inputView, "Kredito_APP_CLICK_WORKINFO.COMPANYNAME", "work info company name enter")
        inputEvent(binding.edtCompanyPhone.inputView, "Kredito_APP_CLICK_WORKINFO.COMPANYNUMBER", "work info company number enter")
        inputEvent(binding.edtCompanyPlaceDetail.inputView, "Kredito_APP_CLICK_WORKINFO.COMPANYADDRESS.DETAIL", "work info company address detail enter")
        binding.edtSalaryDate.setClickListener { clickEvent("Kredito_APP_CLICK_WORKINFO.PAYDAY", "work info payday enter") }
        binding.edtOccupation.setClickListener { clickEvent("Kredito_APP_CLICK_WORKINFO.CAREER", "work info career enter") }
        binding.edtOnboardAge.setClickListener { clickEvent("Kredito_APP_CLICK_WORKINFO.WORKYEARS", "work info working years enter") }
        binding.edtCompanyType.setClickListener { clickEvent("Kredito_APP_CLICK_WORKINFO.COMPANYTYPE", "work info company type enter") }
        binding.edtIndustryType.setClickListener { clickEvent("Kredito_APP_CLICK_WORKINFO.INDUSTRY", "work info industry enter") }
        binding.edtCompanyPlace.setClickListener { clickEvent("Kredito_APP_CLICK_WORKINFO.COMPANYADDRESS", "work info company address enter") }
        binding.edtCompanyStreet.setClickListener { clickEvent("Kredito_APP_CLICK_WORKINFO.COMPANYADDRESS.STREET", "work info company street enter") }
    }

    private fun showSelectPlaceDialog() {
        SelectPositionDialog(this, object : SelectPositionCallBack {
            override fun callbackData(area: AreaRec) {
                // Clears the district code and street first, because a street from the old
                // district cannot belong to the new area.
                districtCode = ""
                binding.edtCompanyStreet.text = ""
                creditWorkInfo.village = ""
                creditWorkInfo.villageParentCode = ""
                creditWorkInfo.province = area.province
                creditWorkInfo.city = area.city
                creditWorkInfo.district = area.district
                districtCode = area.districtCode.orEmpty()
                binding.edtCompanyPlace.text = "${area.province},${area.city},${area.district}"
                // Goes straight on to the street picker so the user picks area and street in one
                // flow.
                getStreet()
            }
        }).show()
    }

    private fun getStreet() {
        // Without a district code there is no street list to fetch, so the user is sent back to
        // area selection.
        if (districtCode.isBlank()) {
            showSelectPlaceDialog()
        } else {
            showLoading()
            AddressService.getStreet(districtCode) {
                hideLoading()
                // The street list goes to the street field's picker once loading finishes; the
                // loading indicator is hidden before the picker is set.
                binding.edtCompanyStreet.setPicker(it, CreditWorkerActivityGetStreetClosure1x1(this, it))
            }
        }
    }

    //获取picker数据
    private fun initUserPick() {
        // Builds every dictionary-driven picker in one callback. The income and salary pickers
        // need no dictionary data but are built here too.
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                initTypeList(data)
                initOccupationPicker(data)
                initIncomePicker()
                //初始化工资日
                initSalaryDate()
                binding.edtIndustryType.setPicker(data.industry_type, CreditWorkerActivityInitUserPickCallbackDataClosure1x1(this@CreditWorkerActivity))
                binding.edtCompanyType.setPicker(data.organization_type, CreditWorkerActivityInitUserPickCallbackDataClosure1x2(this@CreditWorkerActivity))
                binding.edtOnboardAge.setPicker(data.onboard_age, CreditWorkerActivityInitUserPickCallbackDataClosure1x3(this@CreditWorkerActivity))
            }
        })
    }

    //获取用户工作信息
    private fun loadInputHistory() {
        showLoading()
        // A null order id is sent as an empty string; the flag passed as false at the end is the
        // startNetwork argument that saveData sets from isClickBtn.
        createApi(CreditoInfoSubmitApi::class.java).workInfoHistory(creditOrderId.orEmpty())
            .startNetwork(object : NetWorkCallBack<BaseResponseEntity<WorkInfoSub>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<WorkInfoSub>) {
                    super.onResponseSuccess(response)
                    // A success with no data leaves the empty defaults and the form blank.
                    response.data?.let {
                        creditWorkInfo = it
                        // The saved village's parent code is the district code, so the street
                        // picker works on restored data without a new area pick.
                        districtCode = it.villageParentCode.orEmpty()
                        setDataToView()
                    }
                }

                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    hideLoading()
                    if (isError) {
                        //网络异常处理
                        showNetError()
                    } else {
                        // Only a completed, error-free load allows the silent save on back.
                        isNetError = false
                        binding.emptyContainer.visibility = View.GONE
                    }
                }
            }, false)
    }

    /**
     * Marks the page as failed so back does not save over server data with an empty form; the
     * retry button calls loadInputHistory again.
     */
    private fun showNetError() {
        isNetError = true
        val view = EmptyView(this@CreditWorkerActivity)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.emptyContainer.removeAllViews()
        binding.emptyContainer.addView(view, params)
        view.show(
            R.mipmap.no_network_icon, res2String(R.string.no_network_available), res2String(R.string.text_net_retry)
        ) { loadInputHistory() }
        // Each failure replaces the `EmptyView` in the container, and a successful load only hides
        // the container.
        binding.emptyContainer.visibility = View.VISIBLE
    }

    //设置查询到的用户数据
    private fun setDataToView() {
        // Fetches the dictionary again because the saved values must be matched against its
        // options. Each field passes its reject key so it is handled by isReUpdata and
        // rejectFields.
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                initTypeList(data)
                // 职业
                showSelectData(
                    creditWorkInfo.occupation,
                    data.job_type,
                    binding.edtOccupation,
                    "occupation",
                    isReUpdata,
                    rejectFields,
                    CreditWorkerActivitySetDataToViewCallbackDataClosure1x1(this@CreditWorkerActivity)
                )
                // Income type has no reject key of its own and follows the occupation key.
                binding.edtIncomeType.dealReject("occupation", isReUpdata, rejectFields) //收入类型
                showSelectData(
                    creditWorkInfo.businessIndustry,
                    data.industry_type,
                    binding.edtIndustryType,
                    "industry_category",
                    isReUpdata,
                    rejectFields
                ) //行业
                showInputData(creditWorkInfo.companyName, binding.edtCompanyName, "company", isReUpdata, rejectFields)
                showSelectData(
                    creditWorkInfo.organizationType,
                    data.organization_type,
                    binding.edtCompanyType,
                    "company_type",
                    isReUpdata,
                    rejectFields
                ) //公司类型
                showInputData(creditWorkInfo.salaryDate, binding.edtSalaryDate, "payday", isReUpdata, rejectFields)
                showSelectData(
                    creditWorkInfo.onboardAge,
                    data.onboard_age,
                    binding.edtOnboardAge,
                    "onboard_age",
                    isReUpdata,
                    rejectFields
                ) //在职时间
                showInputData(creditWorkInfo.officeTel, binding.edtCompanyPhone, "company_mobile", isReUpdata, rejectFields)
                // The area line is shown only when province, city and district are all present,
                // formatted the same way the area dialog writes it.
                if (!creditWorkInfo.province.isNullOrBlank() && !creditWorkInfo.city.isNullOrBlank() && !creditWorkInfo.district.isNullOrBlank()) {
                    showInputData("${creditWorkInfo.province},${creditWorkInfo.city},${creditWorkInfo.district}", binding.edtCompanyPlace, "work_address_info", isReUpdata, rejectFields)
                }
                // A street is shown only with its parent code, since without that code the street
                // could not be re-fetched.
                if (!creditWorkInfo.villageParentCode.isNullOrBlank() && !creditWorkInfo.village.isNullOrBlank()) {
                    showInputData(creditWorkInfo.village, binding.edtCompanyStreet, "work_address_info", isReUpdata, rejectFields)
                }
                showInputData(creditWorkInfo.detail, binding.edtCompanyPlaceDetail, "work_address_info", isReUpdata, rejectFields)
                //月收入
                try {//处理月收入
                    // This reverses the seekbar mapping: a saved income level of 3.5 gives
                    // progress 7. Anything above 100 is clamped to progress 100, which is 50.0.
                    // A value that cannot be parsed as a
                    // number throws and leaves the seekbar where it was.
                    var realProgress = (creditWorkInfo.incomeLevel?.toDouble() ?: 0.0) / 0.5
                    realProgress = if (realProgress > 100.0) 100.0 else realProgress
                    binding.mSeekBar.progress = realProgress.toInt()
                    // During a re-edit a rejected income is highlighted and stays editable;
                    // otherwise the seekbar is disabled so the value cannot change.
                    if (isReUpdata) {
                        if (rejectFields?.contains("salary") == true) {
                            binding.tvIncomeLevel.setTextColor(res2Color(R.color.repayment_status_color))
                        } else {
                            binding.mSeekBar.isClickable = false
                            binding.mSeekBar.isEnabled = false
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Re-runs after filling so visibility and the Next button match the restored
                // income type.
                initEdit()
            }
        })
    }

    private fun initTypeList(data: DictionaryRec) {
        // Lists are filled only while at least one of them is empty, so the repeated calls from
        // the dictionary callbacks do not add more once all three have entries.
        if (typeNoWork.size == 0 || typeWorkForMyself.size == 0 || typeOthers.size == 0) {
            data.job_type?.takeMap()?.forEach { (key, value) ->
                when (key) {
                    "freelancer", "no_occupation" -> typeNoWork.add(value)
                    "business_owners" -> typeWorkForMyself.add(value)
                    else -> typeOthers.add(value)
                }
            }
        }
    }

    //保存数据
    private fun saveData(isClickBtn: Boolean) {
        // 1 marks a submit from the Next button and 0 marks the silent save on back.
        creditWorkInfo.whetherClick = if (isClickBtn) 1 else 0
        creditWorkInfo.creditOrderId = creditOrderId
        creditWorkInfo.companyName = binding.edtCompanyName.text
        // The phone is normalized with getRealPhoneNum before saving and before the duplicate
        // check.
        creditWorkInfo.officeTel = binding.edtCompanyPhone.text.getRealPhoneNum()
        creditWorkInfo.detail = binding.edtCompanyPlaceDetail.text
        // Defaults of 1 and 2 differ, so missing values never count as a match. If the login phone
        // equals the office phone, the set holds 1 element and the save stops with a toast; for
        // example, null and null give {1, 2} and pass.
        val mobile = LoginService.takeUserInfo()?.moblePhone ?: 1
        if (hashSetOf(mobile, creditWorkInfo.officeTel ?: 2).size != 2) {
            ToastUtils.showError(res2String(R.string.company_number_repeat_error_remind))
            return
        }
        // A silent save from back shows no loading, because the page is about to close.
        if (isClickBtn) showLoading()
        createApi(CreditoInfoSubmitApi::class.java)
            .workInfoSubmit(creditWorkInfo)
            .startNetwork(CreditWorkerActivitySaveDataClosure(isClickBtn, this@CreditWorkerActivity), isClickBtn)
    }

    //初始化职业选项
    private fun initOccupationPicker(data: DictionaryRec) {
        initTypeList(data)
        binding.edtOccupation.setOnClickListener { v ->
            KeyboardUtil.hideKeyboard(this, v)
            // The occupations offered depend on the current income type text. A blank type falls
            // through to typeOthers.
            val list = when (binding.edtIncomeType.text) {
                incomeTypeArray[2] -> typeNoWork
                incomeTypeArray[1] -> typeWorkForMyself
                else -> typeOthers
            }
            val helper = SinglePickHelper.show(this, list, 0, CreditWorkerActivityInitOccupationPickerPickerClosure1x1(this, data))
            helper?.show()
        }
    }

    //初始化收入类型选择器
    private fun initIncomePicker() {
        val helper = SinglePickHelper.show(this, incomeTypeArray, 0, {
            // Picking an income type clears the occupation, since the old occupation may not
            // belong to the new type's list. initEdit then re-splits the required fields.
            binding.edtIncomeType.text = incomeTypeArray[it]
            binding.edtOccupation.text = ""
            creditWorkInfo.occupation = ""
            // The picked index, not the label, is sent with the event.
            clickEvent("Kredito_APP_CLICK_WORKINFO.INCOME.TYPE", "work info income type enter", params = mutableMapOf("incomeType" to it))
            initEdit()
        })
        binding.edtIncomeType.setOnClickListener {
            KeyboardUtil.hideKeyboard(this, it)
            helper?.show()
        }
    }

    //判断职业属于哪种收入类型
    fun checkOccupation(occupation: String?) {
        if (!occupation.isNullOrEmpty()) {
            when {
                typeNoWork.contains(occupation) -> binding.edtIncomeType.text = incomeTypeArray[2]
                typeWorkForMyself.contains(occupation) -> binding.edtIncomeType.text = incomeTypeArray[1]
                else -> binding.edtIncomeType.text = incomeTypeArray[0]
            }
            initEdit()
        }
    }

    private fun initSalaryDate() {
        val list = arrayListOf<String>()
        // Payday choices are the strings "1" to "31".
        for (i in 1..31) {
            list.add("$i")
        }
        val helper = SinglePickHelper.show(this, list, 0, CreditWorkerActivityInitSalaryDatePickerClosure(list, this))
        binding.edtSalaryDate.setOnClickListener {
            KeyboardUtil.hideKeyboard(this, it)
            helper?.show()
        }
    }

    private fun initEdit() {
        val incoType = binding.edtIncomeType.text
        val allList = arrayListOf(
            binding.edtOccupation,
            binding.edtIndustryType,
            binding.edtCompanyName,
            binding.edtCompanyType,
            binding.edtSalaryDate,
            binding.edtOnboardAge,
            binding.edtCompanyPhone,
            binding.edtCompanyPlace,
            binding.edtCompanyPlaceDetail,
            binding.edtIncomeType,
            binding.edtCompanyStreet,
        )
        // Only a chosen income type other than index 2 needs the full company form. A blank type
        // or the no-work type requires just the income type and occupation, and hides the income
        // block and company header.
        edtList = if (incoType.isNotBlank() && incoType != incomeTypeArray[2]) {
            visible(binding.linIncome)
            visible(binding.tvCompanyInfo)
            arrayListOf(
                binding.edtOccupation,
                binding.edtIndustryType,
                binding.edtCompanyName,
                binding.edtCompanyType,
                binding.edtSalaryDate,
                binding.edtOnboardAge,
                binding.edtCompanyPhone,
                binding.edtCompanyPlace,
                binding.edtCompanyPlaceDetail,
                binding.edtIncomeType,
                binding.edtCompanyStreet
            )
        } else {
            gone(binding.linIncome)
            gone(binding.tvCompanyInfo)
            arrayListOf(binding.edtIncomeType, binding.edtOccupation)
        }
        // The same watcher is reused on every call, so removing `singleWatch` detaches it from
        // fields that are hidden later.
        allList.forEach {
            if (edtList.contains(it)) {
                visible(it)
                it.removeTextChangedListener(singleWatch)
                it.addTextChangedListener(singleWatch)
            } else {
                gone(it)
                it.removeTextChangedListener(singleWatch)
            }
        }
        //手动添加电话号码输入的验证提示
        binding.edtCompanyPhone.removeTextChangedListener(phoneWatch)
        binding.edtCompanyPhone.addTextChangedListener(phoneWatch)
        binding.btnNext.isEnabled = isInputComplete()
    }

    private fun isInputComplete(): Boolean {
        var isHasEmpty = false
        // All required fields are checked without stopping at the first failure, so each phone or
        // address field shows its error state on this pass.
        edtList.forEach {
            when (it) {
                binding.edtCompanyPhone -> {
                    val value = it.text
                    // A blank phone is left without an error message but still counts as
                    // incomplete, because isTel fails.
                    if (value.isTel()) it.setError(false) else if (value.isNotBlank()) it.setErrorMsg(res2String(R.string.input_error_msg))
                    isHasEmpty = isHasEmpty || (!value.isTel())
                }

                binding.edtCompanyPlaceDetail -> {
                    val value = it.text
                    // Same rule for the address detail: blank shows no error, but it must pass
                    // isPosition to count as filled.
                    if (value.isPosition()) it.setError(false) else if (value.isNotBlank()) it.setErrorMsg(res2String(R.string.input_error_msg))
                    isHasEmpty = isHasEmpty || (!value.isPosition())
                }

                else -> isHasEmpty = isHasEmpty || it.text.isBlank()
            }

        }
        val incoType = binding.edtIncomeType.text
        // 月收入为0或无法解析时视为未填写
        if (incoType != incomeTypeArray[2]) {
            try {
                val value = creditWorkInfo.incomeLevel?.toFloat() ?: 0.0f
                if (value == 0.0f)
                    isHasEmpty = true
            } catch (e: Exception) {
                isHasEmpty = true
            }
        }
        return !isHasEmpty
    }

    override fun initHeaderBar(titleBar: TitleBar) {
        super.initHeaderBar(titleBar)
        titleBar.elevationEnable(false)
        showRightCustomer()
        // The title bar back button goes through onBackPressed so the save and the page change
        // happen there too.
        titleBar.setBtnListener({
            onBackPressed()
        })
    }

    /**
     * Super is not called. Back always opens the base info page with the same intent extras and
     * closes this one, instead of returning to whatever was below it.
     */
    override fun onBackPressed() {
        clickEvent("Kredito_APP_CLICK_WORKINFO.BACK", "work info page back click")
        // Saves quietly only when history loaded fine and this is not a re-edit, so a failed load
        // or a locked re-edit is not overwritten.
        if (!isNetError && !isReUpdata) {
            saveData(false)
        }
        DRouter.build("/native/credito_base_info_edit")
            .putExtra("creditOrderId", creditOrderId)
            .putExtra("creditOrderNumber", creditOrderNumber)
            .putExtra("isReUpdata", isReUpdata)
            .putExtra("rejectFields", rejectFields)
            .putExtra("isWorker", isWorker)
            .start()
        finish()
    }
}
