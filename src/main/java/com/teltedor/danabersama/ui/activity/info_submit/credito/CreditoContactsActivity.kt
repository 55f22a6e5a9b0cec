/*
 * Collects two or three emergency contacts for a credit order and saves them to the server.
 * onCreate reads the intent extras and, for non-worker users, swaps in a different relation list.
 * It then binds click handlers and calls loadContactInfo. When the load succeeds, four steps run
 * in order: the third-contact block is shown or hidden, the relation pickers get their defaults,
 * the text watchers are registered, and the saved contacts are filled in. hasThreeContacts is the
 * shared state that decides which inputs are validated and how many contacts are sent. Both the
 * Next button and the back key go through submitContacts; back also routes to the previous step.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.ContactInfoSub
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.UserContact
import com.teltedor.danabersama.data.bean.UserContactRecV2
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.getRealPhoneNum
import com.teltedor.danabersama.util.KeyboardUtil
import com.teltedor.danabersama.util.nameFilter
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.StatusBarUtils
import com.teltedor.danabersama.util.isNameNormal
import com.teltedor.danabersama.util.isPhoneNum
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.report.appsflyer.upLoadAllMsg
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.CommonEditText
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.TitleBar

import app.api.CreditApi

import credit.route.CreditRouter

import watcher.SimpleTextWatcher

import kotlinx.android.synthetic.main.activity_credito_contacts.*

/**
 * Credito Contacts Activity
 * Handles contact information collection
 */
@Router(uri = "/native/credito_contacts_edit")
class CreditoContactsActivity : BaseActivity() {
    var creditOrderId: String? = null
    var creditOrderNumber: String? = null
    // Comes from the "companyNum" extra and is replaced by the server's officeTel when that value
    // is non-blank. submitContacts uses it only in the duplicate-number check.
    var companyTel: String? = null
    // Set while the no-network view is shown. It stops onBackPressed from sending a background
    // save of contacts that never loaded.
    private var networkErrorShown: Boolean = false

    /**
     * 是否有三个紧急联系人
     */
    private var hasThreeContacts: Boolean = false

    /**
     * reject fields
     */
    var rejectFields: ArrayList<String>? = null

    /**
     * 是否是Work用户
     */
    var isWorker: Boolean = true

    /**
     * 家庭关系
     */
    var familyRelations: ArrayList<String> = arrayListOf("parents", "spouse", "relatives")

    /**
     * 其他联系人关系
     */
    var otherRelations: ArrayList<String> = arrayListOf("colleague", "friends")

    /**
     * 第一联系人
     */
    private var firstContact: UserContact = UserContact(sequence = 1)

    /**
     * 第二联系人
     */
    private var secondContact: UserContact = UserContact(sequence = 2)

    /**
     * 第三联系人
     */
    private var thirdContact: UserContact = UserContact(sequence = 3)

    /**
     * 输入框集合
     */
    private var inputViews: ArrayList<CommonEditText> = arrayListOf()

    /**
     * 上传的联系人列表
     */
    private var contactList: ArrayList<UserContact> = arrayListOf()

    // Read from the "isReUpdata" extra. When true, back-press skips the background save, the Next
    // button is not validated on load, and every binder call receives it together with
    // rejectFields.
    var isReUpdate: Boolean = false

    override fun getContentLayoutId(): Int = R.layout.activity_credito_contacts

