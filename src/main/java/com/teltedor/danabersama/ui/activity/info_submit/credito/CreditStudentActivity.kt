/*
 * Collects a student's education details and student-card photo for a credit order, loads any
 * answers saved earlier and sends them back to the server. onCreate reads the order and re-update
 * extras from the intent, registers analytics, wires the pickers and buttons, then requests the
 * saved record; a successful load replaces creditStudentInfo, and setDataToView fills the views
 * and reruns initEdit. The Next button is enabled only while isInputComplete finds every required
 * field filled and an uploaded card key in studentIdSub. A photo goes from camera to OSS upload to
 * showPhoto, which stores the returned object key. Back saves a draft unless the page is in
 * re-update mode or the load failed, then routes to the base info edit page.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.R
import com.teltedor.danabersama.controller.sdk.antisdk.AntiHelper
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.PhotoGetRec
import com.teltedor.danabersama.data.bean.StudentSub
import com.teltedor.danabersama.databinding.ActivityCreditStudentBinding
import com.teltedor.danabersama.extension.clickEvent
import com.teltedor.danabersama.extension.inputEvent
import com.teltedor.danabersama.extension.pageDwellEvent
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.OssUpLoadFile
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.network.api.CreditoInfoSubmitApi
import com.teltedor.danabersama.network.work.queryProfessionFromSchool
import com.teltedor.danabersama.report.appsflyer.upLoadAllMsg
import com.teltedor.danabersama.ui.activity.base.BaseBindingActivity
import com.teltedor.danabersama.util.KeyboardUtil
import com.teltedor.danabersama.util.SystemFunctionUtil
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.file.FileUtil
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.loadImage
import com.teltedor.danabersama.util.permission.PermissionsCallBack
import com.teltedor.danabersama.util.permission.PermissionsHelper
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import com.teltedor.danabersama.widget.CreditEditText
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.SinglePickHelper
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.PhotoDemoDialog
import com.teltedor.danabersama.widget.watcher.SimpleTextWatch
import com.teltedor.mainlibrary.extension.gone
import com.teltedor.mainlibrary.extension.visible
import java.io.File
import java.io.Serializable
import java.util.Calendar

/**
 * 学生认证页面
 */
class CreditStudentActivity : BaseBindingActivity<ActivityCreditStudentBinding>(CreditStudentActivityClosure) {
    /**
     * Order id sent with both the load and the save requests, as an empty string when absent, and
     * forwarded on back navigation.
     */
    var creditOrderId: String? = null

    /**
     * Forwarded on back navigation and passed with scene code 1007 to AntiHelper after each
     * successful upload.
     */
    var creditOrderNumber: String? = null

    /**
     * 待补充信息
     */
    var isReUpdata = false

    /**
     * 拒审字段信息
     */
    var rejectFields: ArrayList<String>? = null

    /**
     * Not read on this page except to be handed back when routing to the base info edit page.
     */
    var isWorker = false

