/*
 * Reformats an EditText as a money amount after every edit, keeping only digits and placing the
 * cursor at the end.
 */
package app.textwatcher

import android.text.Editable
import android.widget.EditText
import app.watcher.SimpleTextWatcher
import com.teltedor.danabersama.util.formatToMoneyNoDot

class MoneyTextWatcher(
    private val editText: EditText
) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        super.afterTextChanged(s)

        val s = s.toString()
        val rat = s.replace("[^0-9]".toRegex(), "")
        val strMoney = formatToMoneyNoDot(rat)
        // The watcher is detached during setText, because setText would otherwise call
        // afterTextChanged again and recurse.
        editText.removeTextChangedListener(this)
        editText.setText(strMoney)
        editText.setSelection(editText.text.length)
        editText.addTextChangedListener(this)
    }
}
