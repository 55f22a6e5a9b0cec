package com.teltedor.danabersama.ui.activity

import android.text.Editable
import android.widget.Button
import com.teltedor.danabersama.widget.CommonEditText
import watcher.SimpleTextWatcher

/**
 * Enables the button only while the input holds exactly six characters, rechecked after every
 * change. Five digits keep it disabled, and six enable it.
 */
class OtpLengthWatcher(
    private val input: CommonEditText,
    private val button: Button
) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable?) {
        super.afterTextChanged(editable)
        button.isEnabled = input.text.length == 6
    }
}
