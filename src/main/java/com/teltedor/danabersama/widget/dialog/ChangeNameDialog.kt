/*
 * Shows a dialog prefilled with the given name. Pressing submit passes the edited text to
 * callBack, if one was set through getNameCallback, and then dismisses the dialog; touching
 * outside does not close it.
 */
package com.teltedor.danabersama.widget.dialog

import android.app.Dialog
import android.content.Context
import com.teltedor.danabersama.R
import com.teltedor.danabersama.databinding.ChangeNameDialogBinding
import com.teltedor.danabersama.util.textUppercase
import com.teltedor.danabersama.widget.base.onBinding

class ChangeNameDialog(context: Context, val name: String) : Dialog(context, R.style.dialog_style_center) {
    val binding by onBinding(ChangeNameDialogBinding::inflate)
    var callBack: ((String) -> Unit)? = null

    init {
        binding.btnSubmit.textUppercase()
        binding.edtName.setText(name)
        binding.btnSubmit.setOnClickListener {
            // With no callback set, submit only closes the dialog.
            this.callBack?.invoke(binding.edtName.text.toString())
            this@ChangeNameDialog.dismiss()
        }
        this.setCanceledOnTouchOutside(false)
    }

    fun getNameCallback(callBack: (String) -> Unit) {
        this.callBack = callBack
    }
}
