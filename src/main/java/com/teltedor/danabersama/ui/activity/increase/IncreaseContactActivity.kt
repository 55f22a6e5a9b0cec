/*
 * Collects two contacts for a credit-limit increase and submits them. onCreate starts loading the
 * allowed relationship codes and an existing contact list from IncreaseLimitApi, and sets up the
 * views. When that data arrives, initSelectView turns the codes into labels through
 * DictionaryService, wires the relationship pickers and fills rvList. A shared text watcher
 * re-checks all six fields and enables btnNext. Confirming the dialog sends selectedContacts and
 * closes the screen. firstContact and secondContact get their relationship from the pickers and
 * their name and phone in showConfirmDialog, so both paths must run before submission.
 */
package com.teltedor.danabersama.ui.activity.increase

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.IncreaseLimitApi
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.IncreaseContactInitRec
import com.teltedor.danabersama.data.bean.IncreaseContacts
import com.teltedor.danabersama.data.bean.IncreaseContactsList
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.KeyboardUtil
import com.teltedor.danabersama.util.TextDecorator
import com.teltedor.danabersama.util.getRealPhoneNum
import com.teltedor.danabersama.util.gone
import com.teltedor.danabersama.util.isNameNormal
import com.teltedor.danabersama.util.isPhoneNum
import com.teltedor.danabersama.util.nameFilter
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.danabersama.util.visible
import com.teltedor.danabersama.widget.CommonEditText
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.showContactConfirm
import kotlinx.android.synthetic.main.activity_increase_contact.*
import watcher.SimpleTextWatcher