    // Navigation is done by hand instead of calling super. The activity saves what it can, opens
    // the previous form, and finishes itself.
    override fun onBackPressed() {
        if (!networkErrorShown && !isReUpdate) {
            // Passing false means a background save: no duplicate-number toast, no loading dialog,
            // and whetherClick 0. It runs even if the inputs fail validateInputs.
            submitContacts(false)
        }

        // Worker users go back to the work-info form and others go to the student info form. The
        // same extras are forwarded, including the "isReUpdata" key spelling.
        DRouter.build(if (isWorker) "/native/csta_work_info_edit" else "/native/cstu_info_submit")
            .putExtra("creditOrderId", creditOrderId)
            .putExtra("creditOrderNumber", creditOrderNumber)
            .putExtra("isReUpdata", isReUpdate)
            .putExtra("rejectFields", rejectFields)
            .start(this)
        finish()
        // Zero for the enter animation means only the slide-out-right exit animation plays.
        overridePendingTransition(0, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent != null) {
            // 接收参数
            creditOrderId = intent.getStringExtra("creditOrderId")
            creditOrderNumber = intent.getStringExtra("creditOrderNumber")
            // The key is spelled "isReUpdata", so the sender and onBackPressed must use the same
            // spelling.
            isReUpdate = intent.getBooleanExtra("isReUpdata", false)
            companyTel = intent.getStringExtra("companyNum")
            // Defaults to true, so a caller that omits the extra gets the worker relation lists.
            isWorker = intent.getBooleanExtra("isWorker", true)
            rejectFields = intent.getStringArrayListExtra("rejectFields")
        }

        // 状态栏样式
        StatusBarUtils.darkMode(this, false)
        // Af事件
        upLoadAllMsg(this, "On_Contact_Information")

        // Non-worker users get "parents"/"relatives" as family relations and
        // "roommate"/"classmate"/"lover" as other relations. Both variants keep at least two other
        // relations, which setupRelationSelectors needs for indices 0 and 1.
        if (!isWorker) {
            // 非工作用户
            familyRelations.clear()
            otherRelations.clear()
            familyRelations = arrayListOf("parents", "relatives")
            otherRelations = arrayListOf("roommate", "classmate", "lover")
        }

        // Listeners are bound before the load starts. A Next tap that arrives first runs
        // validateInputs over an empty inputViews, which returns true.
        bindClickListeners()
        loadContactInfo()
    }

    override fun setupTitleBar(titleBar: TitleBar) {
        super.setupTitleBar(titleBar)
        // The title text and style depend on whether this is a re-update.
        CreditRouter.applyTitle(isReUpdate, titleBar, R.string.contact_info)
        titleBar.setOnBackClickListener({
            onBackPressed()
        })
    }

