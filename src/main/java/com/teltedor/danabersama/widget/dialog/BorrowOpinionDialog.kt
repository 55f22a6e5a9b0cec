/*
 * Collects a free-text opinion in a centered dialog and, when submit is pressed, passes the typed
 * text to UpLoadFeedBack.upLoadBorrowFeedBack and closes.
 */
package com.teltedor.danabersama.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.kredito.fintek.R
import com.teltedor.danabersama.R.id
import com.teltedor.danabersama.util.service.UpLoadFeedBack
import com.teltedor.danabersama.util.textUppercase

class BorrowOpinionDialog(context: Context) : Dialog(context, R.style.dialog_style_center) {

    private fun submitFeedback(view: View) {
        val msg = findViewById<EditText>(id.edtMsg).text.toString()
        // The input isn't checked, so whatever the field holds, including nothing, is passed on
        // before the dialog closes.
        UpLoadFeedBack.upLoadBorrowFeedBack(msg)
        dismiss()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.borrow_opinion_dialog)
        findViewById<Button>(id.btnSubmit).textUppercase()
        findViewById<Button>(id.btnSubmit).setOnClickListener {
            submitFeedback(it)
        }
    }
}