@Router(uri = "/native/increase_amount_contact")
class IncreaseContactActivity : BaseActivity() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_increase_contact
    }
    /**
     * Relationship codes filled by loadInitData. They serve as keys into the dictionary map, and
     * picker choices index straight into them.
     */
    val firstRelationTypes = arrayListOf<String>()
    val secondRelationTypes = arrayListOf<String>()

    /**
     * The same objects are reused on every confirmation. A relationship chosen earlier stays set,
     * while name and phone are overwritten each time.
     */
    private var firstContact = IncreaseContacts()
    private var secondContact = IncreaseContacts()
    /**
     * Holds the six fields in a fixed order. validateInputs tells the fields apart by instance,
     * not by position.
     */
    private var editTexts = arrayListOf<CommonEditText>()

    private val contacts = arrayListOf<IncreaseContacts>()
    /**
     * Cleared and rebuilt by showConfirmDialog on each attempt, and sent as the request body by
     * saveContacts.
     */
    private val selectedContacts = arrayListOf<IncreaseContacts>()


    @SuppressLint("ClickableViewAccessibility")
    fun initViews() {
        baseTitleBar.setTitleText(R.string.increase_by_contact)
        TextDecorator.decorate(tvTopMsg1, res2String(R.string.increase_contact_top_msg_1))
                .setTextStyle(Typeface.BOLD, "baru")
                .build()
        // Tapping the word "disini" toggles layoutOldContact between visible and gone.
        TextDecorator.decorate(tvTopMsg2, res2String(R.string.increase_contact_top_msg_2))
                .makeTextClickable({ widget, span ->
                    if (layoutOldContact.visibility == View.VISIBLE) {
                        layoutOldContact.gone()
                    } else {
                        layoutOldContact.visible()
                    }
                },true,"disini")
                .setTextColor(R.color.home_tab_text_color,"disini")
                .build()

        editTexts = arrayListOf(edtFirstRelation,edtFirstName,edtFirstPhone,edtSecondRelation,edtSecondName,edtSecondPhone)
        // One watcher is shared by all six fields. Editing any field re-validates all of them, so
        // error messages can appear on other non-blank fields at the same time.
        val textWatcher = object :SimpleTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                btnNext.isEnabled = validateInputs()
            }
        }
        editTexts.forEach {
            it.addTextWatcher(textWatcher)
        }

        // Validation runs again on click, so the dialog opens only when every field passes.
        btnNext.setOnClickListener {
            if(validateInputs()){
                showConfirmDialog()
            }
        }
        // Returning false leaves the touch unconsumed, so the view still scrolls after the
        // keyboard is hidden.
        scrollView.setOnTouchListener { _, _ ->
            KeyboardUtil.hideKeyboard(this)
            false
        }


    }

    /**
     * Every field is checked with no early exit, so each field's error state is refreshed. Blank
     * phone and name fields fail without a message, which keeps untouched fields unmarked.
     * Relationship fields only need to be non-blank.
     */
    private fun validateInputs():Boolean{
        var valid = true
        editTexts.forEach {
            when(it){
                edtFirstPhone,edtSecondPhone ->{
                    if(it.text.isPhoneNum()) {
                        it.setError(false)
                    } else {
                        if (it.text.isNotBlank()) {
                            it.setErrorMsg(res2String(R.string.input_error_msg))
                        }
                        valid = false
                    }
                }
                edtFirstName,edtSecondName ->{
                    if(it.text.isNameNormal()) {
                        it.setError(false)
                    } else {
                        if (it.text.isNotBlank()) {
                            it.setErrorMsg(res2String(R.string.input_error_msg))
                        }
                        valid = false
                    }
                }
                else ->{
                    if(it.text.isBlank()){
                        valid = false
                    }
                }
            }
        }
        return valid
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request is only started here. Its success callback later works on views that
        // initViews has already configured.
        loadInitData()
        initViews()
    }

    private fun loadInitData() {
        showLoadingDialog()
        // The loading dialog is dismissed in onNetWorkComplete whether or not the call failed. If
        // the data is null, nothing is filled and initSelectView is not called.
        startNetwork(createApi(IncreaseLimitApi::class.java).getContactInitInfo(), object : NetWorkCallBack<BaseResponseEntity<IncreaseContactInitRec>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                dismissDialogs()
            }
            override fun onResponseSuccess(response: BaseResponseEntity<IncreaseContactInitRec>) {
                super.onResponseSuccess(response)
                response.data?.run {
                    firstRelationshipTypeEnums?.run {
                        firstRelationTypes.addAll(this)
                    }
                    secondRelationshipTypeEnums?.run {
                        secondRelationTypes.addAll(this)
                    }
                    contacts?.run {
                        // Inside run, contacts refers to the response field, so the activity's
                        // list needs the qualified this.
                        this@IncreaseContactActivity.contacts.addAll(this)
                    }
                    initSelectView()
                }
            }
        })

    }


    private fun saveContacts() {
        showLoadingDialog()
        // finish is called only on success. On failure the screen stays open with its inputs, and
        // the user can confirm again.
        startNetwork(createApi(IncreaseLimitApi::class.java).checkContactIncrease(
                IncreaseContactsList(selectedContacts)), object : NetWorkCallBack<BaseResponseEntity<Boolean>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                dismissDialogs()
            }
            override fun onResponseSuccess(response: BaseResponseEntity<Boolean>) {
                super.onResponseSuccess(response)
                finish()
            }
        })
    }



    @SuppressLint("SetTextI18n")
    private fun initSelectView() {
        // Each relationship code is looked up in the dictionary map. Codes with no label or a
        // blank label are left out of the picker.
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(plRec: DictionaryRec) {
                val firstRelations = arrayListOf<String>()
                val firstCodes = arrayListOf<String>()
                firstRelationTypes.forEach {item->
                    plRec.relationship_type?.takeMap()?.get(item)?.run {
                        if (this.isNotBlank()){
                            firstRelations.add(this)
                            firstCodes.add(item)
                        }
                    }
                }
                val secondRelations = arrayListOf<String>()
                val secondCodes = arrayListOf<String>()
                secondRelationTypes.forEach {item->
                    plRec.relationship_type?.takeMap()?.get(item)?.run {
                        if (this.isNotBlank()){
                            secondRelations.add(this)
                            secondCodes.add(item)
                        }
                    }
                }

                // The chosen index is mapped back to a code through the codes shown in the picker,
                // and focus then moves to the name field.
                edtFirstRelation.setListPicker(firstRelations){ choice ->
                    firstContact.relationship = firstCodes[choice]
                    edtFirstName.requestFocus()
                }
                edtSecondRelation.setListPicker(secondRelations) {choice: Int ->
                    secondContact.relationship = secondCodes[choice]
                    edtSecondName.requestFocus()
                }

                // Preselect default relationships; missing entries are ignored
                try {
                    plRec.relationship_type?.takeMap()?.get(firstRelationTypes[0])?.run {
                        edtFirstRelation.setText(this)
                        firstContact.relationship = firstRelationTypes[0]
                    }
                    plRec.relationship_type?.takeMap()?.get(secondRelationTypes[1])?.run {
                        edtSecondRelation.setText(this)
                        secondContact.relationship = secondRelationTypes[1]
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
        })
        // The contact list is set up right away, while the dictionary callback above may arrive
        // later.
        rvList.layoutManager = LinearLayoutManager(this)

        val adapter = IncreaseContactAdapter()
        adapter.setNewData(contacts)

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The divider is drawn from the line colour resource, loaded as a drawable.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this,R.color.line)!!)
        rvList.addItemDecoration(dividerItemDecoration)
        rvList.adapter = adapter

    }


    private fun showConfirmDialog(){
        // Names are trimmed before nameFilter runs.
        val firstName = nameFilter(edtFirstName.text.trim().toString())
        val secondName = nameFilter(edtSecondName.text.trim().toString())

        val firstPhone = getRealPhoneNum(edtFirstPhone.text)
        val secondPhone = getRealPhoneNum(edtSecondPhone.text)

        firstContact.contactName = firstName
        // Only the encrypted phone numbers go into the submitted contacts. The confirm dialog gets
        // the plain numbers.
        firstContact.phoneNumber = firstPhone.rsaEncrypt()
        secondContact.contactName = secondName
        secondContact.phoneNumber = secondPhone.rsaEncrypt()

        selectedContacts.clear()
        selectedContacts.add(firstContact)
        selectedContacts.add(secondContact)

        // The displayed number always starts with 0. For example, "81234" shows as "081234", and
        // "0812" is left unchanged.
        val firstShowPhone = if (firstPhone.startsWith("0")) firstPhone else "0$firstPhone"
        val secondShowPhone = if (secondPhone.startsWith("0")) secondPhone else "0$secondPhone"

        // The dialog shows fresh objects holding name and phone only. Confirming triggers
        // saveContacts.
        this.showContactConfirm(arrayListOf(IncreaseContacts(firstName,firstShowPhone)
                ,IncreaseContacts(secondName,secondShowPhone))){
            saveContacts()
        }
    }
}
