/*
 * Collects a student's education details for a credit order. On creation it reads the order
 * extras, wires pickers and input watchers, then loads any saved student record from the server
 * and fills the fields. The studentInfo object is the shared state: pickers and callbacks write
 * into it, setDataToView reads from it, and submitStudentInfo sends it back. The Next button is
 * enabled only while every visible field is non-blank, and which fields are visible depends on
 * whether education is "others". Leaving through back saves with whetherClick 0 unless re-updating
 * or the no-network view is shown, then routes to the base info edit screen.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.StudentSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.KeyboardUtil
import com.teltedor.danabersama.util.StatusBarUtils
import com.teltedor.danabersama.util.dateToMillsTime
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.gone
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
import credit.route.CreditRouter
import profession.net.fetchProfessions
import watcher.SimpleTextWatcher
import java.util.Calendar

/**
 * Registered under this route, so other screens open it by building the same path through DRouter.
 */
@Router(uri = "/native/cstu_info_submit")
class CreditoStudentInfoActivity : BaseActivity() {
    /**
     * Read from the intent in onCreate. It is the lookup key in fetchStudentInfo, or an empty
     * string when null, and is copied into studentInfo before each save.
     */
    var creditOrderId: String? = null
    var creditOrderNumber: String? = null
    /**
     * Set from the intent's "isReUpdata" flag. It suppresses the automatic save on back, goes to
     * the title setup and to every binder call, and is forwarded unchanged to the next screen.
     */
    var isReUpdate = false
        private set
    /**
     * Field keys from the intent, handed to the binders with each field's key so those fields can
     * take a reject state; forwarded on back.
     */
    var rejectFields: ArrayList<String>? = null
        private set
    /**
     * The one mutable record that pickers and callbacks fill and that submitStudentInfo sends; it
     * is replaced wholesale when the fetch returns data.
     */
    var studentInfo: StudentSub = StudentSub()
    /**
     * Fields that must be non-blank for Next to be enabled; rebuilt by setupInputWatchers each
     * time education may have changed.
     */
    private var visibleTexts: ArrayList<CommonEditText> = ArrayList()

    /**
     * True while the no-network view is displayed, so back skips the save while the fetch has
     * failed.
     */
    private var isEmptyShown = false

