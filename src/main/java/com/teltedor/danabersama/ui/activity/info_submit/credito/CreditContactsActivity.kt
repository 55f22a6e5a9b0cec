/*
 * Collects two or three contacts for a credit order, shows any saved entries again, and submits
 * them either as the final step or as a draft. onCreate reads the order from the intent and
 * chooses the relationship code lists by isWorker. loadInputHistory then fetches saved contacts
 * and decides whether a third contact is needed, after which initSelectView fills the relationship
 * pickers, initEdt wires live validation and setDataToView writes stored contacts back into the
 * fields. The Next button runs checkInputComplete and then saveData(true), which rejects repeated
 * phone numbers before submitting. Back navigation sends an unchecked draft through
 * saveData(false) and routes to the previous info page, and a failed load shows a retry view.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.LinearLayout
import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.ContactInfoSub
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.UserContact
import com.teltedor.danabersama.data.bean.UserContactRecV2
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
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.getRealPhoneNum
import com.teltedor.danabersama.util.isNameNormal
import com.teltedor.danabersama.util.isPhoneNum
import com.teltedor.danabersama.util.nameFilter
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.CreditEditText
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.text
import com.teltedor.danabersama.widget.watcher.SimpleTextWatch
import java.io.Serializable
import com.teltedor.danabersama.databinding.ActivityCreditContactsBinding

/**
 * 描述：联系人信息填写页
 */
