/*
 * Builds and shows the app's bottom-sheet dialogs. Each function inflates a layout into a
 * BottomSheetDialog and binds its views by id. Buttons are wired to dismiss the sheet, call a
 * caller-supplied callback, or both. The function then sets the content view and shows the dialog,
 * and most also attach hideOnCollapse so that swiping the sheet fully down dismisses it. Showing
 * is wrapped in try/catch, so a failure there only prints a stack trace, and functions that return
 * the dialog still return it so the caller can dismiss it later.
 */
package com.teltedor.danabersama.widget.dialog

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.drouter.api.DRouter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.GoInvestRec
import com.teltedor.danabersama.data.bean.IncreaseContacts
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.ui.activity.liveness.FaceType
import com.teltedor.danabersama.ui.activity.liveness.openLiveDetection
import com.teltedor.danabersama.util.NewSendVerificationCode
import com.teltedor.danabersama.util.TextDecorator
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.loadImageRound
import com.teltedor.danabersama.util.formatDateToLong
import com.teltedor.danabersama.util.formatPhoneHide
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.gone
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.util.visible
import com.teltedor.danabersama.widget.CommonEditText
import com.teltedor.danabersama.widget.createColoredLeftRightView
import com.teltedor.danabersama.widget.createLeftRightView
import watcher.SimpleTextWatcher
import java.util.Calendar

/**
 * Asks for the mother's name and birthplace. A non-blank prefilled value is set and styled as
 * disabled. The dialog cannot be cancelled and the OK click never dismisses it, so the caller must
 * dismiss the returned dialog, usually inside onClick. Both inputs are trimmed before they are
 * checked and passed on. For example, momName "" and birthPlace " Bandung " give an error on the
 * name field and no callback, until a name is typed.
 */
fun showMotherInfoDialog(context: Context, momName: String, birthPlace: String, onClick: (momName: String, birthPlace: String) -> Unit): BottomSheetDialog {
    val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
    val view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_sheet_supply_data, null, false)
    val edtMomName: CommonEditText = view.findViewById(R.id.edtMomName)
    val edtBirthplace: CommonEditText = view.findViewById(R.id.edtBirthplace)
    val btnOk: Button = view.findViewById(R.id.btnOk)
    if (momName.isNotBlank()) {
        edtMomName.setText(momName)
        edtMomName.applyDisabledStyle()
    }
    if (birthPlace.isNotBlank()) {
        edtBirthplace.setText(birthPlace)
        edtBirthplace.applyDisabledStyle()
    }
    btnOk.setOnClickListener {
        // The flag is collected across both checks instead of returning early, so both empty
        // fields show their error in a single tap.
        var hasError = false
        val momNameStr = edtMomName.getText().trim()
        val birthPlaceStr = edtBirthplace.getText().trim()
        if (momNameStr.isBlank()) {
            hasError = true
            edtMomName.setErrorMsg(res2String(R.string.msg_input_empty))
        } else {
            edtMomName.setError(false)
        }
        if (birthPlaceStr.isBlank()) {
            hasError = true
            edtBirthplace.setErrorMsg(res2String(R.string.msg_input_empty))
        } else {
            edtBirthplace.setError(false)
        }
        if (!hasError) {
            onClick(momNameStr, birthPlaceStr)
        }
    }
    // Because the sheet is not cancellable, back press and outside taps do nothing, and no
    // hideOnCollapse is attached. Only the caller's dismiss closes it.
    try {
        dialog.setCancelable(false)
        dialog.setContentView(view)
        dialog.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return dialog
}
/**
 * Must run after setContentView. Only then is dialogView's parent the sheet container that carries
 * a BottomSheetBehavior. Before that, the parent is null and the cast throws, which every caller
 * here catches because the call sits inside its try block.
 */