    /**
     * Saves only on a first-time fill with a loaded screen, then always starts the base info edit
     * screen with the same four extras and finishes. The save starts before finish, and its result
     * goes to CreditSubmitCallback, which is given this activity.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (!isReUpdate&&!isEmptyShown) {
            submitStudentInfo(false)
        }

        // The key spelling "isReUpdata" matches what onCreate reads, so the flag round-trips
        // between screens.
        DRouter.build("/native/credito_base_info_edit")
            .putExtra("creditOrderId", creditOrderId)
            .putExtra("creditOrderNumber", creditOrderNumber)
            .putExtra("isReUpdata", isReUpdate)
            .putExtra("rejectFields", rejectFields)
            .start()
        finish()
        // A zero enter animation with a slide-out-right exit makes this look like a back step even
        // though a new screen is started.
        this.overridePendingTransition(0, com.kredito.fintek.R.anim.slide_out_right)
    }


    override fun getContentLayoutId(): Int = com.kredito.fintek.R.layout.activity_credito_student_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read before fetchStudentInfo, which needs creditOrderId for its request.
        intent?.let {
            creditOrderId = it.getStringExtra("creditOrderId")
            creditOrderNumber = it.getStringExtra("creditOrderNumber")
            isReUpdate = it.getBooleanExtra("isReUpdata", false)
            rejectFields = it.getStringArrayListExtra("rejectFields")
        }
        StatusBarUtils.darkMode(this, false)
        upLoadAllMsg(this,"On_Student_Information")
        // initViews runs first so the pickers and watchers exist by the time setDataToView fills
        // the fields.
        initViews()
        fetchStudentInfo()
    }


    override fun setupTitleBar(bar: TitleBar) {
        super.setupTitleBar(bar)
        CreditRouter.applyTitle(isReUpdate, bar, com.kredito.fintek.R.string.student_info)
        // The title bar click goes through onBackPressed, so it gets the same save and navigation
        // as the system back.
        bar.setClickListeners(View.OnClickListener { onBackPressed() })
    }

    private fun initAdmissionTime() {
        val yearArr: ArrayList<String> = ArrayList()
        val schoolTerm = arrayListOf<String>(
            res2String(com.kredito.fintek.R.string.up_semester),
            res2String(com.kredito.fintek.R.string.lower_semester)
        )
        // Years run from 1990 to the current year inclusive. For example, 2024 gives 35 entries,
        // and index2 maps straight into this list.
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        for (i in 1990..currentYear) {
            yearArr.add(i.toString())
        }
        // index1 picks the semester and index2 the year. For example, index1 1 with year "2020"
        // builds "2020-07-01 00:00:00", shows the lower-semester label plus 2020, and stores the
        // millis of that date.
        val admissionTimePicker = OptionsPickerHelper.createDoublePicker(this, schoolTerm, yearArr) { index1, index2 ->
            val year = yearArr[index2]
            // The upper semester starts in January, the lower one in July
            val date = year + "-" + (if (index1 == 0) "01" else "07") + "-01 00:00:00"
            findViewById<CommonEditText>(R.id.edtAdmissionTime).setText(
                "${schoolTerm[index1]} $year"
            )
            // Stored as millisecond text; setDataToView reverses this and reads month "01" as the
            // upper semester.
            studentInfo.admissionTime = dateToMillsTime(date).toString()
        }
        // Hides the keyboard before opening the picker. If the picker is null, the click only
        // hides the keyboard.
        findViewById<CommonEditText>(R.id.edtAdmissionTime).setOnClickListener {
            KeyboardUtil.hideKeyboard(this, it)
            admissionTimePicker?.show()
        }
    }

    fun setupInputWatchers() {
        // All six fields. Each is shown or hidden below depending on whether it is in
        // visibleTexts.
        val allTexts = arrayListOf<CommonEditText>(
            findViewById(R.id.edtStudentLevel),
            findViewById(R.id.edtSchool),
            findViewById(R.id.edtProfessional),
            findViewById(R.id.edtStudentID),
            findViewById(R.id.edtAdmissionTime),
            findViewById(R.id.edtStudyStatue)
        )
        // When education is "others", school and professional are hidden and not required, so four
        // fields must be filled instead of six.
        visibleTexts = if (studentInfo.education == "others") {
            arrayListOf<CommonEditText>(
                findViewById(R.id.edtStudentLevel),
                findViewById(R.id.edtStudentID),
                findViewById(R.id.edtAdmissionTime),
                findViewById(R.id.edtStudyStatue)
            )
        } else {
            arrayListOf<CommonEditText>(
                findViewById(R.id.edtStudentLevel),
                findViewById(R.id.edtSchool),
                findViewById(R.id.edtProfessional),
                findViewById(R.id.edtStudentID),
                findViewById(R.id.edtAdmissionTime),
                findViewById(R.id.edtStudyStatue)
            )
        }
        // Every text change in a watched field recomputes whether Next is enabled.
        val simpleWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                findViewById<Button>(R.id.btnNext).isEnabled = isAllFilled()
            }
        }

        // Visible fields get the watcher; hidden fields lose it and are set to gone.
        allTexts.forEach { editText ->
            if (visibleTexts.contains(editText)) {
                editText.visible()
                editText.removeTextWatcher(simpleWatcher)
                editText.addTextWatcher(simpleWatcher)
            } else {
                editText.removeTextWatcher(simpleWatcher)
                editText.gone()
            }
        }
        // Sets the initial state without waiting for a text change, for example right after fields
        // are filled from the server.
        findViewById<Button>(R.id.btnNext).isEnabled = isAllFilled()
    }


    private fun initUserPicker() {
        // The level, status and school handlers are attached only once the dictionary arrives
        // through this callback; each handler receives the activity.
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(dictionaryRec: DictionaryRec) {
                findViewById<CommonEditText>(R.id.edtStudentLevel).setDictPicker(
                    dictionaryRec.student_education,
                    CreditoStudentInfoActivityInitUserPickCallbackDataClosure1x1(this@CreditoStudentInfoActivity)
                )
                findViewById<CommonEditText>(R.id.edtStudyStatue).setDictPicker(
                    dictionaryRec.study_statue,
                    CreditoStudentInfoActivityInitUserPickCallbackDataClosure1x2(this@CreditoStudentInfoActivity)
                )
                findViewById<CommonEditText>(R.id.edtSchool).setOnClickListener(
                    CreditoStudentInfoActivityInitUserPickCallbackDataClosure1x3(this@CreditoStudentInfoActivity)
                )
            }
        })
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        initUserPicker()
        initAdmissionTime()
        // Returning false lets the scroll view still handle the touch, so scrolling works and the
        // keyboard is hidden.
        findViewById<NestedScrollView>(R.id.scrollView).setOnTouchListener { _, _ ->
            KeyboardUtil.hideKeyboard(this)
            false
        }
        // Rechecks the fields on click, so a submit only happens when every visible field has
        // text.
        findViewById<Button>(R.id.btnNext).setOnClickListener {
            if (isAllFilled()) {
                submitStudentInfo(true)
            }
        }
        setupInputWatchers()
    }

    /**
     * isBlank also treats whitespace-only text as empty; an empty visibleTexts list returns true.
     */
    private fun isAllFilled(): Boolean {
        for (item in visibleTexts) {
            if (item.text.isBlank()) {
                return false
            }
        }
        return true
    }