class CreditContactsActivity :
    BaseBindingActivity<ActivityCreditContactsBinding>(CreditContactsActivityClosure) {

    /**
     * Order id from the intent; sent with the history request and with every submission, and
     * passed back when leaving the page.
     */
    var creditOrderId: String? = null
    /**
     * Only read from the intent and passed back when leaving.
     */
    var creditOrderNumber: String? = null
    /**
     * Starts from the intent and is replaced by officeTel from the history response when that is
     * non-blank; saveData treats it as a number no contact may repeat.
     */
    var companyNum: String? = null
    /**
     * When true, setup does not enable the Next button, back navigation sends no draft, and the
     * flag is forwarded with rejectFields to showSelectData and showInputData.
     */
    var isReUpdata = false//是否重新更新单子
    /**
     * Chooses the relationship code lists in onCreate and the route taken on back.
     */
    var isWorker = true
    /**
     * Forwarded to the show helpers in setDataToView and passed back when leaving.
     */
    var rejectFields: ArrayList<String>? = null
    /**
     * 是否外部错误
     */
    private var isNetError = false

    /**
     * 是否显示第三联系人
     */
    private var isShowThird = false

    /**
     * 联系人类型
     */
    var optionKey1 = arrayListOf("parents", "spouse", "relatives")
    /**
     * Codes for the second and third relation pickers; optionKey1 feeds only the first.
     * setDataToView drops a stored contact whose code is not in its matching list.
     */
    var optionKey2 = arrayListOf("colleague", "friends")

    /**
     * 注意是按照优先级排序，与创建该对象顺序无关，而与sequence有关
     */
    var userContact1 = UserContact(sequence = 1)
    /**
     * The three objects are reused for every submission: saveData overwrites name, phone and
     * source, while initSelectView sets a default relationship.
     */
    var userContact2 = UserContact(sequence = 2)
    /**
     * Sent only when isShowThird is true.
     */
    var userContact3 = UserContact(sequence = 3)

    /**
     * Fields that checkInputComplete checks, rebuilt by initEdt with six or nine entries. Until
     * the history load succeeds it is empty, and checkInputComplete over an empty list returns
     * true.
     */
    private var edtList = arrayListOf<CreditEditText>()
    /**
     * First holds the contacts from the history response for setDataToView; saveData then clears
     * it and refills it with the contacts to submit.
     */
    private var creditContactArray = arrayListOf<UserContact>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each extra keeps its field default when the intent is null.
        if (intent != null) {
            creditOrderId = intent.getStringExtra("creditOrderId")
            creditOrderNumber = intent.getStringExtra("creditOrderNumber")
            isReUpdata = intent.getBooleanExtra("isReUpdata", false)
            companyNum = intent.getStringExtra("companyNum")
            isWorker=intent.getBooleanExtra("isWorker",true)
            rejectFields = intent.getStringArrayListExtra("rejectFields")
        }
        upLoadAllMsg(this, "On_Contact_Information")

        // Non-workers get different codes. This runs before loadInputHistory, whose callbacks read
        // both lists. The cleared lists are replaced right after, so only the new lists are used.
        if (!isWorker){
            optionKey1.clear()
            optionKey2.clear()
            optionKey1=arrayListOf("parents", "relatives")
            optionKey2=arrayListOf("roommate", "classmate","lover")
        }
        initView()
        loadInputHistory()
    }

    private fun initView() {
        setPageInfo("/native/credito_contacts_edit", "Kredito_APP_EXPOSURE_CONTACT.INFO")
        pageDwellEvent("Kredito_APP_EXPOSURE_CONTACT.INFO", "contact info page")
        reportEvent()
        // The click re-runs checkInputComplete, which also marks invalid fields, and saves only
        // when every counted field passes.
        binding.btnNext.setOnClickListener {
            if (checkInputComplete()) {
                saveData(true)
            }
        }

        // Any touch on the scroll area hides the keyboard; returning false leaves the touch
        // unconsumed, so the scroll view still scrolls.
        binding.scrollView.setOnTouchListener { v, event ->
            KeyboardUtil.hideKeyboard(this)
            false
        }
    }

    /**
     * Tracking is attached only to the first two contacts, each tagged with its source; the third
     * contact's fields report nothing.
     */
    private fun reportEvent() {
        val properties1 = mutableMapOf<String, Any?>("source" to "First Contact")
        inputEvent(
            binding.edtFirstName.inputView,
            "Kredito_APP_CLICK_CONTACTINFO.NAME",
            "contact info name",
            properties = properties1
        )
        inputEvent(
            binding.edtFirstPhone.inputView,
            "Kredito_APP_CLICK_CONTACTINFO.PHONE",
            "contact info phone",
            properties = properties1
        )
        binding.edtFirstRelation.setClickListener {
            clickEvent(
                "Kredito_APP_CLICK_CONTACTINFO.RELATION",
                "contact info relation",
                properties = properties1
            )
        }
        val properties2 = mutableMapOf<String, Any?>("source" to "Second Contact")
        inputEvent(
            binding.edtSecondName.inputView,
            "Kredito_APP_CLICK_CONTACTINFO.NAME",
            "contact info name",
            properties = properties2
        )
        inputEvent(
            binding.edtSecondPhone.inputView,
            "Kredito_APP_CLICK_CONTACTINFO.PHONE",
            "contact info phone",
            properties = properties2
        )
        binding.edtSecondRelation.setClickListener {
            clickEvent(
                "Kredito_APP_CLICK_CONTACTINFO.RELATION",
                "contact info relation",
                properties = properties2
            )
        }
    }

    /**
     * Runs after each successful history load, once isShowThird is known.
     */
    private fun initEdt() {
        val allList = arrayListOf(
            binding.edtFirstRelation,
            binding.edtFirstName,
            binding.edtFirstPhone,
            binding.edtSecondRelation,
            binding.edtSecondName,
            binding.edtSecondPhone,
            binding.edtThirdRelation,
            binding.edtThirdName,
            binding.edtThirdPhone
        )
        // Third-contact fields count toward completeness only when the third contact is shown.
        edtList = if (isShowThird) {
            arrayListOf(
                binding.edtFirstRelation,
                binding.edtFirstName,
                binding.edtFirstPhone,
                binding.edtSecondRelation,
                binding.edtSecondName,
                binding.edtSecondPhone,
                binding.edtThirdRelation,
                binding.edtThirdName,
                binding.edtThirdPhone
            )
        } else {
            arrayListOf(
                binding.edtFirstRelation,
                binding.edtFirstName,
                binding.edtFirstPhone,
                binding.edtSecondRelation,
                binding.edtSecondName,
                binding.edtSecondPhone
            )
        }
        // Every edit to a watched field re-runs checkInputComplete, so the button state and error
        // marks follow typing.
        val textWatcher = object : SimpleTextWatch() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                binding.btnNext.isEnabled = checkInputComplete()
            }
        }
        //设置监听
        for (edt in allList) {
            if (edtList.contains(edt)) {
                edt.removeTextChangedListener(textWatcher)
                edt.addTextChangedListener(textWatcher)
            } else {
                edt.removeTextChangedListener(textWatcher)
            }
        }
        // In re-update mode the button state is left unchanged here; setDataToView applies the
        // same check under the same condition.
        if (!isReUpdata) {
            binding.btnNext.isEnabled = checkInputComplete()
        }
    }

    /**
     * Each code is looked up by name in the dictionary's relationship_type map. Codes without a
     * non-blank name are left out, so the options list and the codes list stay index-aligned for
     * the selection callbacks.
     */
    private fun initSelectView() {
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                val options1 = arrayListOf<String>()
                val codes1 = arrayListOf<String>()
                optionKey1.forEach {
                    val name = data.relationship_type?.takeMap()?.get(it)
                    if (!name.isNullOrBlank()) {
                        options1.add(name)
                        codes1.add(it)
                    }
                }
                val options2 = arrayListOf<String>()
                val codes2 = arrayListOf<String>()
                optionKey2.forEach {
                    val name = data.relationship_type?.takeMap()?.get(it)
                    if (!name.isNullOrBlank()) {
                        options2.add(name)
                        codes2.add(it)
                    }
                }
                binding.edtFirstRelation.setPicker(
                    options1,
                    CreditContactsActivityInitSelectViewCallbackDataClosure1x3(this@CreditContactsActivity, codes1)
                )
                binding.edtSecondRelation.setPicker(
                    options2,
                    CreditContactsActivityInitSelectViewCallbackDataClosure1x4(this@CreditContactsActivity, codes2)
                )
                // The third picker shares the second picker's options and codes.
                binding.edtThirdRelation.setPicker(
                    options2,
                    CreditContactsActivityInitSelectViewCallbackDataClosure1x5(this@CreditContactsActivity, codes2)
                )
                // Defaults are first = optionKey1[0], second = optionKey2[1], third =
                // optionKey2[0], so the second and third contacts start on different relations. A
                // worker gets parents, friends, colleague; a non-worker gets parents, classmate,
                // roommate. Here only a null name skips a default, and any exception stops the
                // defaults that follow.
                try {
                    var name = data.relationship_type?.takeMap()?.get(optionKey1[0])
                    if (name != null) {
                        binding.edtFirstRelation.setText(name)
                        userContact1.relationship = optionKey1[0]
                    }
                    name = data.relationship_type?.takeMap()?.get(optionKey2[1])
                    if (name != null) {
                        binding.edtSecondRelation.setText(name)
                        userContact2.relationship = optionKey2[1]
                    }
                    name = data.relationship_type?.takeMap()?.get(optionKey2[0])
                    if (name != null) {
                        binding.edtThirdRelation.setText(name)
                        userContact3.relationship = optionKey2[0]
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun loadInputHistory() {
        showLoading()
        // An empty id is sent when creditOrderId is null.
        startNetwork(
            createApi(CreditoInfoSubmitApi::class.java).contactInfoHistoryV2(creditOrderId ?: ""),
            object : NetWorkCallBack<BaseResponseEntity<UserContactRecV2>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<UserContactRecV2>) {
                    super.onResponseSuccess(response)
                    // Without saved contacts, the pickers are set up for an empty form.
                    (response.data ?: UserContactRecV2()).let {
                        // Only a value of exactly 3 shows the third contact; null or any other
                        // number keeps two.
                        isShowThird = it.necessaryContactNumber != null && it.necessaryContactNumber == 3
                        // When dtoList is null the array keeps what it already held, which is
                        // empty on the first load.
                        if (it.dtoList != null) {
                            creditContactArray.clear()
                            creditContactArray.addAll(it.dtoList!!)
                        }
                        if (!it.officeTel.isNullOrBlank()) companyNum = it.officeTel
                        if (isShowThird)
                            binding.thirdLin.visibility = View.VISIBLE
                        else
                            binding.thirdLin.visibility = View.GONE
                        // Order matters: isShowThird and creditContactArray are set above because
                        // initEdt and setDataToView read them.
                        initSelectView()
                        initEdt()
                        setDataToView()//上次已经填写的数据回显
                    }
                }

                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    // Runs after both success and failure, so the loading view always closes.
                    hideLoading()
                    if (isError) {
                        showNetError()
                    } else {
                        // A later success clears the error flag and hides the retry view, so back
                        // navigation saves drafts again.
                        isNetError = false
                        binding.emptyContainer.visibility = View.GONE
                    }
                }
            }, false
        )
    }

    /**
     * Fills the form from creditContactArray by each contact's sequence; values other than 1, 2 or
     * 3 are ignored. Every field goes through showSelectData or showInputData with its key, such
     * as "contact_1", together with isReUpdata and rejectFields.
     */
    private fun setDataToView() {
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                for (contact in creditContactArray) {
                    when (contact.sequence) {
                        1 -> {
                            // A sequence-1 contact whose relationship is not in optionKey1 is
                            // skipped; later contacts are still shown and the button-enable check
                            // at the end still runs.
                            if (!optionKey1.contains(contact.relationship)) continue
                            var showName = contact.relationship
                            showSelectData(
                                showName,
                                data.relationship_type,
                                binding.edtFirstRelation,
                                "contact_1",
                                isReUpdata,
                                rejectFields,
                                CreditContactsActivitySetDataToViewCallbackDataClosure1x1x1(this@CreditContactsActivity, contact)
                            )

                            showInputData(
                                contact.contactName,
                                binding.edtFirstName,
                                "contact_1",
                                isReUpdata,
                                rejectFields
                            )
                            showInputData(
                                contact.phoneNumber,
                                binding.edtFirstPhone,
                                "contact_1",
                                isReUpdata,
                                rejectFields
                            )
                        }
                        2 -> {
                            // Same skip as sequence 1: a stored relationship outside optionKey2
                            // leaves only this contact unfilled.
                            if (!optionKey2.contains(contact.relationship)) continue
                            showSelectData(
                                contact.relationship,
                                data.relationship_type,
                                binding.edtSecondRelation,
                                "contact_2",
                                isReUpdata,
                                rejectFields,
                                CreditContactsActivitySetDataToViewCallbackDataClosure1x1x2(this@CreditContactsActivity, contact)
                            )

                            showInputData(
                                contact.contactName,
                                binding.edtSecondName,
                                "contact_2",
                                isReUpdata,
                                rejectFields
                            )
                            showInputData(
                                contact.phoneNumber,
                                binding.edtSecondPhone,
                                "contact_2",
                                isReUpdata,
                                rejectFields
                            )
                        }
                        3 -> {
                            // A stored third contact is written into its fields even when the
                            // third section is hidden; saveData sends it only when isShowThird is
                            // true.
                            if (!optionKey2.contains(contact.relationship)) continue
                            showSelectData(
                                contact.relationship,
                                data.relationship_type,
                                binding.edtThirdRelation,
                                "contact_3",
                                isReUpdata,
                                rejectFields,
                                CreditContactsActivitySetDataToViewCallbackDataClosure1x1x3(this@CreditContactsActivity, contact)
                            )
                            showInputData(
                                contact.contactName,
                                binding.edtThirdName,
                                "contact_3",
                                isReUpdata,
                                rejectFields
                            )
                            showInputData(
                                contact.phoneNumber,
                                binding.edtThirdPhone,
                                "contact_3",
                                isReUpdata,
                                rejectFields
                            )
                        }
                    }
                }
                // Checked after all stored values are written, so a fully restored form enables
                // Next without any typing.
                if (!isReUpdata) {
                    binding.btnNext.isEnabled = checkInputComplete()
                }
            }
        })
    }

    /**
     * Returns true only when every field in edtList passes; isFinish records that some field
     * failed. Checking also sets error states: a valid phone or name clears its error, an invalid
     * non-blank one gets the error message, and a blank one fails without a message. Example: an
     * empty first phone plus a malformed second name both set isFinish, only the name shows an
     * error, and the result is false.
     */
    private fun checkInputComplete(): Boolean {
        var isFinish = false
        edtList.forEach {
            when (it) {
                binding.edtFirstPhone, binding.edtSecondPhone, binding.edtThirdPhone -> {
                    //  判断手机号码
                    if (it.text.isPhoneNum()) {
                        it.setError(false)
                    } else {
                        if (it.text.isNotBlank()) {
                            it.setErrorMsg(res2String(R.string.input_error_msg))
                        }
                        isFinish = true
                    }
                }
                binding.edtFirstName, binding.edtSecondName, binding.edtThirdName -> {
                    //  判断姓名
                    if (it.text.isNameNormal()) {
                        it.setError(false)
                    } else {
                        if (it.text.isNotBlank()) {
                            it.setErrorMsg(res2String(R.string.input_error_msg))
                        }
                        isFinish = true
                    }
                }
                else -> {
                    //  其他可输入的内容，判断是否为空
                    if (it.text.isBlank()) {
                        isFinish = true
                    }
                }
            }
        }
        return !isFinish
    }

    private fun showNetError() {
        // Blocks the draft save on back until a load succeeds.
        isNetError = true
        val emptyView = EmptyView(this)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // Each failed load replaces the EmptyView in the container; its retry runs loadInputHistory
        // again.
        binding.emptyContainer.removeAllViews()
        binding.emptyContainer.addView(emptyView, layoutParams)
        emptyView.setEmptyContent(
            R.mipmap.no_network_icon,
            res2String(R.string.no_network_available),
            res2String(R.string.text_net_retry)
        ) {
            loadInputHistory()
        }
        binding.emptyContainer.visibility = View.VISIBLE
    }

    /**
     * With isClickBtn true (Next) it checks for duplicate numbers, shows loading and submits flag
     * 1. With false (back) it submits flag 0 with no check and no loading.
     */
    private fun saveData(isClickBtn: Boolean) {

        // Names pass through trim and nameFilter, and phones through getRealPhoneNum. The plain
        // numbers are kept for the duplicate check, while the contacts receive the rsaEncrypt
        // results.
        val firstName = nameFilter(binding.edtFirstName.text.trim().toString())
        val secondName = nameFilter(binding.edtSecondName.text.trim().toString())
        val thirdName = nameFilter(binding.edtThirdName.text.trim().toString())
        val firstNum = getRealPhoneNum(binding.edtFirstPhone.text)
        val secondNum = getRealPhoneNum(binding.edtSecondPhone.text)
        val thirdNum = getRealPhoneNum(binding.edtThirdPhone.text)
        userContact1.contactName = firstName
        userContact1.phoneNumber = firstNum.rsaEncrypt()
        userContact1.source = "manual"

        userContact2.contactName = secondName
        userContact2.phoneNumber = secondNum.rsaEncrypt()
        userContact2.source = "manual"
        // The shared contacts and the array are updated before the duplicate check, so a rejected
        // click still leaves them holding the new values.
        creditContactArray.clear()
        creditContactArray.add(userContact1)
        creditContactArray.add(userContact2)
        var mobileNum = LoginService.takeUserInfo()?.moblePhone
        var isNumEqual = false

        if (isShowThird) {
            userContact3.contactName = thirdName
            userContact3.phoneNumber = thirdNum.rsaEncrypt()
            userContact3.source = "manual"
            creditContactArray.add(userContact3)
            // The set holds the contact numbers, the user's own mobile and the company number, and
            // any repeat makes it smaller than the number of entries. A null mobile enters as "4"
            // and a null company number as "5"; these differ, so two nulls do not count as a
            // repeat.
            val phoneList =
                hashSetOf(
                    firstNum,
                    secondNum,
                    mobileNum ?: "4",
                    companyNum ?: "5",
                    thirdNum
                )//创建HashSet对象
            isNumEqual = phoneList.size != 5
        } else {
            // Example: first and second both 0811, mobile 0822 and companyNum null give {0811,
            // 0822, "5"}, size 3 instead of 4, so the click is rejected.
            val phoneList =
                hashSetOf(firstNum, secondNum, mobileNum ?: "4", companyNum ?: "5")//创建HashSet对象
            isNumEqual = phoneList.size != 4
        }
        if (isClickBtn) {
            // Only the button path enforces the duplicate rule; the draft save from back is
            // submitted regardless.
            if (isNumEqual) {
                ToastUtils.showToast(res2String(R.string.contact_nmber_repeat_error_remind))
                return
            }
            showLoading()
        }
        //这里包装params格式
        val sub = ContactInfoSub(
            null,
            creditContactArray,
            if (isClickBtn) 1 else 0,
            creditOrderId
        )
        // The last argument follows isClickBtn, while loadInputHistory passes false; the result
        // goes to CreditContactsActivitySaveDataClosure.
        startNetwork(
            createApi(CreditoInfoSubmitApi::class.java).contactInfoSubmit(sub),
            CreditContactsActivitySaveDataClosure(isClickBtn, this),
            isClickBtn
        )
    }

    override fun initHeaderBar(titleBar: TitleBar) {
        super.initHeaderBar(titleBar)
        titleBar.elevationEnable(false)
        showRightCustomer()
        // The title bar's back button calls onBackPressed, so both back paths save and route in
        // the same way.
        titleBar.setBtnListener({
            onBackPressed()
        })
    }

    /**
     * Does not call super. It saves a draft unless the last load failed or the page is in
     * re-update mode, then opens work info for workers or student info otherwise, carrying the
     * order extras, and finishes.
     */
    override fun onBackPressed() {
        clickEvent("Kredito_APP_CLICK_CONTACTINFO.BACK", "contact info back")
        if (!isNetError && !isReUpdata)
            saveData(false)

        DRouter.build(if (isWorker) "/native/csta_work_info_edit" else "/native/cstu_info_submit")
            .putExtra("creditOrderId", creditOrderId)
            .putExtra("creditOrderNumber", creditOrderNumber)
            .putExtra("isReUpdata", isReUpdata)
            .putExtra("rejectFields", rejectFields as Serializable?)
            .putExtra("isWorker", isWorker).start(this)
        finish()
    }
}