fun hideOnCollapse(dialogView: View, dialog: BottomSheetDialog) {
    val parent = dialogView.parent as View
    val bottomSheetBehavior = BottomSheetBehavior.from(parent)
    bottomSheetBehavior.addBottomSheetCallback(object :
        BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> {
                    // 当状态为 HIDDEN 时，关闭 BottomSheetDialog
                    dialog.dismiss()
                    // Puts the behavior back to collapsed after the dismiss, so that if the same
                    // dialog instance is shown again the sheet is not left in the hidden state.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                }
            }
        }
    })
}
/**
 * Shows the borrow-failure sheet with an empty subtitle. Its button always dismisses the sheet.
 * When goHome is true, it also routes to "/native/main" with pageKey "home".
 */
fun Context.showBorrowFailDialog(goHome: Boolean = false) {
    showCommonBottomSheet(
        this,
        res2String(R.string.borrow_fail_title),
        R.mipmap.img_borrow_fail,
        "",
        res2String(R.string.borrow_fail_content),
        res2String(R.string.borrow_fail_btn_text)
    ) {
        it.dismiss()
        if (goHome) {
            DRouter.build("/native/main").putExtra("pageKey", "home").start()
        }
    }
}
/**
 * Generic status sheet that returns the shown dialog. A blank title hides the title, the divider
 * and the close icon. The button row appears only when both btnStr and callBack are non-null, and
 * the callback receives the dialog and must dismiss it itself. For example, btnStr "OK" with a
 * null callBack hides the row, leaving back press, an outside tap or a swipe as the only ways to
 * close the sheet.
 */