    /**
     * The loading dialog is dismissed in onNetWorkComplete whether the request succeeded or
     * failed.
     */
    private fun fetchStudentInfo() {
        showLoadingDialog()
        startNetwork(
            createApi(CreditApi::class.java).getStudentInfo(creditOrderId ?: ""),
            object :
                NetWorkCallBack<BaseResponseEntity<StudentSub>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<StudentSub>) {
                    super.onResponseSuccess(response)
                    // Null data keeps the current studentInfo and leaves the fields untouched.
                    response.data?.let {
                        this@CreditoStudentInfoActivity.studentInfo = it
                        setDataToView()
                    }
                }

                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    dismissDialogs()
                    // On success, the empty container is hidden and the flag cleared, which also
                    // undoes an earlier no-network view after a retry.
                    if (isError) {
                        showNoNetworkView()
                    }else{
                        findViewById<LinearLayout>(R.id.emptyContainer).visibility =View.GONE
                        isEmptyShown=false
                    }
                }
            }, false)
    }


    /**
     * isClickBtn true marks an explicit Next with whetherClick 1 and shows loading; false is the
     * silent save from back.
     */
    private fun submitStudentInfo(isClickBtn: Boolean) {
        studentInfo.creditOrderId = creditOrderId
        studentInfo.whetherClick = if (isClickBtn) 1 else 0
        // The student number is read straight from its field; the other values are already set in
        // studentInfo by the pickers and callbacks.
        studentInfo.studentNo = findViewById<CommonEditText>(R.id.edtStudentID).text
        // For "others", the school and specialty names and ids are cleared, so values left from an
        // earlier choice are not sent.
        if (studentInfo.education.equals("others")) {
            studentInfo.schoolName = null
            studentInfo.specialtyName = null
            studentInfo.schoolInfoId = null
            studentInfo.specialtyInfoId = null
        }
        if (isClickBtn)
            showLoadingDialog()
        startNetwork(
            createApi(CreditApi::class.java).saveStudentInfo(studentInfo),
            CreditSubmitCallback(isClickBtn, this), isClickBtn
        )

    }

    /**
     * Loads majors for the current schoolInfoId, or an empty string when none is set, and
     * dismisses any open dialog when the result arrives.
     */
    fun selectProfession() {
        fetchProfessions(studentInfo.schoolInfoId ?: "") { list ->
            dismissDialogs()
            val majorsList = ArrayList<String>()
            // Names are added in the same order as list, with null names as empty strings, so a
            // picker index refers to the same item in both lists.
            list?.forEach { item ->
                majorsList.add(item.name ?: "")
            }
            // With no majors, nothing is attached, and the professional field keeps any click
            // listener it had before.
            if (majorsList.isEmpty()) return@fetchProfessions
            val specialtyNamePicker = OptionsPickerHelper.createSinglePicker(
                this, majorsList,
                onSelect = CreditoStudentInfoActivitySelectProfessionPickerClosure1x1(this, majorsList, list)
            )
            findViewById<CommonEditText>(R.id.edtProfessional).setOnClickListener (
                CreditoStudentInfoActivitySelectProfessionClosure1x2(this, specialtyNamePicker)
            )
        }
    }

    private fun setDataToView() {
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(dictionaryRec: DictionaryRec) {
                // Runs once the dictionary is available, so the binders can use the dictionary
                // lists to fill the level and status fields from their codes.
                CreditoEditBinder.bindDictionaryText(
                    studentInfo.education,
                    dictionaryRec.student_education,
                    findViewById(R.id.edtStudentLevel),
                    "college_level",
                    isReUpdate,
                    rejectFields
                )
                CreditoEditBinder.bindDictionaryText(
                    studentInfo.currentStatus,
                    dictionaryRec.study_statue,
                    findViewById(R.id.edtStudyStatue),
                    "learning_state",
                    isReUpdate,
                    rejectFields
                )
                CreditoEditBinder.bindTextWithCallback(
                    studentInfo.schoolName,
                    findViewById(R.id.edtSchool),
                    "school",
                    isReUpdate,
                    rejectFields,
                    CreditoStudentInfoActivitySetDataToViewCallbackDataClosure1x1(this@CreditoStudentInfoActivity)
                )
                CreditoEditBinder.bindText(
                    studentInfo.specialtyName,
                    findViewById(R.id.edtProfessional),
                    "school",
                    isReUpdate,
                    rejectFields
                )
                CreditoEditBinder.bindText(
                    studentInfo.studentNo,
                    findViewById(R.id.edtStudentID),
                    "student_id",
                    isReUpdate,
                    rejectFields
                )
                // Admission time gets only the reject state here; its text is rebuilt below from
                // the stored millis.
                CreditoEditBinder.applyRejectState(
                    findViewById(R.id.edtAdmissionTime),
                    "admissionTime",
                    isReUpdate,
                    rejectFields
                )
                // For example, stored millis whose month formats as "07" show the lower-semester
                // label followed by the formatted year.
                if (!studentInfo.admissionTime.isNullOrBlank()){
                    val year = formatTimeMillis2Date(studentInfo.admissionTime.toString(),"yyyy")
                    val semester= res2String(if (formatTimeMillis2Date(studentInfo.admissionTime.toString(),"MM")=="01") com.kredito.fintek.R.string.up_semester else com.kredito.fintek.R.string.lower_semester)
                    findViewById<CommonEditText>(R.id.edtAdmissionTime).setText( "$semester $year")
                }
                // Recomputes field visibility and the Next state, since the loaded education may
                // be "others".
                setupInputWatchers()
            }
        })
    }

    /**
     * Sets the flag, adds an EmptyView filling the container, and shows it; its retry action runs
     * fetchStudentInfo again.
     */
    private fun showNoNetworkView() {
        isEmptyShown=true
        val emptyView = EmptyView(this)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        findViewById<LinearLayout>(R.id.emptyContainer).let { c ->
            (c.childCount - 1 downTo 0).filter { c.getChildAt(it) is EmptyView }.forEach { c.removeViewAt(it) }
        }
        findViewById<LinearLayout>(R.id.emptyContainer).addView(emptyView, layoutParams)
        emptyView.setEmptyContent(
            com.kredito.fintek.R.mipmap.no_network_icon,
            res2String(com.kredito.fintek.R.string.no_network_available),
            res2String(com.kredito.fintek.R.string.text_net_retry)
        ) {
            fetchStudentInfo()
        }
        findViewById<LinearLayout>(R.id.emptyContainer).visibility = View.VISIBLE
    }
}
