/*
 * A modal password prompt that hands a password to its listener only once the password has at
 * least six characters. Views are looked up in onCreate, which runs when the dialog is first
 * shown, so the view fields stay null until then. A text watcher keeps the confirm button's
 * enabled state in step with the same six-character rule, and the click handler checks that rule
 * again. Show and dismiss are skipped while the owning activity is finishing or destroyed.
 */
package com.teltedor.danabersama.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.kredito.fintek.R
import com.teltedor.danabersama.widget.dialog.PasswordInputListener
import com.orhanobut.logger.Logger

class PasswordInputDialog : Dialog {

    /**
     * The delegated constructor runs first, so the listener is set after the property initializers
     * have put null in it.
     */
    constructor(context: Context?, onBtnListener: PasswordInputListener?) : this(context, 0) {
        listener = onBtnListener
    }
    /**
     * themeResId is ignored and the style is always dialog_style_center. The context must be a
     * non-null Activity, otherwise the !! or the cast throws.
     */
    constructor(context: Context?, themeResId: Int) : super(context!!, R.style.dialog_style_center) {
        activity = context as Activity
    }

    private val activity: Activity
    private var titleTv: TextView? = null
    private var contentTv: TextView? = null
    private var cancelBtn: TextView? = null
    private var confirmBtn: TextView? = null
    private var edtPassword: EditText? = null
    private var listener: PasswordInputListener? = null

    private fun centerWindow(){
        val window = window
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        window.attributes = lp
        // Taps outside the window no longer close the prompt.
        setCanceledOnTouchOutside(false)
    }

    /**
     * Dismissing after the activity is destroyed is skipped and only logged.
     */
    override fun dismiss() {
        if (!activity.isDestroyed)
            super.dismiss()
        else Logger.d("LoadingDialog cannot dismiss becase activity has unavailable")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_password, null)
        setContentView(contentView)
        titleTv = contentView.findViewById(R.id.titleTv)
        contentTv = contentView.findViewById(R.id.contantTv)
        cancelBtn = contentView.findViewById(R.id.cancleBtn)
        confirmBtn = contentView.findViewById(R.id.confirmBtn)
        edtPassword = contentView.findViewById(R.id.edtPassword)
        contentView.findViewById<View>(R.id.confirmBtn).setOnClickListener {
            val pw = edtPassword!!.text.toString()
            // Shorter input is ignored silently, so the click does nothing until six characters
            // are typed.
            if (pw.length >= 6) {
                listener?.onPasswordInput(pw)
                dismiss()
            }
        }
        edtPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // For example, five characters disable the button and six enable it.
                if (confirmBtn != null) confirmBtn!!.isEnabled = s.length >= 6
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Cancel closes the dialog without notifying the listener.
        contentView.findViewById<View>(R.id.cancleBtn).setOnClickListener { dismiss() }

        centerWindow()
    }

    override fun show() {
        // Checks isFinishing rather than isDestroyed, so showing is refused as soon as the
        // activity starts finishing.
        if (!activity.isFinishing)
            super.show()
        else Logger.d("LoadingDialog cannot show becase activity has unavailable")
    }
}
