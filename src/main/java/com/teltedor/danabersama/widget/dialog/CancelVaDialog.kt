/*
 * Offers two buttons, each showing its own toast message and closing the dialog, and only the
 * close button then calls the onClick callback passed in.
 */
package com.teltedor.danabersama.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.kredito.fintek.R
import com.teltedor.danabersama.R.id
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.textUppercase

class CancelVaDialog(context: Context, private val onClick: () -> Unit) :
    Dialog(context, R.style.dialog_style_center) {


    private fun onCloseClick(view: View) {
        ToastUtils.showToast(res2String(R.string.cancel_va_cancel_msg))
        dismiss()
        // The callback runs after dismiss, so it fires once per close tap and never from the
        // certain button or from back or outside cancellation, which bypass these handlers.
        onClick()
    }

    private fun onCertainClick(view: View) {
        ToastUtils.showToast(res2String(R.string.cancel_va_ok_msg))
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_cancel_va)
        findViewById<TextView>(id.btnCertain).textUppercase()
        findViewById<TextView>(id.btnCLose).textUppercase()
        findViewById<TextView>(id.btnCLose).setOnClickListener {
            onCloseClick(it)
        }
        findViewById<TextView>(id.btnCertain).setOnClickListener {
            onCertainClick(it)
        }
    }
}
