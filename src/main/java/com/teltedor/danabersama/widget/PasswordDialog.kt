/*
 * Collects a password of at least six characters in a centred dialog and passes it to a
 * PasswordDialogBtnClickListener. The constructors fix the style and keep the context as the
 * owning Activity. onCreate inflates the layout, wires the confirm, cancel and text-change
 * handlers, then places the window. show and dismiss check that Activity, so the dialog is not
 * shown for a finishing activity or dismissed for a destroyed one.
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
import com.teltedor.danabersama.R
import com.teltedor.danabersama.widget.dialog.PasswordDialogBtnClickListener
import com.orhanobut.logger.Logger

class PasswordDialog : Dialog {

    /**
     * Owning activity, read by show and dismiss to decide whether the window may be shown or
     * removed.
     */
    private var activity: Activity? = null
    private var titleTv: TextView? = null
    private var cancleBtn: TextView? = null
    private var confirmBtn: TextView? = null
    private var onBtnListener: PasswordDialogBtnClickListener? = null
    private var edtPassword: EditText? = null


    /**
     * Delegates to the two-argument constructor, so this context must also be an Activity; the
     * listener is stored after that call returns.
     */
    constructor(context: Context?, onBtnListener: PasswordDialogBtnClickListener? = null) : this(
        context,
        0
    ) {
        this.onBtnListener = onBtnListener
    }

    /**
     * The context must be a non-null Activity: null fails at the !! and any other Context fails at
     * the cast. super always receives R.style.dialog_style_center, whatever themeResId holds.
     */
    constructor(context: Context?, themeResId: Int) : super(
        context!!,
        R.style.dialog_style_center
    ) {
        activity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_password, null)
        setContentView(contentView)

        titleTv = contentView.findViewById(R.id.titleTv)
        cancleBtn = contentView.findViewById(R.id.cancleBtn)
        confirmBtn = contentView.findViewById(R.id.confirmBtn)
        edtPassword = contentView.findViewById(R.id.edtPassword)

        contentView.findViewById<View>(R.id.confirmBtn).setOnClickListener {
            val password = edtPassword!!.text.toString()
            // Under six characters the click does nothing and the dialog stays open, even if the
            // button is enabled.
            if (password.length < 6) {
                return@setOnClickListener
            }
            onBtnListener?.onConfirm(password)
            // Dismiss runs after onConfirm, so the listener receives the password before the
            // dialog closes.
            this@PasswordDialog.dismiss()
        }

        edtPassword?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Enables confirm only from the sixth character on: five characters disable it,
                // six enable it.
                confirmBtn?.isEnabled = s.length >= 6
            }

        })

        contentView.findViewById<View>(R.id.cancleBtn).setOnClickListener {
            this@PasswordDialog.dismiss()
        }

        initWindow()
    }

    private fun initWindow() {
        val win = window!!
        val params = win.attributes
        params.gravity = Gravity.CENTER
        win.attributes = params
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        if (activity == null || activity!!.isFinishing) {
            Logger.d("LoadingDialog cannot show becase activity has unavailable")
            return
        }
        super.show()
    }

    /**
     * Dismiss is skipped only once the owning activity is destroyed; while it is finishing the
     * dialog is still dismissed so its window is released.
     */
    override fun dismiss() {
        if (activity == null || activity!!.isDestroyed) {
            Logger.d("LoadingDialog cannot dismiss becase activity has unavailable")
            return
        }
        super.dismiss()
    }


}