    /***************************************************内部变量/Data******************************************************************/
    internal var creditStudentInfo = StudentSub()
    /**
     * Set by showNetError and cleared after a successful load; while true, a back press skips the
     * draft save, so a record that never loaded is not submitted.
     */
    private var isNetError = false
    /**
     * Student-card photo record; file receives the OSS object key after an upload, or the whole
     * record is replaced by the saved studentPhoto when history loads. isInputComplete requires
     * file to be non-blank.
     */
    private var studentIdSub = PhotoGetRec()
    /**
     * Fields that must be non-blank before Next is enabled; initEdit rebuilds this list from the
     * current education value.
     */
    private var edtList = ArrayList<CreditEditText>()
    /***************************************************Core LifeCycle******************************************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing boolean extras default to false, and missing strings and the list stay null.
        intent?.run {
            creditOrderId = getStringExtra("creditOrderId")
            creditOrderNumber = getStringExtra("creditOrderNumber")
            isReUpdata = getBooleanExtra("isReUpdata", false)
            rejectFields = getStringArrayListExtra("rejectFields")
            isWorker = getBooleanExtra("isWorker", false)
        }
        /**
         * appsflyer 事件上报
         */
        upLoadAllMsg(this,"On_Student_Information")
        setPageInfo("/native/cstu_info_submit", "Kredito_APP_EXPOSURE_EDU.INFO")
        pageDwellEvent("Kredito_APP_EXPOSURE_EDU.INFO", "education info page")
        reportEvent()
        initView()
        // Called after initView, so the saved record is written into views whose picker and button
        // handlers are already set up.
        loadInputHistory()
    }

    private fun reportEvent() {
        inputEvent(binding.edtStudentID.inputView, "Kredito_APP_CLICK_EDUINFO.STUDENTNUMBER", "edu info student id enter")
        binding.edtStudentLevel.setClickListener { clickEvent("Kredito_APP_CLICK_EDUINFO.EDUCATION", "edu info education enter") }
        binding.edtSchool.setClickListener { clickEvent("Kredito_APP_CLICK_EDUINFO.SCHOOL", "edu info school enter") }
        binding.edtProfessional.setClickListener { clickEvent("Kredito_APP_CLICK_EDUINFO.MAJOR", "edu info major enter") }
        binding.edtAdmissionTime.setClickListener { clickEvent("Kredito_APP_CLICK_EDUINFO.ENROLLMENTTIME", "edu info enrollment time enter") }
        binding.edtStudyStatue.setClickListener { clickEvent("Kredito_APP_CLICK_EDUINFO.CURRENTSTATUS", "edu info current status enter") }
    }

    /***************************************************core/Action******************************************************************/
    /**
     * 初始化view和数据
     */
    private fun initView() {
        //初始化选择器
        initUserPick()
        //初始化入学时间
        admissionTimeInit()
        //点击空白收起键盘
        binding.scrollView.setOnTouchListener { v, _ ->
            KeyboardUtil.hideKeyboard(this)
            // Returning false leaves the touch unconsumed, so the scroll view still scrolls after
            // the keyboard hides.
            false
        }
        //下一步
        binding.btnNext.setOnClickListener {
            // Checked again on click as well as by the text watcher; saveData(true) marks
            // whetherClick as 1 and shows the loader.
            if (isInputComplete()) {
                //保存用户填写的数据
                saveData(true)
            }
        }
        //初始化edit和btn状态
        initEdit()
        //查看示例
        binding.tvStudentCardDescribe.setOnClickListener {
            clickEvent("Kredito_APP_CLICK_EDUINFO.STUDENTCARD.SAMPLE", "edu info student card sample click")
            PhotoDemoDialog(this, null, R.mipmap.student_card_photo_demo).show()
        }
        //学生证
        binding.studentCardIv.setOnClickListener {
            // isRetake is true when the loaded record already holds a student_card photo.
            clickEvent("Kredito_APP_CLICK_EDUINFO.STUDENTCARD.UPLOAD", "edu info student card upload", params = mutableMapOf("isRetake" to (creditStudentInfo.studentPhoto?.pictureType == "student_card")))
            // Request code 37 is the only code showPhoto displays; an upload under any other code
            // shows nothing.
            checkPermission(37)
        }
    }

    /**
     * 根据学历显示需要填写的输入框，输入变化时刷新按钮状态
     */
    internal fun initEdit() {
        val allEdites = arrayListOf(binding.edtStudentLevel, binding.edtSchool, binding.edtProfessional, binding.edtStudentID, binding.edtAdmissionTime, binding.edtStudyStatue)
        // Education "others" hides school and major and leaves four required fields; any other
        // value, including null before loading, requires all six.
        edtList = when (creditStudentInfo.education) {
            "others" -> arrayListOf(binding.edtStudentLevel, binding.edtStudentID, binding.edtAdmissionTime, binding.edtStudyStatue)
            else -> arrayListOf<CreditEditText>(binding.edtStudentLevel, binding.edtSchool, binding.edtProfessional, binding.edtStudentID, binding.edtAdmissionTime, binding.edtStudyStatue)
        }
        val textWatch = object : SimpleTextWatch() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                binding.btnNext.isEnabled = isInputComplete()
            }
        }
        // Hidden fields have the watcher removed, so typing in them no longer refreshes Next.
        for (edit in allEdites) {
            if (edit in edtList) {
                visible(edit)
                edit.removeTextChangedListener(textWatch)
                edit.addTextChangedListener(textWatch)
            } else {
                edit.removeTextChangedListener(textWatch)
                gone(edit)
            }
        }
        // Sets the button state for the new required list at once, without waiting for typing.
        binding.btnNext.isEnabled = isInputComplete()
    }

    /**
     * 检查相机权限
     */
    private fun checkPermission(requestCode: Int) {
        // In re-update mode the card photo cannot be retaken, and tapping does nothing.
        if (isReUpdata) return
        // With camera permission already granted the camera opens directly; otherwise it opens
        // only from the granted callback, so a denial leaves the photo unchanged.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            goPhoto(requestCode)
        } else {
            PermissionsHelper(this).requestCamera(object : PermissionsCallBack {
                override fun onGrantedAction(permissions: MutableList<String>?) {
                    goPhoto(requestCode)
                }
            })
        }
    }

    private fun goPhoto(requestCode: Int) {
        // The target file is created before the camera opens and handed both to the camera call
        // and to its result closure.
        val imageFile = FileUtil.createImageFile(this)
        SystemFunctionUtil.newOpenCamera(this, imageFile, requestCode, false, CreditStudentActivityGoPhotoClosure(imageFile, this, requestCode))
    }

    /**
     * 图片上传OSS
     */
    internal fun upPhotoToOss(requestCode: Int, filePath: String) {
        // A blank path is ignored before the loader is shown.
        if (filePath.isBlank()) return
        showLoading()
        // Code 33 gets a "ktp_" prefix and every other code, 37 included, gets "other_"; for
        // example, code 37 at millis 123 gives other_123.jpeg.
        val fileName = if (requestCode == 33) {
            "ktp_" + System.currentTimeMillis() + ".jpeg"
        } else {
            "other_" + System.currentTimeMillis() + ".jpeg"
        }
        OssUpLoadFile.upLoadFile(filePath, fileName) { success, objectKey, file ->
            runOnUiThread {
                if (success) {
                    // A null object key becomes an empty string, which isInputComplete still
                    // treats as no photo.
                    upSuccess(requestCode, objectKey ?: "", file!!)
                } else {
                    upFail()
                }
            }
        }
    }

    private fun upFail() {
        hideLoading()
        ToastUtils.showError(res2String(R.string.upload_pic_error))
    }

    /**
     * 上传成功后显示图片
     */
    private fun upSuccess(requestCode: Int, objectKey: String, upFile: File) {
        // Reported before the try block, so the scene is sent even if showing the photo throws.
        AntiHelper.reportScene(1007, creditOrderNumber)
        // Any exception from hiding the loader, showing the photo or refreshing the button is
        // printed and swallowed, and the remaining steps in the block are skipped.
        try {
            hideLoading()
            showPhoto(requestCode, objectKey, upFile)
            binding.btnNext.isEnabled = isInputComplete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示打开相机拍照的图片
     */
    private fun showPhoto(requestCode: Int, objectKey: String, upFile: File) {
        if (requestCode == 37) {
            studentIdSub.file = objectKey
            studentIdSub.pictureType = "student_card"
            loadImage(this, binding.studentCardIv, upFile)
        }
    }

    /**
     * 判断是否都填写完毕
     * false 不可访问下一页
     */
    private fun isInputComplete(): Boolean {
        for (editCheck in edtList) {
            // isBlank also treats whitespace-only input as empty.
            if (editCheck.text.isBlank()) {
                return false
            }
        }
        // Every field can be filled and Next still stays disabled until a card key exists.
        if (studentIdSub.file == null || studentIdSub.file!!.isBlank()) return false
        return true
    }

    /**
     * 初始化选择器
     */
    private fun initUserPick() {
        // Pickers are attached only when dictionary data arrives in the callback; until then the
        // education and status fields have no options.
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                binding.edtStudentLevel.setPicker(data.student_education, CreditStudentActivityInitUserPickCallbackDataClosure1x1(this@CreditStudentActivity))
                binding.edtStudyStatue.setPicker(data.study_statue, CreditStudentActivityInitUserPickCallbackDataClosure1x2(this@CreditStudentActivity))
                binding.edtSchool.setOnClickListener(CreditStudentActivityInitUserPickCallbackDataClosure1x3(this@CreditStudentActivity))
            }
        })

    }

    private fun admissionTimeInit() {
        //初始化入学时间选择器
        val timeLists = ArrayList<String>()
        val halfYearList = arrayListOf(res2String(R.string.up_semester), res2String(R.string.lower_semester))
        val year = Calendar.getInstance()[Calendar.YEAR]
        // Builds ten year entries, from nine years before the current calendar year up to the
        // current year.
        for (index in year - 9..year) {
            timeLists.add(index.toString())
        }
        // Built once, with the half-year labels as the first column and the years as the second;
        // show may return null, hence the safe call on click.
        val schoolPicker = SinglePickHelper.show(this, halfYearList, timeLists, callback = CreditStudentActivityAdmissionTimeInitPickerClosure(timeLists, this, halfYearList))
        //点击入学时间时显示选择器
        binding.edtAdmissionTime.setOnClickListener {
            KeyboardUtil.hideKeyboard(this, it)
            schoolPicker?.show()
        }
    }

    internal fun selectProfession() {
        // A missing school id is sent as an empty string; the callback hides a loader it expects
        // the caller to have shown.
        queryProfessionFromSchool(creditStudentInfo.schoolInfoId ?: "") {
            hideLoading()
            val professionStrs = ArrayList<String>()
            it?.let {
                for (mData in it) {
                    professionStrs.add(mData.name ?: "")
                }
            }
            // With no names, no picker is built and the major field keeps its previous click
            // handler.
            if (professionStrs.isEmpty()) {
                return@queryProfessionFromSchool
            }
            // Both the name list and the raw result list go to the picker closure, so an index
            // picked in one can be read in the other.
            val professionPicker = SinglePickHelper.show(this, professionStrs, callback = CreditStudentActivitySelectProfessionPickerClosure1x1(this, professionStrs, it))
            // Replaced each time majors load, so a click always opens the list for the latest
            // school.
            binding.edtProfessional.setOnClickListener(CreditStudentActivitySelectProfessionClosure1x2(this, professionPicker))
        }
    }

    /**
     * 加载本页面已填写的历史信息
     */
    private fun loadInputHistory() {
        // openLoading is false because this method shows the loader itself and hides it in
        // onNetWorkComplete.
        showLoading()
        startNetwork(createApi(CreditoInfoSubmitApi::class.java).getStudentInfoSubmit(creditOrderId
                ?: ""), object : NetWorkCallBack<BaseResponseEntity<StudentSub>>() {
            override fun onResponseSuccess(entity: BaseResponseEntity<StudentSub>) {
                super.onResponseSuccess(entity)
                // Null data leaves the default empty StudentSub and the views untouched.
                entity.data?.run {
                    creditStudentInfo = this
                    setDataToView()
                }
            }

            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                hideLoading()
                // The error view's retry calls loadInputHistory again, which clears isNetError on
                // success.
                if (isError) {
                    showNetError()
                } else {
                    binding.emptyContainer.visibility = View.GONE
                    isNetError = false
                }
            }
        }, openLoading = false)
    }

    /**
     * 界面数据赋值
     */
    private fun setDataToView() {
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                //学历
                showSelectData(creditStudentInfo.education, data.student_education, binding.edtStudentLevel, "college_level", isReUpdata, rejectFields)
                //当前状态
                showSelectData(creditStudentInfo.currentStatus, data.study_statue, binding.edtStudyStatue, "learning_state", isReUpdata, rejectFields)
                //就读院校
                showInputData(creditStudentInfo.schoolName, binding.edtSchool, "school", isReUpdata, rejectFields, CreditStudentActivitySetDataToViewCallbackDataClosure1x1(this@CreditStudentActivity))
                //专业
                showInputData(creditStudentInfo.specialtyName, binding.edtProfessional, "school", isReUpdata, rejectFields)
                //学号
                showInputData(creditStudentInfo.studentNo, binding.edtStudentID, "student_id", isReUpdata, rejectFields)
                //入学时间
                dealReject(binding.edtAdmissionTime, "admissionTime", isReUpdata, rejectFields)
                // admissionTime is formatted as a millisecond value; month "01" maps to the first
                // semester label and any other month to the second, so a January value in year Y
                // shows the first label followed by Y.
                if (!creditStudentInfo.admissionTime.isNullOrBlank()) {
                    //年份
                    val time = creditStudentInfo.admissionTime.toString().formatTimeMillis2Date("yyyy")
                    //上半年or下半年
                    val halfYear = if ("01" == creditStudentInfo.admissionTime.toString().formatTimeMillis2Date("MM")) res2String(R.string.up_semester) else res2String(R.string.lower_semester)
                    val admissionTimeStr = "$halfYear $time"
                    binding.edtAdmissionTime.setText(admissionTimeStr)
                }
                //学生证照片
                creditStudentInfo.studentPhoto?.run {
                    // Only a photo typed student_card is adopted; any other type leaves
                    // studentIdSub as it was, and the card requirement stays unmet.
                    if ("student_card" == pictureType) {
                        studentIdSub = this
                        loadImage(this@CreditStudentActivity, binding.studentCardIv, fileUrl, fileThumbnailUrl, null)
                    }
                }
                //初始化内容状态
                initEdit()
            }
        })
    }

    /**
     * isClickBtn is false for the draft save made on back press.
     */
    private fun saveData(isClickBtn: Boolean) {
        creditStudentInfo.creditOrderId = creditOrderId
        //点击完成标记为1
        creditStudentInfo.whetherClick = if (isClickBtn) 1 else 0
        // Only the student number is read from a view here; every other value is sent as
        // creditStudentInfo already holds it.
        creditStudentInfo.studentNo = binding.edtStudentID.text
        creditStudentInfo.studentPhoto = studentIdSub
        // For "others", school and major names and ids are cleared so hidden values are not
        // submitted.
        when (creditStudentInfo.education) {
            "others" -> {
                //除了学校和专业筛选不是必填项，其余都是
                creditStudentInfo.schoolName = null
                creditStudentInfo.specialtyName = null
                creditStudentInfo.schoolInfoId = null
                creditStudentInfo.specialtyInfoId = null
            }
        }
        // Only a button save shows the loader; the back-press draft save runs without one.
        if (isClickBtn) {
            showLoading()
        }
        //保存数据
        startNetwork(createApi(CreditoInfoSubmitApi::class.java).studentInfoSubmit(creditStudentInfo), CreditStudentActivitySaveDataClosure(isClickBtn, this), openLoading = isClickBtn)
    }

    private fun showNetError() {
        isNetError = true
        val emptyView = EmptyView(this)
        // -1 is MATCH_PARENT in both dimensions, so the empty view fills the container.
        binding.emptyContainer.addView(emptyView, LinearLayout.LayoutParams(-1, -1))
        emptyView.show(R.mipmap.no_network_icon, res2String(R.string.no_network_available), res2String(R.string.text_net_retry)) { _ ->
            loadInputHistory()
        }
        binding.emptyContainer.visibility = View.VISIBLE
    }

    override fun initHeaderBar(titleBar: TitleBar) {
        super.initHeaderBar(titleBar)
        titleBar.elevationEnable(false)
        showRightCustomer()
        with(titleBar) {
            setBtnListener({ onBackPressed() }, )
        }
    }

    override fun onBackPressed() {
        clickEvent("Kredito_APP_CLICK_EDUINFO.BACK", "edu info back")
        // No draft is saved in re-update mode or after a failed load; in either case the page
        // still navigates.
        if (!(isReUpdata || isNetError)) {
            saveData(false)
        }
        // The same order extras received in onCreate are passed on, so the base info page opens in
        // the same mode.
        DRouter.build("/native/credito_base_info_edit")
                .putExtra("creditOrderId", creditOrderId)
                .putExtra("creditOrderNumber", creditOrderNumber)
                .putExtra("isReUpdata", isReUpdata)
                .putExtra("rejectFields", rejectFields as Serializable?)
                .putExtra("isWorker", isWorker)
                .start()
        // The page finishes right after starting the route.
        finish()
    }
}
