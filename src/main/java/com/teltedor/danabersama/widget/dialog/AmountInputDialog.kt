/*
 * Centered dialog that shows an amount and lets the user switch to editing it. When the next
 * button is pressed, it returns the digits-only entry through callBack.onResult. The secondary
 * constructor stores money and callBack before onCreate reads them. A TextWatcher reformats the
 * input on every change and caps it at money. show is skipped while the host activity is
 * finishing, and dismiss once it is destroyed.
 */
package com.teltedor.danabersama.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.kredito.fintek.R
import com.teltedor.danabersama.R.id
import com.teltedor.danabersama.util.formatToMoney
import com.orhanobut.logger.Logger

class AmountInputDialog : Dialog {
    private var activity: Activity
    lateinit var callBack: InputDialogListener
    lateinit var money:String
    /**
     * Callers use this constructor: onCreate reads money and callBack, which are lateinit and set
     * only here. money must parse as a Long, because the watcher compares it numerically.
     */
    constructor(context: Context?, money:String, callBack: InputDialogListener):this(context, 0) {
        this.callBack = callBack
        this.money = money
    }

    /**
     * context must be non-null and an Activity, or construction throws.
     */
    constructor(context: Context?, themeResId: Int) : super(context!!, R.style.dialog_style_center) {
        activity = context as Activity
    }

    override fun dismiss() {
        if (!activity.isDestroyed) {
            super.dismiss()
        } else {
            Logger.d("LoadingDialog cannot dismiss becase activity has unavailable")
        }

    }
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.edt_amount_dialog)
        val moneyEdt = findViewById<EditText>(id.moneyEdt)
        // Tapping the edit icon hides the read-only amount row and reveals the editor with the
        // cursor at the end. It then brings up the keyboard.
        findViewById<ImageView>(id.changeIv)?.setOnClickListener {
            findViewById<LinearLayout>(id.linMoney).visibility = View.GONE
            moneyEdt.visibility = View.VISIBLE
            moneyEdt.setSelection(moneyEdt.text.toString().length)
            focusMoneyInput()
        }
        val tmpMp = money.formatToMoney()
        findViewById<TextView>(id.tvMoney)?.text = tmpMp
        moneyEdt.setText(tmpMp)
        findViewById<Button>(id.nextBtn)?.setOnClickListener {
            // Strips every non-digit, such as separators added by formatToMoney, so the caller
            // gets a plain digit string. The dialog is passed along so the caller decides whether
            // to close it.
            val financeTextAppl = findViewById<EditText>(id.moneyEdt).text.toString().replace("[^0-9]".toRegex(), "")
            callBack.onResult(financeTextAppl, this)
        }

        val mWatcher: TextWatcher = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                try {
                    // Example: with money "500000", input that becomes "600000" exceeds it, so
                    // "500000" is formatted and shown instead. Clearing the field yields "0".
                    val inputText = s.toString().replace("[^0-9]".toRegex(), "")
                    val tmpInputText:String = inputText.ifBlank { "0" }
                    // 输入金额不能超过可用金额
                    val formatString = (if (money.toLong() < tmpInputText.toLong()) money else tmpInputText).formatToMoney()
                    // The watcher detaches itself while rewriting the text; otherwise setText
                    // would fire afterTextChanged again and recurse.
                    this@AmountInputDialog.findViewById<EditText>(id.moneyEdt).removeTextChangedListener(this)
                    moneyEdt.setText(formatString)
                    moneyEdt.setSelection(formatString.length)
                    moneyEdt.addTextChangedListener(this)
                }catch (e:Exception) {
                    // Input that cannot be parsed as a Long, such as too many digits, resets the
                    // field to 0.
                    moneyEdt.setText("0")
                }
            }

        }
        moneyEdt.addTextChangedListener(mWatcher)
        window!!.let {
            it.attributes.apply {
                gravity = Gravity.CENTER
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // Horizontal padding on the decor view leaves a margin around the full-width
                // dialog; the values are raw pixels.
                it.decorView.setPadding(56, 0, 56, 0)
                it.attributes = this
            }
        }

    }

    override fun show() {
        if (!activity.isFinishing) {
            super.show()
        } else {
            Logger.d("LoadingDialog cannot show becase activity has unavailable")
        }
    }

    /**
     * Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window receive the soft keyboard. The
     * keyboard request is delayed 100 ms so it runs after focus has reached the field.
     */
    fun focusMoneyInput() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        findViewById<EditText>(id.moneyEdt)?.isFocusableInTouchMode = true
        findViewById<EditText>(id.moneyEdt)?.requestFocus()
        findViewById<EditText>(id.moneyEdt).postDelayed(
            {
                val inputMethodManager = findViewById<EditText>(id.moneyEdt).context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(findViewById<EditText>(id.moneyEdt), 0)
            },
            100
        )
    }
}