    /**
     * 填充数据
     */
    private fun fillContactsToView() {
        // Runs once dictionary data is available and overwrites the picker defaults with the saved
        // contacts, matched by sequence. Each relation picker gets its label from
        // relationship_type, and its callback copies the saved relationship code into the matching
        // contact object.
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {

                contactList.forEach {
                    when (it.sequence) {
                        1 -> {
                            // 第一联系人
                            if (familyRelations.contains(it.relationship)) {
                                // 第一联系人关系
                                CreditoEditBinder.bindDictionaryTextWithCallback(
                                    it.relationship,
                                    data.relationship_type,
                                    edtFirstRelation,
                                    "contact_1",
                                    isReUpdate,
                                    rejectFields,
                                    CreditoContactsActivitySetDataToViewCallbackDataClosure1x1x1(this@CreditoContactsActivity, it)
                                )
                                // 第一联系人姓名
                                CreditoEditBinder.bindText(
                                    it.contactName,
                                    edtFirstName,
                                    "contact_1",
                                    isReUpdate,
                                    rejectFields
                                )
                                // 第一联系人电话
                                CreditoEditBinder.bindText(
                                    it.phoneNumber,
                                    edtFirstPhone,
                                    "contact_1",
                                    isReUpdate,
                                    rejectFields
                                )
                            } else {
                                // Skips only this contact; later contacts are still filled and
                                // the button-state check below still runs.
                                return@forEach
                            }
                        }
                        2 -> {
                            if (otherRelations.contains(it.relationship)) {
                                // 第二联系人关系
                                CreditoEditBinder.bindDictionaryTextWithCallback(
                                    it.relationship,
                                    data.relationship_type,
                                    edtSecondRelation,
                                    "contact_2",
                                    isReUpdate,
                                    rejectFields,
                                    CreditoContactsActivitySetDataToViewCallbackDataClosure1x1x2(this@CreditoContactsActivity, it)
                                )
                                // 第二联系人姓名
                                CreditoEditBinder.bindText(
                                    it.contactName,
                                    edtSecondName,
                                    "contact_2",
                                    isReUpdate,
                                    rejectFields
                                )
                                // 第二联系人电话
                                CreditoEditBinder.bindText(
                                    it.phoneNumber,
                                    edtSecondPhone,
                                    "contact_2",
                                    isReUpdate,
                                    rejectFields
                                )
                            } else {
                                return@forEach
                            }
                        }
                        3 -> {
                            if (otherRelations.contains(it.relationship)) {
                                // 第三联系人关系
                                CreditoEditBinder.bindDictionaryTextWithCallback(
                                    it.relationship,
                                    data.relationship_type,
                                    edtThirdRelation,
                                    "contact_3",
                                    isReUpdate,
                                    rejectFields,
                                    CreditoContactsActivitySetDataToViewCallbackDataClosure1x1x3(this@CreditoContactsActivity, it)
                                )
                                // 第三联系人姓名
                                CreditoEditBinder.bindText(
                                    it.contactName,
                                    edtThirdName,
                                    "contact_3",
                                    isReUpdate,
                                    rejectFields
                                )
                                // 第三联系人电话
                                CreditoEditBinder.bindText(
                                    it.phoneNumber,
                                    edtThirdPhone,
                                    "contact_3",
                                    isReUpdate,
                                    rejectFields
                                )
                            } else {
                                return@forEach
                            }
                        }
                    }
                }
                //数据填充后,校验下是否可提交，若不可提交，下一步按钮变灰
                if (!isReUpdate) {
                    // After filling, the Next button is enabled only if every active input passes
                    // validateInputs.
                    btnNext.isEnabled = validateInputs()
                }
            }
        })
    }

    /**
     * Load contact information
     */
    private fun loadContactInfo() {
        // 显示loading对话框
        showLoadingDialog()

        val api = createApi(CreditApi::class.java)
        val callback = object : NetWorkCallBack<BaseResponseEntity<UserContactRecV2>>() {
            override fun onResponseSuccess(response: BaseResponseEntity<UserContactRecV2>) {
                super.onResponseSuccess(response)

                // Without saved contacts, the pickers are set up for an empty form.
                (response.data ?: UserContactRecV2()).let {
                    // 是否有三个紧急联系人
                    hasThreeContacts = (it.necessaryContactNumber != null && it.necessaryContactNumber == 3)
                    // A null dtoList leaves contactList as it was. Otherwise the server list
                    // replaces it completely.
                    it.dtoList?.let { dtoList ->
                        contactList.clear()
                        contactList.addAll(dtoList)
                    }
                    // 公司电话号码
                    if (!it.officeTel.isNullOrBlank()) {
                        companyTel = it.officeTel
                    }
                    // The visibility of the third block must match hasThreeContacts, because
                    // setupInputWatchers and submitContacts rely on the same flag.
                    if (hasThreeContacts) {
                        thirdLin.visibility = View.VISIBLE
                    } else {
                        thirdLin.visibility = View.GONE
                    }
                    // The order matters: the defaults are set first, inputViews is built next, and
                    // the saved values are filled last.
                    setupRelationSelectors()
                    setupInputWatchers()
                    fillContactsToView()
                }
            }

            // Runs after every request, whether it succeeded or failed. The loading dialog is
            // always dismissed here, and an error swaps in the retry view.
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                dismissDialogs()
                if (isError) {
                    showNetworkErrorView()
                } else {
                    // A successful retry clears the flag, so back-press saves resume.
                    networkErrorShown = false
                    emptyContainer.visibility = View.GONE
                }
            }
        }
        // A null order id is sent as an empty string.
        val deferred = api.getContactInfo(creditOrderId ?: "")
        startNetwork(deferred, callback, false)
    }

    /**
     * Setup relation selectors
     */
    private fun setupRelationSelectors() {
        // Maps each relation code to its display label through the relationship_type dictionary.
        // Missing codes become "" and are filtered out. A picker's position is used as an index
        // into the codes left after that filter to store the code. For example, on a worker,
        // position 1 in the first picker stores "spouse".
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                val familyRelationList = familyRelations.map {
                    data.relationship_type?.takeMap()?.get(it) ?: ""
                }.filterTo(ArrayList()) { !it.isNullOrBlank() }
                val familyCodes = familyRelations.filter { !data.relationship_type?.takeMap()?.get(it).isNullOrBlank() }

                val otherRelationList = otherRelations.map {
                    data.relationship_type?.takeMap()?.get(it) ?: ""
                }.filterTo(ArrayList()) { !it.isNullOrBlank() }
                val otherCodes = otherRelations.filter { !data.relationship_type?.takeMap()?.get(it).isNullOrBlank() }

                edtFirstRelation.setListPicker(familyRelationList) { position: Int ->
                    firstContact.relationship = familyCodes[position]
                }
                edtSecondRelation.setListPicker(otherRelationList) { position: Int ->
                    secondContact.relationship = otherCodes[position]
                }
                edtThirdRelation.setListPicker(otherRelationList) { position: Int ->
                    thirdContact.relationship = otherCodes[position]
                }

                // Sets the defaults: contact 1 gets familyRelations[0], contact 2 gets
                // otherRelations[1], and contact 3 gets otherRelations[0]. For a worker that is
                // parents, friends, and colleague. The second and third contacts start with
                // different relations. Any exception, such as a short list, is printed and leaves
                // the remaining defaults unset.
                try {
                    // 第一联系人默认选中第一个家庭关系
                    val value = data.relationship_type?.takeMap()?.get(familyRelations[0])
                    if (value != null) {
                            edtFirstRelation.setText(value)
                            firstContact.relationship = familyRelations[0]
                    }

                    // 第二联系人默认选中第二个其他关系
                    val value1 = data.relationship_type?.takeMap()?.get(otherRelations[1])
                    if (value1 != null) {
                            edtSecondRelation.setText(value1)
                            secondContact.relationship = otherRelations[1]
                    }

                    // 第三联系人默认选中第一个其他关系
                    val value2 = data.relationship_type?.takeMap()?.get(otherRelations[0])
                    if (value2 != null) {
                            edtThirdRelation.setText(value2)
                            thirdContact.relationship = otherRelations[0]
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Setup input watchers for validation
     */
    private fun setupInputWatchers() {
        // The nine fields run relation, name, phone for contacts 1 to 3. subList(0, 6) keeps only
        // the first two contacts when the third is hidden.
        val allViews = arrayListOf<CommonEditText>()
        allViews.addAll(arrayListOf(
            edtFirstRelation,
            edtFirstName,
            edtFirstPhone,
            edtSecondRelation,
            edtSecondName,
            edtSecondPhone,
            edtThirdRelation,
            edtThirdName,
            edtThirdPhone
        ))
        inputViews = if (hasThreeContacts) allViews else ArrayList(allViews.subList(0, 6))
        // Each edit re-runs the full validation and toggles the Next button.
        val listener = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                val isValid = validateInputs()
                btnNext.isEnabled = isValid
            }
        }
        // Only active fields get the watcher. The hidden third-contact fields have this listener
        // removed, so typing there never affects the button.
        allViews.forEach {
            if (inputViews.contains(it)) {
                it.removeTextWatcher(listener)
                it.addTextWatcher(listener)
            } else {
                it.removeTextWatcher(listener)
            }
        }
        //非ReUpdate时,初始化就校验一次
        if (!isReUpdate) {
            // Re-update screens skip this, so their button keeps its initial state until the user
            // edits a field.
            btnNext.isEnabled = validateInputs()
        }
    }

    /**
     * Validate all inputs
     */
    private fun validateInputs(): Boolean {
        var hasData = false
        inputViews.forEach {
            when (it) {
                edtFirstPhone, edtSecondPhone ,edtThirdPhone -> {
                    if (it.text.isPhoneNum()) {
                        it.setError(false)
                    } else {
                        if (!it.text.isBlank()) {
                            it.setErrorMsg(res2String(R.string.input_error_msg))
                        }
                        hasData = true //有空值或格式错误
                    }
                }
                edtFirstName, edtSecondName ,edtThirdName -> {
                    if (it.text.isNameNormal()) {
                        it.setError(false)
                    } else {
                        if (!it.text.isBlank()) {
                            it.setErrorMsg(res2String(R.string.input_error_msg))
                        }
                        hasData = true //有空值或格式错误
                    }
                }
                else -> {
                    if (it.text.isBlank()) {
                        hasData = true
                    }
                }
            }
        }
        return !hasData
    }

    /**
     * Bind click listeners
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindClickListeners() {
        // Re-validates on tap, so the submit never runs with failing inputs even if the button was
        // enabled.
        btnNext.setOnClickListener {
            if (validateInputs()) {
                submitContacts(true)
            }
        }
        // Touching the scroll area hides the keyboard. Returning false lets the scroll view still
        // handle the touch.
        scrollView.setOnTouchListener { _, _ ->
            KeyboardUtil.hideKeyboard(this)
            false
        }
    }

    /**
     * Submit contacts
     * @param isClickBtn whether triggered by the next button
     */
    private fun submitContacts(isClickBtn: Boolean) {
        // Names are trimmed and passed through nameFilter, and phones are normalized with
        // getRealPhoneNum. The plain phone values are kept for the duplicate check, while the
        // contact objects receive the rsaEncrypt form.
        val firstName: String = nameFilter(edtFirstName.text.trim().toString())
        val secondName: String = nameFilter(edtSecondName.text.trim().toString())
        val thirdName: String = nameFilter(edtThirdName.text.trim().toString())
        val firstPhone: String = getRealPhoneNum(edtFirstPhone.text)
        val secondPhone = getRealPhoneNum(edtSecondPhone.text)
        val thirdPhone = getRealPhoneNum(edtThirdPhone.text)


        firstContact.contactName = firstName
        firstContact.phoneNumber = firstPhone.rsaEncrypt()
        firstContact.source = "manual"
        secondContact.contactName = secondName
        secondContact.phoneNumber = secondPhone.rsaEncrypt()
        secondContact.source = "manual"
        // The loaded server list is discarded, and the list is rebuilt from the contact objects
        // holding the current picker selections.
        contactList.clear()
        contactList.add(firstContact)
        contactList.add(secondContact)
        if (hasThreeContacts) {
            thirdContact.contactName = thirdName
            thirdContact.phoneNumber = thirdPhone.rsaEncrypt()
            thirdContact.source = "manual"
            contactList.add(thirdContact)
        }
        // 验证紧急联系人和本人号码的合法性
        val userInfo = LoginService.takeUserInfo()
        // Every number must be distinct: the contact phones, the user's own mobile, and the
        // company phone. A null mobile or company phone becomes "4" or "5" so that the two missing
        // values do not collide with each other. For example, if the first and second phones
        // match, five entries collapse to four, and 4 == 5 is false.
        val isEffect: Boolean = if (hasThreeContacts) {
            val sets = HashSet(listOf(firstPhone, secondPhone, userInfo?.moblePhone ?: "4", companyTel ?: "5", thirdPhone))
            sets.size == 5
        } else {
            val sets = HashSet(listOf(firstPhone, secondPhone, userInfo?.moblePhone ?: "4", companyTel ?: "5"))
            sets.size == 4
        }

        // Only the button path enforces uniqueness and shows the toast. A background back-press
        // save is sent even when numbers repeat or are blank.
        if (isClickBtn) {
            if (!isEffect) {
                ToastUtils.showToast(res2String(R.string.contact_nmber_repeat_error_remind))
                return
            } else {
                showLoadingDialog()
            }
        }

        // whetherClick is 1 for a button submit and 0 for a back-press save. ContactsSubmitCallback
        // receives the same flag, which is also passed to startNetwork.
        startNetwork(
            createApi(CreditApi::class.java).saveContactInfo(
                ContactInfoSub(
                    userContactList = contactList,
                    whetherClick = if (isClickBtn) 1 else 0,
                    creditOrderId = creditOrderId
                )
            ),
            ContactsSubmitCallback(isClickBtn, this),
            isClickBtn
        )
    }

    fun getFirstContact(): UserContact = firstContact

    fun getSecondContact(): UserContact = secondContact

    fun getThirdContact(): UserContact = thirdContact

    fun getRelationshipOptions(): ArrayList<String> = familyRelations

    fun getOtherRelationshipOptions(): ArrayList<String> = otherRelations

    fun findCachedViewById(id: Int): View? = findViewById(id)

    // Replaces the EmptyView in emptyContainer on each failure, with a retry action that re-runs
    // loadContactInfo. The container is hidden again after a successful load.
    private fun showNetworkErrorView() {
        networkErrorShown = true
        emptyContainer.removeAllViews()
        val emptyView = EmptyView(this@CreditoContactsActivity)
        emptyContainer.addView(
            emptyView, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        emptyView.setEmptyContent(
            R.mipmap.no_network_icon,
            res2String(R.string.no_network_available),
            res2String(R.string.text_net_retry)) {
            loadContactInfo()
        }

        emptyContainer.visibility = View.VISIBLE
    }

}
