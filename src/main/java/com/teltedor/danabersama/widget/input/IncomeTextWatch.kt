/*
 * Cleans an income field after every edit by stripping all non-digit characters, passing the
 * digits to formatToMoneyNoDot, writing the result back, and moving the cursor to the end.
 */
package com.teltedor.danabersama.widget.input

import android.text.Editable
import android.widget.EditText
import com.teltedor.danabersama.util.formatToMoneyNoDot
import com.teltedor.danabersama.widget.watcher.SimpleTextWatch

/**
 * 月收入 EdiText watch
 */
class IncomeTextWatch(val editText: EditText) : SimpleTextWatch() {

    override fun afterTextChanged(s: Editable?) {
        super.afterTextChanged(s)
        var monthlyIncome = s.toString()
        monthlyIncome = monthlyIncome.replace("[^0-9]".toRegex(), "")
        monthlyIncome = formatToMoneyNoDot(monthlyIncome)
        // The watcher is detached during setText so the rewrite does not trigger afterTextChanged
        // again in an endless loop.
        editText.removeTextChangedListener(this)
        editText.setText(monthlyIncome)
        editText.setSelection(editText.text.length)
        editText.addTextChangedListener(this)
    }
}
