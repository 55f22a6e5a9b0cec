/*
 * Wraps an inflated TextInputLayout and AutoCompleteTextView into one labelled input. The init
 * block reads XML attributes to set the hint, a length cap, the input type, upper-casing, space
 * formatting, disabled style and read-only mode, in that order. Child views are found through
 * findCachedView, which keeps findViewById hits by id. The readOnly and upperCase flags are shared
 * by construction, the pickers and setText. After forceError, the field stays in error for the
 * rest of its life. The picker setters make the field read-only, open a chooser on tap, write the
 * chosen label and report a key or index.
 */
package com.teltedor.danabersama.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.DictionBean
import com.teltedor.danabersama.util.KeyboardUtil
import com.teltedor.danabersama.util.SpaceTextWatcher
import com.teltedor.danabersama.util.TextUpCaseWatcher
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2Drawable
import com.teltedor.danabersama.util.res2String

/**
 * 使用的时候ui层弄个 OnTextWatcher 设置输入框的文字监听 判断是否显示 错误提醒 setError
 */
class CommonEditText(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Only forceError sets this, and nothing here clears it; while it is true, setError and
     * setErrorMsg cannot hide the error.
     */
    private var errorShown: Boolean = false

    private var upperCase: Boolean = false
    private var readOnly: Boolean = false

    /**
     * Filled lazily by findCachedView; a null lookup is not stored, so a missing id is searched
     * again on each call.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * Must be assigned in init before addSpaceFormatter runs, because that method and the caps
     * setters use this field directly.
     */
    var inputView: AutoCompleteTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.common_inputview, this, true)
        // Attributes are read by styleable index: 0 hint, 1 max length, 2 input type, 3 upper
        // case, 4 enabled, 5 space formatting, 6 read-only; -1 marks an integer that was not
        // given.
        var ta = context.obtainStyledAttributes(attrs, R.styleable.CommonEditText)
        val hintStr = ta.getString(0)
        val maxLength = ta.getInt(1, -1)
        val inputType = ta.getInt(2, -1)
        val enabled = ta.getBoolean(4, true)
        val spaceFlag = ta.getBoolean(5, false)
        upperCase = ta.getBoolean(3, false)
        readOnly = ta.getBoolean(6, false)
        inputView = findCachedView(R.id.editText) as AutoCompleteTextView
        // All attribute reads happen above this point, because the array cannot be used after
        // recycle.
        ta.recycle()


        (findCachedView(R.id.inputLayout) as TextInputLayout).hint = hintStr
        // Without a max-length attribute the cap is still 100, so -1 becomes LengthFilter(100).
        val realMaxLength = if (maxLength == -1) {
            100
        } else maxLength

        if (spaceFlag) {
            addSpaceFormatter()
        }

        (findCachedView(R.id.editText) as AutoCompleteTextView).filters =
            (arrayOf<InputFilter>(InputFilter.LengthFilter(realMaxLength)))

        // With no input-type attribute, the type set in the inflated layout stays.
        if (inputType != -1) {
            (findCachedView(R.id.editText) as AutoCompleteTextView).inputType =
                inputType
        }
        // The clear-text icon is the default end icon; later steps may remove or replace it.
        setClearIconMode()
        if (upperCase) {
            (findCachedView(R.id.editText) as AutoCompleteTextView).addTextChangedListener(
                TextUpCaseWatcher(
                    (findCachedView(
                        R.id.editText
                    ) as AutoCompleteTextView)
                )
            )
        }
        if (!enabled) {
            applyDisabledStyle()
            if (!readOnly) {
                clearEndIcon()
            }
        }

        // Read-only mode is applied last, so its "more" icon replaces the clear icon set earlier.
        if (readOnly) {
            setReadOnlyMode()
        }
    }

    private fun addSpaceFormatter() {
        inputView.addTextChangedListener(SpaceTextWatcher(inputView))
    }

    fun addTextWatcher(listener: TextWatcher) {
        (findCachedView(R.id.editText) as AutoCompleteTextView).addTextChangedListener(listener)
    }

    fun removeTextWatcher(listener: TextWatcher) {
        (findCachedView(R.id.editText) as AutoCompleteTextView).removeTextChangedListener(
            listener
        )
    }

    @SuppressLint("WrongConstant")
    fun setClearIconMode() {
        (findCachedView(R.id.inputLayout) as TextInputLayout).endIconMode =
            TextInputLayout.END_ICON_CLEAR_TEXT
        (findCachedView(R.id.inputLayout) as TextInputLayout).endIconDrawable =
            res2Drawable(R.mipmap.edit_clear_icon)
    }

    @SuppressLint("WrongConstant")
    fun setEndIconRes(icon: Int) {
        (findCachedView(R.id.inputLayout) as TextInputLayout).endIconMode =
            TextInputLayout.END_ICON_CUSTOM
        (findCachedView(R.id.inputLayout) as TextInputLayout).endIconDrawable =
            res2Drawable(icon)
    }

    /**
     * The text is trimmed, so a field holding "  ab " reads as "ab".
     */
    fun getText(): String = (findCachedView(R.id.editText) as AutoCompleteTextView).text.toString().trim()

    /**
     * The JvmName annotations keep this property's accessors from clashing on the JVM with the
     * getText and setText functions, which have the same signatures.
     */
    var text: String
        @JvmName("readText") get() = getText()
        @JvmName("writeText") set(value) = setText(value)

    fun addTextChangedListener(listener: TextWatcher) = addTextWatcher(listener)

    /**
     * Turns back on the clear icon, cursor and focusability that setReadOnlyMode and
     * applyDisabledStyle switch off, then takes focus.
     */
    fun requestEditFocus() {
        setClearIconMode()
        (findCachedView(R.id.editText) as AutoCompleteTextView).isCursorVisible = true
        (findCachedView(R.id.editText) as AutoCompleteTextView).isFocusable = true
        (findCachedView(R.id.editText) as AutoCompleteTextView).isFocusableInTouchMode = true
        (findCachedView(R.id.editText) as AutoCompleteTextView).requestFocus()
        (findCachedView(R.id.editText) as AutoCompleteTextView).requestFocusFromTouch()
    }

    @SuppressLint("WrongConstant")
    fun clearEndIcon() {
        (findCachedView(R.id.inputLayout) as TextInputLayout).endIconMode =
            TextInputLayout.END_ICON_NONE
    }

    @SuppressLint("WrongConstant")
    fun setPasswordToggle() {
        (findCachedView(R.id.inputLayout) as TextInputLayout).endIconMode =
            TextInputLayout.END_ICON_PASSWORD_TOGGLE
        (findCachedView(R.id.inputLayout) as TextInputLayout).endIconDrawable =
            res2Drawable(R.drawable.eye_selector)
    }

    /**
     * With focus off, a tap does not open the keyboard and goes to the click listener; the end
     * icon becomes the custom "more" icon.
     */
    fun setReadOnlyMode() {
        (findCachedView(R.id.editText) as AutoCompleteTextView).isCursorVisible = false
        (findCachedView(R.id.editText) as AutoCompleteTextView).isFocusable = false
        setEndIconRes(R.mipmap.icon_more)
    }

    fun setEdtToDisabled() = applyDisabledStyle()

    /** Capitalises the first letter of each word typed. */
    fun setFirstCaps() {
        // This replaces the whole input type, so any type from XML is dropped.
        inputView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
    }

    /** Turns every typed letter into a capital. */
    fun setOnlyCapsLetter() {
        // Setting the flag also makes setText upper-case its input; each call adds one more
        // watcher.
        upperCase = true
        inputView.addTextChangedListener(TextUpCaseWatcher(inputView))
    }

    /**
     * Also drops any click listener, so a picker attached earlier stops opening.
     */
    fun applyDisabledStyle() {
        if (!readOnly) {
            clearEndIcon()
        }
        (findCachedView(R.id.editText) as AutoCompleteTextView).isFocusable = false
        (findCachedView(R.id.editText) as AutoCompleteTextView).isCursorVisible = false
        (findCachedView(R.id.editText) as AutoCompleteTextView).setTextColor(res2Color(R.color.text_new_grey))
        (findCachedView(R.id.editText) as AutoCompleteTextView).setOnClickListener(null)
    }

    /**
     * If values are [A, B] and keys are [1, 2], picking position 1 shows "B" and passes "2",
     * because both lists are read at the same index.
     */
    fun setDictPicker(data: DictionBean?, callBack: (String) -> Unit) {
        if (data == null) return
        val pvOptions = OptionsPickerHelper.createPicker(
            context,
            data!!.takeValueList(),
            onOptionSelected = { p0 ->
                (findCachedView(R.id.editText) as AutoCompleteTextView).setText(data!!.takeValueList()[p0])
                callBack(data!!.takeKeyList()[p0])
            })
        (findCachedView(R.id.editText) as AutoCompleteTextView).setOnClickListener {
            // The picker opens only while readOnly is true. It is set below, next to
            // setReadOnlyMode, which changes focus and icon.
            if (readOnly) {
                KeyboardUtil.hideKeyboard(context, it)
                pvOptions?.show()
            }
        }
        // The click listener reads readOnly at tap time, so setting it after the listener is
        // attached still lets the picker open.
        readOnly = true
        setReadOnlyMode()
    }

    interface onDictPickCallback<T> {
        fun onItemSelected(position: Int, data: T, bean: MutableList<out DictionBean>?)
    }

    /** Like the key callback, but hands back the picked position and the dictionary. */
    fun setDictPicker(data: DictionBean?, callBack: onDictPickCallback<DictionBean?>) {
        // The position comes back from indexOf on the chosen key, so with duplicate keys it is the
        // first match; the bean list is always null.
        setDictPicker(data) { key -> callBack.onItemSelected(data!!.takeKeyList().indexOf(key), data, null) }
    }

    fun setListPicker(data: List<String>, callBack: (Int) -> Unit) {
        // An empty list returns at once and leaves the field editable.
        if (data.isNullOrEmpty() == true) return
        val pvOptions =
            OptionsPickerHelper.createPicker(context, data!!, onOptionSelected = { p0 ->
                (findCachedView(R.id.editText) as AutoCompleteTextView).setText(data[p0])
                callBack(p0)
            })
        (findCachedView(R.id.editText) as AutoCompleteTextView).setOnClickListener {
            // The keyboard is hidden on every tap, even when the picker is not shown.
            KeyboardUtil.hideKeyboard(context, it)
            if (readOnly && pvOptions != null) pvOptions.show()
        }
        readOnly = true
        setReadOnlyMode()
    }

    /**
     * After forceError, isError is ignored and the error stays on.
     */
    fun setError(isError: Boolean) {
        (findCachedView(R.id.inputLayout) as TextInputLayout).isErrorEnabled = if (errorShown) {
            true
        } else {
            isError
        }
    }

    /**
     * After forceError, msg is ignored and the stock message is shown; otherwise an empty msg
     * turns the error off.
     */
    fun setErrorMsg(msg: String) {
        val textLayout = findCachedView(R.id.inputLayout) as TextInputLayout
        if (errorShown) {
            textLayout.isErrorEnabled = true
            textLayout.error = res2String(R.string.input_error_msg)
        } else {
            if (msg.isEmpty()) {
                textLayout.isErrorEnabled = false
            } else {
                textLayout.isErrorEnabled = true
                textLayout.error = msg
            }
        }
    }

    fun setHint(str: String) {
        (findCachedView(R.id.inputLayout) as TextInputLayout).hint = str
    }

    /**
     * This replaces the whole filter array, so it takes over from the limit set in init.
     */
    fun setMaxLength(maxLength: Int) {
        (findCachedView(R.id.editText) as AutoCompleteTextView).filters =
            (arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)))
    }

    /**
     * The listener goes on the inner text view, not this layout, and hides the keyboard before
     * calling back.
     */
    fun setOnClickListener(callBack: ((View) -> Unit)) {
        (findCachedView(R.id.editText) as AutoCompleteTextView).setOnClickListener {
            KeyboardUtil.hideKeyboard(context, it)
            callBack.invoke(it)
        }
    }

    /**
     * For upper-case fields the text is shown in capitals; a null str leaves the field empty.
     */
    fun setText(str: String?) {
        (findCachedView(R.id.editText) as TextView).text = if (upperCase) {
            str?.uppercase()
        } else {
            str
        }
    }

    fun setRejectView() = forceError()

    /**
     * This is the only place errorShown becomes true.
     */
    fun forceError() {
        errorShown = true
        (findCachedView(R.id.inputLayout) as TextInputLayout).isErrorEnabled = true
        (findCachedView(R.id.inputLayout) as TextInputLayout).error = res2String(R.string.input_error_msg)
    }
}
