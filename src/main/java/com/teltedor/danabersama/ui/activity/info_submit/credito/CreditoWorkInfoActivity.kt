/*
 * Collects and edits the work details of a credit order: income type, occupation, employer,
 * payday, tenure, office phone, address and a monthly income level from a slider. onCreate reads
 * the order extras, builds the views and pickers from the shared dictionary, then fetches saved
 * details and fills the fields from them. The chosen income type decides which inputs are shown.
 * Every change rechecks the form and enables the Next button only when the visible inputs and the
 * income level pass. Next submits with a click flag, and back navigation saves a silent draft
 * before returning to the base info screen.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.api.CreditApi
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.AreaRec
import com.teltedor.danabersama.data.bean.DictionBean
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.WorkInfoSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.KeyboardUtil
import com.teltedor.danabersama.util.StatusBarUtils
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.gone
import com.teltedor.danabersama.util.getRealPhoneNum
import com.teltedor.danabersama.util.isPosition
import com.teltedor.danabersama.util.isTel
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.util.visible
import com.teltedor.danabersama.widget.CommonEditText
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.XSeekBar
import com.teltedor.danabersama.widget.OptionsPickerHelper
import com.teltedor.danabersama.widget.dialog.AreaSelectDialog
import credit.route.CreditRouter
import watcher.SimpleTextWatcher

@Router(uri = "/native/csta_work_info_edit")
class CreditoWorkInfoActivity : BaseActivity() {

    /**
     * Order identifiers read from the launching intent; they are sent with every request and
     * passed back to the base info screen on back navigation.
     */
    var creditOrderId: String? = null
    var creditOrderNumber: String? = null
    /**
     * True when the order is being corrected after a review. The fill step then consults
     * rejectFields, and back navigation skips the draft save.
     */
    var isReUpdata = false
        private set
    /**
     * Keys of fields flagged for correction, such as "occupation", "company", "payday" or
     * "salary", checked against the binding keys in fillViewsFromWorkInfo.
     */
    var rejectFields: ArrayList<String>? = null
        private set
    /**
     * Single model edited in place by the slider and the submit step, and replaced whole when the
     * server returns saved details.
     */
    var workInfo = WorkInfoSub()
    /**
     * Income type labels from resources. The code relies on their positions: index 2 is the type
     * with the fewest fields and no income check, index 1 hides the payday field, and index 0 or
     * any other text shows everything.
     */
    lateinit var incomeTypeArray: ArrayList<String>
    /**
     * Occupation labels grouped by dictionary key in classifyJobTypes; the occupation picker
     * offers the group that matches the current income type.
     */
    var freelancerOccupations = ArrayList<String>()
    var businessOwnerOccupations = ArrayList<String>()
    var otherOccupations = ArrayList<String>()
    /**
     * Inputs shown for the current income type, rebuilt by setupFieldVisibility and read by
     * isFormValid, so validity only counts fields the user can see.
     */
    private var visibleInputs = ArrayList<CommonEditText>()
    private var formTextWatcher: SimpleTextWatcher? = null
    private var phoneTextWatcher: SimpleTextWatcher? = null
    /**
     * Set until the details load and while the network error view is shown, so back navigation
     * does not post a draft of details that never loaded.
     */
    private var isEmptyShown = true

    override fun getContentLayoutId(): Int = com.kredito.fintek.R.layout.activity_credito_work_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extras are read before anything else because setupTitleBar and the fill step depend on
        // isReUpdata and rejectFields.
        intent?.let {
            creditOrderId = it.getStringExtra("creditOrderId")
            creditOrderNumber = it.getStringExtra("creditOrderNumber")
            isReUpdata = it.getBooleanExtra("isReUpdata", false)
            rejectFields = it.getStringArrayListExtra("rejectFields")
        }

        StatusBarUtils.darkMode(this, false)

        // Must be set before initView: the pickers and setupFieldVisibility index this array, and
        // the lateinit property would throw if it were read first.
        incomeTypeArray =
            resources.getStringArray(com.kredito.fintek.R.array.income_type_array).toList() as ArrayList<String>

        initView()

        // The fetch starts only after the views and listeners exist, so the response can fill them
        // and recompute visibility.
        loadWorkInfo()
    }

    override fun setupTitleBar(titleBar: TitleBar) {
        super.setupTitleBar(titleBar)
        CreditRouter.applyTitle(isReUpdata, titleBar, com.kredito.fintek.R.string.work_info)
        // The title bar back action goes through onBackPressed, so the draft save and the return
        // route run the same way as the system back key.
        titleBar.setClickListeners({
            onBackPressed()
        })
    }


    private fun initView() {

        // Starts the income label at "0.0", which matches the slider default of 0 set below.
        findViewById<TextView>(R.id.tvIncomeLevel).setText(res2String(com.kredito.fintek.R.string.month_income_detail,"0.0"))

        // Any touch on the scroll area hides the keyboard. Returning false leaves the touch
        // unconsumed, so scrolling still works.
        findViewById<NestedScrollView>(R.id.scrollView).setOnTouchListener { _, _ ->
            KeyboardUtil.hideKeyboard(this)
            false
        }

        // Each slider step is worth 0.5, so progress 7 stores "3.5" in workInfo.incomeLevel and
        // shows 3.5 in the label. The update is posted 100 ms later on the slider's queue, and the
        // Next button state is then rechecked.
        findViewById<XSeekBar>(R.id.mSeekBar).setOnSeekBarListener { seekBar, progress ->

            findViewById<XSeekBar>(R.id.mSeekBar).postDelayed({

                workInfo.incomeLevel = "${(progress * 0.5)}"

                findViewById<TextView>(R.id.tvIncomeLevel).setText(
                    res2String(
                        com.kredito.fintek.R.string.month_income_detail,
                        "${(progress * 0.5)}"
                    )
                )
                findViewById<Button>(R.id.btnNext)
                    .setEnabled(isFormValid())

            }, 100)

        }
        findViewById<XSeekBar>(R.id.mSeekBar).setDefaultValue(0)

        // Opens the area dialog for the office address. When the model already holds a province,
        // city and district, the dialog is preselected with them, passed to AreaRec in the order
        // city, district, province; otherwise it opens blank.
        findViewById<CommonEditText>(R.id.edtCompanyPlace).setOnClickListener {
            val callback = AreaSelectHandler(this)
            val dialog = AreaSelectDialog(this, callback)
            dialog.show()

            if (
                workInfo.province.isNullOrEmpty() ||
                workInfo.city.isNullOrEmpty() ||
                workInfo.district.isNullOrEmpty()
            ) return@setOnClickListener

            dialog.selectArea(
                AreaRec(
                    workInfo.city,
                    workInfo.district,
                    workInfo.province
                )
            )
        }

        // Next submits with the click flag set, which marks the request as user-initiated and
        // shows a loading dialog.
        findViewById<Button>(R.id.btnNext)
            .setOnClickListener {
                submitWorkInfo(true)
            }

        //获取数据字典
        DictionaryService.takeDate(object : DictionaryCallBack {
            // The pickers are built only once the dictionary arrives, because the occupation
            // groups and the industry, company type and tenure lists come from it.
            override fun callbackData(data: DictionaryRec) {
                classifyJobTypes(data)
                initOccupationPicker(data)//工作类型
                initIncomePicker()//薪资类型
                initSalaryDatePicker()//发薪日

                findViewById<CommonEditText>(R.id.edtIndustryType)
                    .setDictPicker(data.industry_type, object :
                        CommonEditText.onDictPickCallback<DictionBean?> {
                        override fun onItemSelected(
                            position: Int,
                            data: DictionBean?,
                            bean: MutableList<out DictionBean>?
                        ) {
                            workInfo.businessIndustry = data?.takeKeyList()?.get(position)
                            // The Next state is rechecked through a post 100 ms later rather than
                            // inline in the pick callback.
                            findViewById<CommonEditText>(R.id.edtOccupation)
                                .postDelayed({
                                    findViewById<Button>(R.id.btnNext)
                                        .setEnabled(isFormValid())
                                }, 100)
                        }
                    })
                findViewById<CommonEditText>(R.id.edtCompanyType)
                    .setDictPicker(data.organization_type, object :
                        CommonEditText.onDictPickCallback<DictionBean?> {
                        override fun onItemSelected(
                            position: Int,
                            data: DictionBean?,
                            bean: MutableList<out DictionBean>?
                        ) {
                            workInfo.organizationType = data?.takeKeyList()?.get(position)
                            findViewById<CommonEditText>(R.id.edtCompanyType)
                                .postDelayed({
                                    findViewById<Button>(R.id.btnNext)
                                        .setEnabled(isFormValid())
                                }, 100)

                        }
                    })
                findViewById<CommonEditText>(R.id.edtOnboardAge)
                    .setDictPicker(data.onboard_age, object :
                        CommonEditText.onDictPickCallback<DictionBean?> {
                        override fun onItemSelected(
                            position: Int,
                            data: DictionBean?,
                            bean: MutableList<out DictionBean>?
                        ) {
                            workInfo.onboardAge = data?.takeKeyList()?.get(position)
                            findViewById<CommonEditText>(R.id.edtOnboardAge)
                                .postDelayed({
                                    findViewById<Button>(R.id.btnNext)
                                        .setEnabled(isFormValid())
                                }, 100)

                        }
                    })
            }
        })


        // Runs before any income type is chosen. A blank type shows only the income type and
        // occupation inputs and hides the income slider block.
        setupFieldVisibility()

    }

    // Picks the income type that belongs to the given occupation
    fun syncIncomeType(occupation: String?) {
        // Maps an occupation back to its income type: a freelancer-group entry gives index 2, a
        // business-owner entry gives index 1, and anything else gives index 0. Visibility is then
        // recomputed for the new type. Null or empty input changes nothing.
        if (occupation.isNullOrEmpty()) return
        val incomeType = when {
            freelancerOccupations.contains(occupation) -> incomeTypeArray[2]
            businessOwnerOccupations.contains(occupation) -> incomeTypeArray[1]
            else -> incomeTypeArray[0]
        }
        findViewById<CommonEditText>(R.id.edtIncomeType).setText(incomeType)
        setupFieldVisibility()
    }

    private fun classifyJobTypes(data: DictionaryRec) {
        // Returns early once all three groups hold entries, so a later dictionary callback does
        // not refill lists that are already complete.
        if (freelancerOccupations.isNotEmpty() &&
            businessOwnerOccupations.isNotEmpty() &&
            otherOccupations.isNotEmpty()
        ) return

        // Dictionary keys "freelancer" and "no_occupation" share the freelancer group,
        // "business_owners" has its own group, and every other key falls into the general group.
        data.job_type?.takeMap()?.forEach { (key, value) ->
            when (key) {
                "business_owners" -> businessOwnerOccupations.add(value)
                "freelancer", "no_occupation" -> freelancerOccupations.add(value)
                else -> otherOccupations.add(value)
            }
        }
    }

    private fun initOccupationPicker(data: DictionaryRec) {
        classifyJobTypes(data)
        // The picker list is chosen on every click from the current income type text, so switching
        // type changes the occupations offered. A blank or unknown type offers the general group.
        findViewById<CommonEditText>(R.id.edtOccupation).setOnClickListener { view ->
            KeyboardUtil.hideKeyboard(this, view)
            val incomeType = findViewById<CommonEditText>(R.id.edtIncomeType).text

            val occupationList = when (incomeType) {
                incomeTypeArray[2] -> freelancerOccupations
                incomeTypeArray[1] -> businessOwnerOccupations
                else -> otherOccupations
            }
            val pickerHelper = OptionsPickerHelper.createPicker(
                this,
                occupationList,
                onOptionSelected = CreditoWorkInfoActivityInitOccupationPickerPickerClosure1x1(this, data)
            )

            pickerHelper?.show()


        }
    }

    private fun initIncomePicker() {
        // Choosing an income type clears the occupation in both the field and the model, because
        // the old occupation may belong to another type's group. Visibility is then recomputed for
        // the new type.
        val pickerHelper = OptionsPickerHelper.createPicker(
            this,
            incomeTypeArray
        ) { position ->
            findViewById<CommonEditText>(R.id.edtIncomeType).setText(incomeTypeArray[position])
            findViewById<CommonEditText>(R.id.edtOccupation).text = ""
            workInfo.occupation = ""
            setupFieldVisibility()
        }
        findViewById<CommonEditText>(R.id.edtIncomeType).setOnClickListener { view ->
            KeyboardUtil.hideKeyboard(this, view)
            pickerHelper?.show()
        }
    }

    private fun initSalaryDatePicker() {
        // Payday options are the strings "1" through "31", one per possible day of the month.
        val salaryDateList = ArrayList<String>()
        for (i in 1..31) {
            salaryDateList.add("$i")
        }
        val pickerHelper = OptionsPickerHelper.createPicker(
            this,
            salaryDateList,
            onOptionSelected = CreditoWorkInfoActivityInitSalaryDatePickerClosure(salaryDateList, this)
        )
        findViewById<CommonEditText>(R.id.edtSalaryDate).setOnClickListener { view ->
            KeyboardUtil.hideKeyboard(this, view)
            pickerHelper?.show()
        }
    }

    /**
     * Shows or hides each input and the income block based on the income type text, stores the
     * shown set in visibleInputs, and rechecks the Next button. It runs at startup, after an
     * income type pick, after a sync and after the fill step.
     */
    private fun setupFieldVisibility() {
        val incomeType = findViewById<CommonEditText>(R.id.edtIncomeType).text
        val occupation = findViewById<CommonEditText>(R.id.edtOccupation)
        val industryType = findViewById<CommonEditText>(R.id.edtIndustryType)
        val companyName = findViewById<CommonEditText>(R.id.edtCompanyName)
        val companyType = findViewById<CommonEditText>(R.id.edtCompanyType)
        val salaryDate = findViewById<CommonEditText>(R.id.edtSalaryDate)
        val onboardAge = findViewById<CommonEditText>(R.id.edtOnboardAge)
        val companyPhone = findViewById<CommonEditText>(R.id.edtCompanyPhone)
        val companyPlace = findViewById<CommonEditText>(R.id.edtCompanyPlace)
        val companyPlaceDetail = findViewById<CommonEditText>(R.id.edtCompanyPlaceDetail)


        val allInputs = arrayListOf(
            occupation,
            industryType,
            companyName,
            companyType,
            salaryDate,
            onboardAge,
            companyPhone,
            companyPlace,
            companyPlaceDetail,
            findViewById<CommonEditText>(R.id.edtIncomeType)
        )

        val visibleInputs = when {
            // A blank income type or index 2 shows only the income type and occupation inputs and
            // hides the income slider, so isFormValid checks only those two fields.
            incomeType.isNullOrBlank() || incomeType == incomeTypeArray[2] -> {
                findViewById<LinearLayout>(R.id.linIncome).gone()
                arrayListOf(
                    findViewById<CommonEditText>(R.id.edtIncomeType),
                    occupation
                )
            }

            // Index 1 shows every input except the payday field, and shows the income slider.
            incomeType == incomeTypeArray[1] -> {
                findViewById<LinearLayout>(R.id.linIncome).visible()
                arrayListOf(
                    occupation,
                    industryType,
                    companyName,
                    companyType,
                    onboardAge,
                    companyPhone,
                    companyPlace,
                    companyPlaceDetail,
                    findViewById<CommonEditText>(R.id.edtIncomeType)
                )
            }

            else -> {
                findViewById<LinearLayout>(R.id.linIncome).visible()
                arrayListOf(
                    occupation,
                    industryType,
                    companyName,
                    companyType,
                    salaryDate,
                    onboardAge,
                    companyPhone,
                    companyPlace,
                    companyPlaceDetail,
                    findViewById<CommonEditText>(R.id.edtIncomeType)
                )
            }
        }

        this.visibleInputs = visibleInputs
        // Fields that are shown get the watcher so that typing rechecks the Next button; hidden
        // fields get it removed.
        val textWatcher = formTextWatcher ?: object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                findViewById<Button>(R.id.btnNext).setEnabled(isFormValid())
            }
        }.also { formTextWatcher = it }
        allInputs.forEach { input ->
            if (visibleInputs.contains(input)) {
                input.visible()
                input.removeTextWatcher(textWatcher)
                input.addTextWatcher(textWatcher)
            } else {
                input.gone()
                input.removeTextWatcher(textWatcher)
            }
        }
        // Marks the office phone with an error message whenever its text fails isTel, and clears
        // the error once it passes.
        if (phoneTextWatcher == null) findViewById<CommonEditText>(R.id.edtCompanyPhone).addTextWatcher(
            object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    if (!findViewById<CommonEditText>(R.id.edtCompanyPhone).text.isTel()) {
                        findViewById<CommonEditText>(R.id.edtCompanyPhone).setErrorMsg(
                            res2String(com.kredito.fintek.R.string.input_error_msg)
                        )
                    } else {
                        findViewById<CommonEditText>(R.id.edtCompanyPhone).setError(false)
                    }
                }
            }.also { phoneTextWatcher = it })

        findViewById<Button>(R.id.btnNext).setEnabled(isFormValid())
    }

    /**
     * The form fails if any shown input is blank, if the office phone fails isTel, or if the
     * address detail fails isPosition. Error text appears only on non-blank bad input, so
     * untouched fields stay unmarked. Unless the income type is index 2, the income level must
     * also parse to a non-zero number.
     */
    private fun isFormValid(): Boolean {
        var inputInvalid = false

        visibleInputs.forEach { input ->
            if (input == findViewById<CommonEditText>(R.id.edtCompanyPhone)) {
                val msg = input.text
                if (msg.isTel()) {
                    input.setError(false)
                } else {
                    if (!msg.isBlank()) {
                        input.setErrorMsg(res2String(com.kredito.fintek.R.string.input_error_msg))
                    }
                    inputInvalid = true
                }
            } else if (input == findViewById<CommonEditText>(R.id.edtCompanyPlaceDetail)) {
                val msg = input.text
                if (msg.isPosition()) {
                    input.setError(false)
                } else {
                    if (!msg.isBlank()) {
                        input.setErrorMsg(res2String(com.kredito.fintek.R.string.input_error_msg))
                    }
                    inputInvalid = true
                }
            } else {
                if (input.text.isBlank()) {
                    inputInvalid = true
                }
            }
        }
        var incomeLevelInvalid = false
        // A blank income type still requires a level here. For example, incomeLevel "0.0" or a
        // null value counts as invalid, while "3.5" passes.
        if (findViewById<CommonEditText>(R.id.edtIncomeType).text != incomeTypeArray[2]) {
            try {
                val incomeLevel = workInfo.incomeLevel?.toFloat() ?: 0f
                if (incomeLevel == 0f) {
                    incomeLevelInvalid = true
                }
            } catch (e: Exception) {
                incomeLevelInvalid = true
            }
        }

        return !inputInvalid && !incomeLevelInvalid
    }

    private fun loadWorkInfo() {
        showLoadingDialog()
        // Loads any saved details for this order. A failed call shows the retry view. A successful
        // call hides that view and, when data is present, replaces workInfo and fills the fields.
        startNetwork(
            createApi(CreditApi::class.java).getWorkInfo(creditOrderId.orEmpty()),
            object : NetWorkCallBack<BaseResponseEntity<WorkInfoSub>>() {
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    dismissDialogs()
                    if (isError) {
                        showNetworkErrorView()
                    } else {
                        isEmptyShown = false
                        findViewById<LinearLayout>(R.id.emptyContainer).visibility = View.GONE
                    }
                }

                override fun onResponseSuccess(response: BaseResponseEntity<WorkInfoSub>) {
                    super.onResponseSuccess(response)
                    response.data?.let {
                        workInfo = it
                        fillViewsFromWorkInfo()
                    }
                }
            }, false)
    }

    /**
     * Copies the free-text fields into the model, sets whetherClick to 1 for a Next press or 0 for
     * a back-press draft, and posts the model. Picker-driven values are not read from the views
     * here.
     */
    private fun submitWorkInfo(isClickBtn: Boolean) {
        workInfo.whetherClick = if (isClickBtn) 1 else 0
        workInfo.creditOrderId = creditOrderId
        workInfo.companyName = findViewById<CommonEditText>(R.id.edtCompanyName).text
        workInfo.officeTel =
            getRealPhoneNum(findViewById<CommonEditText>(R.id.edtCompanyPhone).text)
        workInfo.detail = findViewById<CommonEditText>(R.id.edtCompanyPlaceDetail).text

        // Refuses an office number equal to the user's own phone. Nulls are replaced by 1 and 2,
        // so the set has size 1 only when both numbers exist and match. For example, "0811" with
        // "0811" gives size 1, which shows the error and stops the submit.
        val userInfo = LoginService.takeUserInfo()

        if (hashSetOf(
                userInfo?.moblePhone ?: 1,
                workInfo.officeTel ?: 2
            ).size != 2
        ) {
            ToastUtils.showError(res2String(com.kredito.fintek.R.string.company_number_repeat_error_remind))
            return
        }

        // The loading dialog and the last startNetwork argument both follow the click flag, so a
        // draft save from back navigation runs without a dialog.
        if (isClickBtn)showLoadingDialog()

        startNetwork(
            createApi(CreditApi::class.java).saveWorkInfo(workInfo),
            SubmitResponseCallback(isClickBtn,this),
            isClickBtn
        )
    }

    /**
     * Fills every field from the loaded model once the dictionary is available, translating
     * dictionary values into labels. Each binder receives a reject key so that, in correction
     * mode, it can treat flagged and unflagged fields differently.
     */
    private fun fillViewsFromWorkInfo() {
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                data.let { dictionary ->
                    classifyJobTypes(dictionary)
                    CreditoEditBinder.bindDictionaryTextWithCallback(
                        workInfo.occupation,
                        dictionary.job_type,
                        findViewById<CommonEditText>(R.id.edtOccupation),
                        "occupation",
                        isReUpdata,
                        rejectFields,
                        CreditoWorkInfoActivitySetDataToViewCallbackDataClosure1x1(this@CreditoWorkInfoActivity)
                    )
                    // The income type field shares the "occupation" reject key, so it follows the
                    // occupation's correction state.
                    CreditoEditBinder.applyRejectState(
                        findViewById<CommonEditText>(R.id.edtIncomeType),
                        "occupation",
                        isReUpdata,
                        rejectFields
                    )
                    CreditoEditBinder.bindDictionaryText(
                        workInfo.businessIndustry,
                        dictionary.industry_type,
                        findViewById<CommonEditText>(R.id.edtIndustryType),
                        "industry_category",
                        isReUpdata,
                        rejectFields
                    )
                    CreditoEditBinder.bindText(
                        workInfo.companyName,
                        findViewById<CommonEditText>(R.id.edtCompanyName),
                        "company",
                        isReUpdata,
                        rejectFields
                    )
                    CreditoEditBinder.bindDictionaryText(
                        workInfo.organizationType,
                        dictionary.organization_type,
                        findViewById<CommonEditText>(R.id.edtCompanyType),
                        "company_type",
                        isReUpdata,
                        rejectFields
                    )

                    CreditoEditBinder.bindText(
                        workInfo.salaryDate,
                        findViewById<CommonEditText>(R.id.edtSalaryDate),
                        "payday",
                        isReUpdata,
                        rejectFields
                    )

                    CreditoEditBinder.bindDictionaryText(
                        workInfo.onboardAge,
                        dictionary.onboard_age,
                        findViewById<CommonEditText>(R.id.edtOnboardAge),
                        "onboard_age",
                        isReUpdata,
                        rejectFields
                    )
                    CreditoEditBinder.bindText(
                        workInfo.officeTel,
                        findViewById<CommonEditText>(R.id.edtCompanyPhone),
                        "company_mobile",
                        isReUpdata,
                        rejectFields
                    )

                    // The address is shown as "province,city,district" only when all three parts
                    // are non-blank. The address and its detail share the "work_address_info" key.
                    if (!workInfo.province.isNullOrBlank() &&
                        !workInfo.city.isNullOrBlank() &&
                        !workInfo.district.isNullOrBlank()
                    ) {
                        CreditoEditBinder.bindText(
                            "${workInfo.province},${workInfo.city},${workInfo.district}",
                            findViewById<CommonEditText>(R.id.edtCompanyPlace),
                            "work_address_info",
                            isReUpdata,
                            rejectFields
                        )
                    }

                    CreditoEditBinder.bindText(
                        workInfo.detail,
                        findViewById<CommonEditText>(R.id.edtCompanyPlaceDetail),
                        "work_address_info",
                        isReUpdata,
                        rejectFields
                    )

                    try {
                        // Reverses the slider scale: level "12.5" gives progress 25. Anything
                        // above 50 is clamped to 50, the highest value set here. A value that does
                        // not parse skips the rest of this block, including the lock step.
                        val progress = (workInfo.incomeLevel?.toDouble() ?: 0.0).div(0.5)
                        findViewById<XSeekBar>(R.id.mSeekBar)
                            .setDefaultValue(
                                if (progress > 50) {
                                    (50).toInt()
                                } else {
                                    progress.toInt()
                                }
                            )

                        // In correction mode, a rejected "salary" is highlighted in the label
                        // colour, while an accepted one locks the slider against changes.
                        if (isReUpdata) {
                            if (rejectFields?.contains("salary") == true) {
                                findViewById<TextView>(R.id.tvIncomeLevel).setTextColor(res2Color(com.kredito.fintek.R.color.repayment_status_color))
                            } else {
                                findViewById<XSeekBar>(R.id.mSeekBar).setClickable(false)
                                findViewById<XSeekBar>(R.id.mSeekBar).setEnabled(false)

                            }
                        }


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Recomputes visibility after the fields are filled, so the shown inputs and
                    // the Next state match the loaded income type.
                    setupFieldVisibility()
                }
            }
        })
    }

    private fun showNetworkErrorView() {
        isEmptyShown = true
        // Replaces the empty view in the container each time it is called. Its retry action reruns
        // loadWorkInfo, which hides the container again on success.
        findViewById<LinearLayout>(R.id.emptyContainer).removeAllViews()
        EmptyView(this).apply {
            this@CreditoWorkInfoActivity.findViewById<LinearLayout>(R.id.emptyContainer).addView(this, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ))

            setEmptyContent(
                com.kredito.fintek.R.mipmap.no_network_icon,
                res2String(com.kredito.fintek.R.string.no_network_available),
                res2String(com.kredito.fintek.R.string.text_net_retry),
                {
                    loadWorkInfo()
                }
            )
            this@CreditoWorkInfoActivity.findViewById<LinearLayout>(R.id.emptyContainer).visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // Saves a silent draft only when data loaded normally and the order is not in correction
        // mode. The screen then routes back to base info with the same order extras and closes
        // with a slide-out animation.
        if (!isEmptyShown && !isReUpdata)  submitWorkInfo(false)
        DRouter.build("/native/credito_base_info_edit")
            .putExtra("creditOrderId", creditOrderId)
            .putExtra("creditOrderNumber", creditOrderNumber)
            .putExtra("isReUpdata", isReUpdata)
            .putExtra("rejectFields", rejectFields)
            .start()
        finish()
        overridePendingTransition(0, com.kredito.fintek.R.anim.slide_out_right)
    }
}
