/*
 * Reformats an EditText while it is typed into so that only digits remain, grouped in fours with
 * single spaces. Each change rebuilds the text in onTextChanged, which writes it back with the
 * listener detached and then places the cursor. The cursor goes to the end unless the edit
 * happened before the old end, in which case countSelection picks it.
 */
package com.teltedor.danabersama.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class SpaceTextWatcher(private val editText: EditText) : TextWatcher {

    var beforeStr = ""

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        beforeStr = s.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // True when the edit ended before the end of the text, so the cursor should stay mid-text.
        val flag = ((start + count) < s.length)
        val edtStr = s.toString().trim().replace("[^0-9]".toRegex(), "")
        var str = ""
        // A space goes before every fourth digit, so "12345" becomes "1234 5".
        edtStr.forEachIndexed { index, c ->
            if (index > 0 && index % 4 == 0) {
                str += " "
            }
            str += c
        }
        // Detaching first stops setText from calling onTextChanged again and recursing.
        editText.removeTextChangedListener(this)
        editText.setText(str)

        var editIndex = str.length
        if (flag) {
            editIndex = countSelection(str, start, before, count)
        }

        // setSelection throws if the index is outside the new text, so the failure is caught and
        // printed.
        try {
            editText.setSelection(editIndex)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        editText.addTextChangedListener(this)
    }


    /** 计算光标位置，可自行修改 */
    private fun countSelection(str: String, start: Int, before: Int, count: Int): Int {
        var index = start
        // A count of 0 is a deletion: the cursor ends at start, and if that is 5 or 10 it moves
        // back one.
        if (count == 0) {
            index = start + count
            if (index % 5 == 0) {
                index = if (index > 0) index - 1 else 0
            } else {
                //不超过文本长度
                index = if (index > str.length) str.length else index
            }
        } else {
            index = start + count
            // For insertions, start 3 with count 2 gives 5, which moves to 6.
            if (index % 5 == 0) {
                //光标落在空格处时，移到空格后
                index = if (index < str.length) index + 1 else str.length
            }
        }
        return index
    }
}
