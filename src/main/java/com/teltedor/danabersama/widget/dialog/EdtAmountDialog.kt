/*
 * Shows a centered, full-width amount dialog whose amount can be edited, is capped at the starting
 * amount, and is handed as digits to a MoneyCallBack. Callers use the secondary constructor,
 * because it is the only one that sets money and callBack. Init wires the listeners first, then
 * the constructor fills both views. Show and dismiss are skipped while the host Activity is
 * finishing or destroyed.
 */
package com.teltedor.danabersama.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.teltedor.danabersama.R
import com.teltedor.danabersama.databinding.EdtAmountDialogBinding
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.widget.base.onBinding
import com.orhanobut.logger.Logger

class EdtAmountDialog(context: Context?, themeResId: Int) : Dialog(context!!, R.style.dialog_style_center) {

    val binding by onBinding(EdtAmountDialogBinding::inflate)
    private var activity: Activity
    lateinit var money: String
    lateinit var callBack: MoneyCallBack

    constructor(context: Context?, money: String, callBack: MoneyCallBack) : this(context, 0) {
        this.callBack = callBack
        // money must be set before the setText below, because setText fires the watcher, which
        // reads money.
        this.money = money
        // The amount is only known once set here, so it is shown from this point
        binding.tvMoney.text = money.formatToMoney()
        binding.moneyEdt.setText(money.formatToMoney())
    }

    init {
        binding.changeIv.setOnClickListener {
            binding.linMoney.visibility = View.GONE
            binding.moneyEdt.visibility = View.VISIBLE
            // Puts the cursor after the existing text before the keyboard opens.
            binding.moneyEdt.setSelection(binding.moneyEdt.text.toString().length)
            showInput()
        }
        binding.nextBtn.setOnClickListener {
            // Non-digits are stripped, so the callback receives only digits; the dialog is passed
            // so the receiver can dismiss it.
            callBack.callBack(binding.moneyEdt.text.toString().replace("[^0-9]".toRegex(), ""), this)
        }
        binding.moneyEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                try {
                    var acquisitionAmount = p0.toString().replace("[^0-9]".toRegex(), "")
                    // Empty or digit-free input becomes 0 instead of making toLong fail.
                    if (acquisitionAmount.isBlank()) {
                        acquisitionAmount = "0"
                    }
                    // Entered amount is capped at the available money
                    val formatMoney = (if (money.toLong() < acquisitionAmount.toLong()) money else acquisitionAmount).formatToMoney()
                    // The watcher is detached during the rewrite so that setText does not re-enter
                    // it. For example, with money 5000 and typed 7000, the field is reset to 5000
                    // formatted, with the cursor at the end.
                    binding.moneyEdt.removeTextChangedListener(this)
                    binding.moneyEdt.setText(formatMoney)
                    binding.moneyEdt.setSelection(formatMoney.length)
                    binding.moneyEdt.addTextChangedListener(this)
                } catch (e: Exception) {
                    // A toLong failure, such as a digit string too long for Long, resets the field
                    // to 0.
                    binding.moneyEdt.setText("0")
                }
            }
        })
        initWindow()
        // The context must be an Activity, or this cast throws; show and dismiss depend on it.
        activity = context as Activity
    }

    private fun initWindow() {
        val dialogWindow = this.window!!
        val lp = dialogWindow.attributes
        lp.gravity = Gravity.CENTER
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // The dialog spans the full width minus 56 pixels of padding on each side.
        dialogWindow.decorView.setPadding(56, 0, 56, 0)
        dialogWindow.attributes = lp
    }

    override fun show() {
        if (!activity.isFinishing) {
            super.show()
        } else {
            Logger.d("LoadingDialog cannot show becase activity has unavailable")
        }
    }

    override fun dismiss() {
        if (!activity.isDestroyed) {
            super.dismiss()
        } else {
            Logger.d("LoadingDialog cannot dismiss becase activity has unavailable")
        }
    }

    fun showInput() { //弹出软键盘
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        binding.moneyEdt.isFocusableInTouchMode = true
        binding.moneyEdt.requestFocus()
        // The keyboard is requested 100 ms after the focus request rather than at once.
        binding.moneyEdt.postDelayed({
            val imm = binding.moneyEdt.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.moneyEdt, 0)
        }, 100)
    }
}
