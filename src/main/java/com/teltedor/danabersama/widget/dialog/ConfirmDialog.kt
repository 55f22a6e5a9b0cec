/*
 * Shows a centered two-button question and reports the choice to a ConfirmListener. The
 * four-argument constructor stores the title, message and listener and delegates to the
 * two-argument one. Optional button labels come from setButtonTexts. onCreate reads all of these
 * when the dialog is first shown: it hides a blank title or message, upper-cases the labels and
 * wires both buttons. Each button dismisses the dialog before calling onConfirm or onCancel. An
 * outside tap never closes it, and show only logs while the activity is finishing.
 */
package com.teltedor.danabersama.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.kredito.fintek.R
import com.orhanobut.logger.Logger
import java.util.Locale

class ConfirmDialog : Dialog{
    private lateinit var activity: Activity
    private var title: String? = null
    private var content: String? = null
    private var listener: ConfirmListener? = null

    /**
     * Empty means keep the layout's label. Either way, onCreate shows the label in upper case.
     */
    private var cancelBtnText: String? = ""
    private var confirmBtnText: String? = ""

    constructor(context: Context?, title: String?, content: String?, onBtnListener: ConfirmListener?) : this(context, 0) {
        this.title = title
        this.content = content
        this.listener = onBtnListener
    }


    /**
     * context must be a non-null Activity, or the !! or the cast fails.
     */
    constructor(context: Context?, themeResId: Int) : super(context!!, R.style.dialog_style_center) {
        this.activity = context as Activity
    }

    private fun setupWindow() {
        val window = this.window!!
        val params = window.attributes
        params.gravity = Gravity.CENTER
        window.attributes = params
        // Outside taps are ignored, so only the buttons or back end the dialog. Back closes it
        // without this class calling the listener.
        setCanceledOnTouchOutside(false)
    }


    private fun onConfirmClick(view : View) {
        dismiss()
        listener?.onConfirm()
    }

    private fun onCancelClick( view : View) {
        dismiss()
        listener?.onCancel()
    }

    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var cancelBtn: TextView? = null
    private var confirmBtn: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        val contantView = inflater.inflate(R.layout.popup_confirm, null)
        setContentView(contantView)

        titleView = contantView.findViewById<TextView>(R.id.titleTv)
        contentView = contantView.findViewById<TextView>(R.id.contantTv)
        cancelBtn = contantView.findViewById<TextView>(R.id.cancelBtn)
        confirmBtn = contantView.findViewById<TextView>(R.id.confirmBtn)

        title.let {
            if (it.isNullOrBlank()) {
                titleView?.visibility = View.GONE
            } else {
                titleView?.text = title
            }
        }

        content.let{
            if (it.isNullOrBlank()) {
                contentView?.visibility = View.GONE
            } else {
                contentView?.text = content
            }
        }

        cancelBtnText.let {
            if (it.isNullOrEmpty()) {
                // With no custom text, a layout label such as "Cancel" is shown as "CANCEL".
                cancelBtn?.text = cancelBtn?.text.toString().uppercase(Locale.ROOT)
            } else {
                cancelBtn?.text = it?.uppercase(Locale.ROOT)
            }
        }

        confirmBtnText.let {
            if (it.isNullOrEmpty()) {
                confirmBtn?.text = confirmBtn?.text.toString().uppercase(Locale.ROOT)
            } else {
                confirmBtn?.text = it?.uppercase(Locale.ROOT)
            }
        }

        contantView.findViewById<TextView>(R.id.confirmBtn).setOnClickListener { view -> onConfirmClick(view) }
        contantView.findViewById<TextView>(R.id.cancelBtn).setOnClickListener { view -> onCancelClick(view) }
        setupWindow()
    }

    /**
     * Must be called before the first show, because onCreate reads the labels only once; later
     * calls do not change the screen. Returns the dialog for chaining.
     */
    fun  setButtonTexts(cancelBtnText: String,confirmBtnText: String) : ConfirmDialog {
        this.cancelBtnText = cancelBtnText
        this.confirmBtnText = confirmBtnText
        return this
    }

    override fun show() {
        if (!activity.isFinishing) {
            super.show()
        } else {
            Logger.d("LoadingDialog cannot show becase activity has unavailable")
        }
    }

    override fun dismiss() {
        if (!activity.isFinishing || isShowing) {
            super.dismiss()
        } else {
            Logger.d("LoadingDialog cannot dismiss becase activity has unavailable")
        }
    }

}