fun showCommonBottomSheet(context: Context, title: String, imgRes: Int, subTitle: String, content: String, btnStr: String?, callBack: ((BottomSheetDialog) -> Unit)?): BottomSheetDialog {
    val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
    val view = LayoutInflater.from(context).inflate(R.layout.dialog_common_bottom_sheet, null, false)
    val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    val lineView: View = view.findViewById(R.id.lineView)
    val ivClose: ImageView = view.findViewById(R.id.ivClose)
    val ivStatus: ImageView = view.findViewById(R.id.ivStatus)
    val tvSubTitle: TextView = view.findViewById(R.id.tvSubTitle)
    val tvContent: TextView = view.findViewById(R.id.tvContent)
    val btnOk: Button = view.findViewById(R.id.btnOk)
    val llBottom: LinearLayout = view.findViewById(R.id.linBottom)
    ivClose.setOnClickListener { dialog.dismiss() }
    if (title.isBlank()) {
        tvTitle.gone()
        lineView.gone()
        ivClose.gone()
    } else {
        tvTitle.text = title
    }
    tvSubTitle.text = subTitle
    tvContent.text = content
    if (btnStr != null && callBack != null) {
        llBottom.visibility = View.VISIBLE
        btnOk.text = btnStr
        btnOk.setOnClickListener { callBack.invoke(dialog) }
    } else {
        llBottom.visibility = View.GONE
    }
    ivStatus.setImageResource(imgRes)
    try {
        dialog.setContentView(view)
        dialog.show()
        // Swipe-to-dismiss is attached only after show, because the sheet's parent view exists by
        // then.
        hideOnCollapse(view, dialog)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return dialog
}
/**
 * Same layout and binding as showCommonBottomSheet, but canSkip decides how the sheet can be
 * closed. When canSkip is true, the close icon is made visible even if a blank title hid it, and
 * swipe-down dismisses the sheet. When canSkip is false, the sheet is not cancellable, the icon is
 * hidden, and only the button callback, if supplied, can close it.
 */
fun showSkippableBottomSheet(
    context: Context,
    title: String,
    imgRes: Int,
    subTitle: String,
    content: String,
    btnStr: String?,
    canSkip: Boolean,
    callBack: ((BottomSheetDialog) -> Unit)?
): BottomSheetDialog {
    val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
    val view = LayoutInflater.from(context).inflate(R.layout.dialog_common_bottom_sheet, null, false)
    val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    val lineView: View = view.findViewById(R.id.lineView)
    val ivClose: ImageView = view.findViewById(R.id.ivClose)
    val ivStatus: ImageView = view.findViewById(R.id.ivStatus)
    val tvSubTitle: TextView = view.findViewById(R.id.tvSubTitle)
    val tvContent: TextView = view.findViewById(R.id.tvContent)
    val btnOk: Button = view.findViewById(R.id.btnOk)
    val llBottom: LinearLayout = view.findViewById(R.id.linBottom)
    ivClose.setOnClickListener { dialog.dismiss() }
    if (title.isBlank()) {
        tvTitle.gone()
        lineView.gone()
        ivClose.gone()
    } else {
        tvTitle.text = title
    }
    tvSubTitle.text = subTitle
    tvContent.text = content
    if (btnStr != null && callBack != null) {
        llBottom.visibility = View.VISIBLE
        btnOk.text = btnStr
        btnOk.setOnClickListener { callBack.invoke(dialog) }
    } else {
        llBottom.visibility = View.GONE
    }
    ivStatus.setImageResource(imgRes)
    try {
        dialog.setContentView(view)
        dialog.show()
        // This runs after show and after the title check, so it overrides the close icon's
        // visibility chosen there.
        if (canSkip) {
            ivClose.visible()
            hideOnCollapse(view, dialog)
        } else {
            dialog.setCancelable(false)
            ivClose.gone()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return dialog
}


/**
 * Message sheet whose button only dismisses it. The callback runs from the dismiss listener, so it
 * fires on every dismissal: the button, back press, an outside tap, a swipe through
 * hideOnCollapse, or the caller dismissing the returned dialog. A null imgRes hides the image.
 * Otherwise the resource is set as the view's background rather than its image.
 */
fun showMessageBottomSheet(context: Context, imgRes: Int?, content: String, btnStr: String?, callBack: ((BottomSheetDialog) -> Unit)): BottomSheetDialog {
    val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
    val view = LayoutInflater.from(context).inflate(R.layout.dialog_common_message_bottom_sheet, null, false)
    val ivStatus: ImageView = view.findViewById(R.id.ivStatus)
    val tvContent: TextView = view.findViewById(R.id.tvContent)
    val btnOk: Button = view.findViewById(R.id.btnOk)
    if (imgRes == null) {
        ivStatus.visibility = View.GONE
    } else {
        ivStatus.setBackgroundResource(imgRes)
    }
    tvContent.text = content
    btnOk.text = btnStr
    btnOk.setOnClickListener { dialog.dismiss() }
    dialog.setOnDismissListener { callBack.invoke(dialog) }
    try {
        dialog.setContentView(view)
        dialog.show()
        hideOnCollapse(view, dialog)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return dialog
}

/**
 * Offers three answers about whether the phone number is still in use. "Use" opens a
 * non-dismissable MessageDialog on top of this sheet, and confirming it calls
 * LoginService.reLogin. The other two answers first dismiss the sheet, then start liveness
 * detection with the RETRIEVE_PHONE or RETRIEVE_KTP face type, ignoring its result callback.
 */
fun Context.showCreditVerificationBottomSheet(phone: String) {
    val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_sheet_credit_verification, null, false)
    val ivClose: ImageView = view.findViewById(R.id.ivClose)
    val tvMsg: TextView = view.findViewById(R.id.tvMsg)
    val tvPhoneUse: TextView = view.findViewById(R.id.tvPhoneUse)
    val tvPhoneNoUse: TextView = view.findViewById(R.id.tvPhoneNoUse)
    val tvPhoneNotMine: TextView = view.findViewById(R.id.tvPhoneNotMine)
    // The phone number is inserted into the formatted message, and then that substring is colored
    // with the common black text color.
    val decorator = TextDecorator.decorate(tvMsg, res2String(R.string.credit_verification_dialog_msg, phone))
    decorator.setTextColor(R.color.text_black_common, phone)
    decorator.build()
    ivClose.setOnClickListener { dialog.dismiss() }
    tvPhoneUse.setOnClickListener {
        MessageDialog(this, res2String(R.string.credit_verification_dialog_title), res2String(R.string.credit_verification_status1_msg, phone), object : DialogBtnClickListener() {
            override fun onConfirm() {
                LoginService.reLogin()
            }
        }, res2String(R.string.credit_verification_btn_relogin), highLightStr = phone)
            .cancelEnable(false)
            .show()
    }
    tvPhoneNoUse.setOnClickListener {
        dialog.dismiss()
        openLiveDetection(FaceType.RETRIEVE_PHONE.type) { }
    }
    tvPhoneNotMine.setOnClickListener {
        dialog.dismiss()
        openLiveDetection(FaceType.RETRIEVE_KTP.type) { }
    }
    try {
        dialog.setContentView(view)
        dialog.show()
        hideOnCollapse(view, dialog)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Shows str for confirmation. OK dismisses the sheet before calling onClick, so the sheet is
 * already closing when the callback runs. Cancel only dismisses.
 */
fun Context.showNpwpConfirm(str: String, onClick: () -> Unit) {
    val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_sheet_npwp_confirm, null, false)
    val tvCode: TextView = view.findViewById(R.id.tvCode)
    val btnOk: Button = view.findViewById(R.id.btnOk)
    val btnCancel: Button = view.findViewById(R.id.btnCancel)
    tvCode.text = str
    btnOk.setOnClickListener {
        dialog.dismiss()
        onClick()
    }
    btnCancel.setOnClickListener { dialog.dismiss() }
    try {
        dialog.setContentView(view)
        dialog.show()
        hideOnCollapse(view, dialog)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Lint suppression covers the text built by string concatenation below.
 */
@SuppressLint("SetTextI18n")
fun Context.showContactConfirm(list: ArrayList<IncreaseContacts>, onClick: () -> Unit) {
    val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_sheet_contact_confirm, null, false)
    val tvUser1: TextView = view.findViewById(R.id.tvUserFirst)
    val tvUser2: TextView = view.findViewById(R.id.tvUserSecond)
    val btnOk: Button = view.findViewById(R.id.btnOk)
    val btnCancel: Button = view.findViewById(R.id.btnCancel)
    // Rows are filled only when the list has exactly two contacts, each as the phone number, two
    // spaces, then the name. Any other size leaves both rows with their layout text.
    if (list.size == 2) {
        tvUser1.text = list[0].phoneNumber + "  " + list[0].contactName
        tvUser2.text = list[1].phoneNumber + "  " + list[1].contactName
    }
    btnOk.setOnClickListener {
        dialog.dismiss()
        onClick()
    }
    btnCancel.setOnClickListener { dialog.dismiss() }
    try {
        dialog.setContentView(view)
        dialog.show()
        hideOnCollapse(view, dialog)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Does nothing for a null context. Prefills identity fields from LoginService.takeUserInfo, with
 * null fields shown as empty. Only the birthplace and birth date are read back. On OK, if either
 * is blank a toast is shown and the sheet stays open. Otherwise the sheet is dismissed and
 * callBack gets the untrimmed birthplace and the date parsed by formatDateToLong.
 */
fun Context?.showInputBottomDialog(callBack: (birthPlace: String, birthDate: Long) -> Unit) {
    if (this == null) return
    val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_sheet_input, null, false)
    val ivClose = view.findViewById<ImageView>(R.id.ivClose)
    val edtNik = view.findViewById<CommonEditText>(R.id.edtNik)
    val edtName = view.findViewById<CommonEditText>(R.id.edtName)
    val edtEmail = view.findViewById<CommonEditText>(R.id.edtEmail)
    val edtPhone = view.findViewById<CommonEditText>(R.id.edtPhone)

    val edtBirthplace = view.findViewById<CommonEditText>(R.id.edtBirthplace)
    val edtBirthDate = view.findViewById<CommonEditText>(R.id.edtBirthDate)
    val btnOk = view.findViewById<Button>(R.id.btnOk)

    ivClose.setOnClickListener { dialog.dismiss() }

    val userInfo = LoginService.takeUserInfo()
    if (userInfo != null) {
        edtNik.setText(userInfo.nik ?: "")
        edtName.setText(userInfo.fullName ?: "")
        edtEmail.setText(userInfo.email ?: "")
        edtPhone.setText(userInfo.moblePhone ?: "")
        edtBirthplace.setText(userInfo.birthPlace ?: "")
        edtBirthDate.setText(formatTimeMillis2Date(userInfo.birthDate))
    }
    // Writes day/month/year with no zero padding. Picker months are zero-based, so 5 March 1990
    // arrives as month 2 and becomes "5/3/1990".
    fun DatePicker.setDateText(edtBirthDate: CommonEditText, year: Int, month: Int, day: Int) {
        edtBirthDate.setText("$day/${(month + 1)}/$year")
    }
    edtBirthDate.setOnClickListener {
        // The picker always opens on today's date, not on the date already in the field.
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
            this, { view, year, month, day ->
                view.setDateText(edtBirthDate, year, month, day)
            }, currentYear, currentMonth, currentDay
        )
        datePickerDialog.show()
    }

    btnOk.setOnClickListener {
        val birthDate = edtBirthDate.getText()
        val birthPlace = edtBirthplace.getText()

        if (birthDate.isBlank() || birthPlace.isBlank()) {
            ToastUtils.showToast(res2String(R.string.toast_input_npwp_not_correct))
            return@setOnClickListener
        }
        dialog.dismiss()
        callBack.invoke(birthPlace, formatDateToLong(birthDate))
    }
    try {
        dialog.setContentView(view)
        dialog.show()
        hideOnCollapse(view, dialog)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Lists the selected count, the selected amount and the balance as label/value rows. When the
 * amount exceeds the balance, the balance row is colored and OK is disabled. For example, 500000
 * against 300000 disables the button, while 300000 against 300000 leaves it enabled. OK dismisses
 * the sheet, then calls onClick.
 */
fun Context.showInvestConfirm(selectCount: Int, selectAmount: Long, rdlAccountBalance: Long, onClick: () -> Unit) {
    val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_sheet_invest, null, false)
    val ivClose: ImageView = view.findViewById(R.id.ivClose)
    val linContent: LinearLayout = view.findViewById(R.id.linContent)
    val btnOk: Button = view.findViewById(R.id.btnOk)
    ivClose.setOnClickListener { dialog.dismiss() }
    val selectEnoughBalance = selectAmount > rdlAccountBalance
    linContent.addView(this.createLeftRightView(res2String(R.string.invest_confirm_select_count), selectCount.toString()))
    linContent.addView(this.createLeftRightView(res2String(R.string.invest_confirm_amount), formatToMoney(selectAmount.toString())))
    linContent.addView(this.createColoredLeftRightView(res2String(R.string.invest_confirm_balance), formatToMoney(rdlAccountBalance.toString()), isRed = selectEnoughBalance))

    btnOk.isEnabled = !selectEnoughBalance
    btnOk.setOnClickListener {
        dialog.dismiss()
        onClick()
    }
    try {
        dialog.setContentView(view)
        dialog.show()
        hideOnCollapse(view, dialog)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Shows invest totals with no action button; it closes through the icon, a swipe, back press or an
 * outside tap. The success amount is formatted with formatToMoneyRp.
 */
fun Context.showInvestResult(rec: GoInvestRec) {
    val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_sheet_invest_result, null, false)
    val ivClose: ImageView = view.findViewById(R.id.ivClose)
    val linResult: LinearLayout = view.findViewById(R.id.linResult)
    val tvAllAmount: TextView = view.findViewById(R.id.tvInvestAllAmount)
    ivClose.setOnClickListener { dialog.dismiss() }
    linResult.addView(createLeftRightView(res2String(R.string.invest_result_total), rec.total.toString()))
    linResult.addView(createLeftRightView(res2String(R.string.invest_result_success), rec.successTotal.toString()))
    // A null failTotal counts as 0, so the failed row is added only for a positive count and is
    // colored as a warning.
    if ((rec.failTotal ?: 0) > 0) {
        linResult.addView(createColoredLeftRightView(res2String(R.string.invest_result_failed), rec.failTotal.toString(), isRed = true))
    }
    tvAllAmount.text = formatToMoneyRp(rec.successTotalAmount.toString())
    try {
        dialog.setContentView(view)
        dialog.show()
        hideOnCollapse(view, dialog)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Does nothing for a null context. highLightStr, when non-blank, colors that substring of content.
 * OK dismisses the sheet, then calls the optional callback. Closing behavior is applied after
 * show. With canSkip, the close icon and Cancel are shown, even if a blank title hid the icon, and
 * swipe-down dismisses. Without it, the sheet cannot be cancelled and OK is the only way out.
 */
fun Context?.showInfoBottomSheet(title: String, content: String, btnStr: String, canSkip: Boolean, highLightStr: String = "", callBack: (() -> Unit)?) {
    if (this == null) return
    val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_sheet_info, null, false)
    val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    val lineView: View = view.findViewById(R.id.lineView)
    val ivClose: ImageView = view.findViewById(R.id.ivClose)
    val tvContent: TextView = view.findViewById(R.id.tvContent)
    val btnOk: Button = view.findViewById(R.id.btnOk)
    val btnCancel: Button = view.findViewById(R.id.btnCancel)
    ivClose.setOnClickListener { dialog.dismiss() }
    btnCancel.setOnClickListener { dialog.dismiss() }
    if (title.isBlank()) {
        tvTitle.gone()
        lineView.gone()
        ivClose.gone()
    } else {
        tvTitle.text = title
    }
    if (highLightStr.isNotBlank()) {
        TextDecorator.decorate(tvContent, content)
            .setTextColor(R.color.text_black_common, highLightStr)
            .build()
    } else {
        tvContent.setText(content)
    }
    btnOk.text = btnStr
    btnOk.setOnClickListener {
        dialog.dismiss()
        callBack?.invoke()
    }
    try {
        dialog.setContentView(view)
        dialog.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Cancellability is set after show, and the false branch below sets it again to the same
    // value.
    dialog.setCancelable(canSkip)
    if (canSkip) {
        ivClose.visible()
        btnCancel.visible()
        hideOnCollapse(view, dialog)
    } else {
        dialog.setCancelable(false)
        ivClose.gone()
        btnCancel.gone()
    }
}

/**
 * Behaves like showInfoBottomSheet, except showCancelBtn is applied last and overrides the Cancel
 * visibility that canSkip chose. For example, canSkip false with showCancelBtn true gives a sheet
 * that back press cannot close but whose visible Cancel button still dismisses it.
 */
fun Context?.showInfoBottomSheetWithCancel(title: String, content: String, btnStr: String, canSkip: Boolean, showCancelBtn: Boolean, highLightStr: String = "", callBack: (() -> Unit)?) {
    if (this == null) return
    val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_sheet_info, null, false)
    val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    val lineView: View = view.findViewById(R.id.lineView)
    val ivClose: ImageView = view.findViewById(R.id.ivClose)
    val tvContent: TextView = view.findViewById(R.id.tvContent)
    val btnOk: Button = view.findViewById(R.id.btnOk)
    val btnCancel: Button = view.findViewById(R.id.btnCancel)
    ivClose.setOnClickListener { dialog.dismiss() }
    btnCancel.setOnClickListener { dialog.dismiss() }
    if (title.isBlank()) {
        tvTitle.gone()
        lineView.gone()
        ivClose.gone()
    } else {
        tvTitle.text = title
    }
    if (highLightStr.isNotBlank()) {
        TextDecorator.decorate(tvContent, content)
            .setTextColor(R.color.text_black_common, highLightStr)
            .build()
    } else {
        tvContent.setText(content)
    }
    btnOk.text = btnStr
    btnOk.setOnClickListener {
        dialog.dismiss()
        callBack?.invoke()
    }
    try {
        dialog.setContentView(view)
        dialog.show()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    dialog.setCancelable(canSkip)
    if (canSkip) {
        ivClose.visible()
        btnCancel.visible()
        hideOnCollapse(view, dialog)
    } else {
        dialog.setCancelable(false)
        ivClose.gone()
        btnCancel.gone()
    }
    if (showCancelBtn) {
        btnCancel.visible()
    } else {
        btnCancel.gone()
    }
}

/**
 * Does nothing for a null context. OTP sheet: tapping send requests a code for the user's phone,
 * and OK verifies the entered code against the sequence id returned by that send. A loading dialog
 * is shown around verification only when the context is a BaseActivity. On success, a toast is
 * shown, callBack runs and the sheet is dismissed. On failure, the sheet stays open for another
 * try.
 */
fun Context?.showOtpBottomDialog(event: String, callBack: () -> Unit) {
    if (this == null) return
    val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_sheet_otp, null, false)
    val ivClose = view.findViewById<ImageView>(R.id.ivClose)
    val tvPhone = view.findViewById<TextView>(R.id.tvPhone)
    val tvSendCode = view.findViewById<TextView>(R.id.sendVerifyCodeBtn)
    val edtPin = view.findViewById<CommonEditText>(R.id.edtCode)
    val btnOk = view.findViewById<Button>(R.id.btnOk)

    // Filled by the send callback. It stays "" if OK is pressed before any code has been sent.
    var sequenceId: String = ""

    val sendVerification = NewSendVerificationCode(this, event, edtPin, tvSendCode) { seqId ->
        sequenceId = seqId
        edtPin.requestEditFocus()
    }
    ivClose.setOnClickListener { dialog.dismiss() }
    btnOk.setOnClickListener {
        val context = this
        if (context is BaseActivity) {
            context.showLoadingDialog()
        }
        sendVerification.verifyCode(edtPin.getText(), sequenceId) { isSuccess ->
            val context = this
            if (context is BaseActivity) {
                context.dismissDialogs()
            }
            if (isSuccess) {
                // The success message depends on the event: "credit_submit_page_reverification"
                // gets the credit message, and any other event gets the loan message.
                ToastUtils.showToast(res2String(
                    when (event) {
                        "credit_submit_page_reverification" -> R.string.verify_code_success_credit_msg
                        else -> R.string.verify_code_success_loan_msg
                    }
                ))
                callBack.invoke()
                dialog.dismiss()
            }
        }
    }
    val userInfo = LoginService.takeUserInfo()
    // Shows the phone masked. The send click reads the user info again, so the current number is
    // used, with "" when none is stored.
    tvPhone.text = formatPhoneHide(userInfo?.moblePhone)
    tvSendCode.setOnClickListener {
        val userInfo = LoginService.takeUserInfo()
        sendVerification.sendVerificationCode(userInfo?.moblePhone ?: "")
    }
    edtPin.addTextWatcher(object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            val text = edtPin.getText()
            // OK is enabled only when exactly six characters are entered. Before the first edit,
            // its state comes from the layout.
            btnOk.isEnabled = text.length == 6
        }
    })
    try {
        dialog.setContentView(view)
        dialog.show()
        hideOnCollapse(view, dialog)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Shows the name and NIK in the form fields for confirmation. OK dismisses the sheet, then calls
 * onClick, while the close icon only dismisses.
 */
fun Context.showPhotoSubConfirm(name: String, nik: String, onClick: () -> Unit) {
    val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_sheet_photo_sub_confirm, null, false)
    val ivClose = view.findViewById<ImageView>(R.id.ivClose)
    val edtName = view.findViewById<CommonEditText>(R.id.edtName)
    val edtKTP = view.findViewById<CommonEditText>(R.id.edtKTP)
    val btnOk = view.findViewById<Button>(R.id.btnOk)
    edtName.setText(name)
    edtKTP.setText(nik)
    ivClose.setOnClickListener { dialog.dismiss() }
    btnOk.setOnClickListener {
        dialog.dismiss()
        onClick()
    }
    try {
        dialog.setContentView(view)
        dialog.show()
        hideOnCollapse(view, dialog)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The same sheet with its status image loaded from the URL the server sends instead of a
 * resource.
 */
fun showCommonBottomSheet(context: Context, title: String, imgUrl: String, subTitle: String, content: String, btnStr: String?, callBack: ((BottomSheetDialog) -> Unit)?): BottomSheetDialog {
    val dialog = showCommonBottomSheet(context, title, 0, subTitle, content, btnStr, callBack)
    dialog.findViewById<ImageView>(R.id.ivStatus)?.let { loadImageRound(context, it, imgUrl, radius = 0f) }
    return dialog
}
