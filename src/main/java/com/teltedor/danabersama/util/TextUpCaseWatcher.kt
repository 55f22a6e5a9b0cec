/*
 * Debounces typing in one EditText and, 500 ms after the last change, rewrites the whole text in
 * upper case and restores the cursor. Each onTextChanged cancels the pending job, so only the
 * newest change runs. That job runs on the main thread, detaches the watcher before setText so its
 * own edit does not start another pass, and reattaches it afterwards. countSelection picks the
 * cursor position for edits that did not end at the end of the text.
 */
package com.teltedor.danabersama.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class TextUpCaseWatcher(private val editText: EditText): TextWatcher {
    var job: Job? = null

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        //ignore
    }

    @DelicateCoroutinesApi
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            delay(500) //延时500ms后再转换大写
            // True when the changed range ends before the end of the text; otherwise the cursor
            // simply goes to the end.
            val isInsideEditText = start + count < s.length
            val upCase = s.toString().toUpperCase(Locale.ROOT)
            editText.removeTextChangedListener(this@TextUpCaseWatcher)
            editText.setText(upCase)

            val selection :Int =  if (isInsideEditText) countSelection(upCase, start, before, count) else upCase.length
            try {
                // A position beyond the new text length makes setSelection throw; catching it
                // ensures the listener is still re-added below.
                editText.setSelection(selection)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            editText.addTextChangedListener(this@TextUpCaseWatcher)
        }
    }

    override fun afterTextChanged(s: Editable) {
        //ignore
    }

    // 计算转换大写后光标的位置，游标位置逢5时特殊处理
    internal fun countSelection(str: String, start: Int, before: Int, count: Int): Int {
        val naiveSelection: Int
        // For a deletion (count 0), the cursor goes to start, one step back when start is a
        // multiple of 5. So start 10 gives 9 and start 0 stays 0; other values are capped at the
        // text length.
        if (count == 0) { //退格
            naiveSelection = start + count
            if (naiveSelection % 5 == 0) {
                return if (naiveSelection > 0) naiveSelection - 1 else 0
            } else {
                return if (naiveSelection > str.length) str.length else naiveSelection  //naiveSelection上限是字符串的最大长度，再高放置在尾部
            }
        } else {
            // For an insertion, start 3 with count 2 lands on 5 and moves one further to 6 if the
            // text is longer than 5; otherwise it is clamped to the length.
            naiveSelection = start + count
            if (naiveSelection % 5 == 0) {
                return if (naiveSelection < str.length) naiveSelection + 1 else str.length
            } else {
                return naiveSelection
            }
        }
    }
}
