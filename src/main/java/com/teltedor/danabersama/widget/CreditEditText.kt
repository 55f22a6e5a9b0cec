/*
 * Wraps a Material text field in a LinearLayout and configures it from the CommonEditText styled
 * attributes at construction. Small methods then switch the field's end icon between clear,
 * password toggle, custom arrow and none. Select mode turns the field into a non-focusable tap
 * target that opens a SinglePickHelper list and writes the chosen entry back. Error display is
 * gated by isReject: once setRejectView runs, the error stays on whatever setErrorMsg or setError
 * is later asked to do. Non-phone fields rewrite their own text on every change through a watcher
 * that detaches itself while doing so.
 */
package com.teltedor.danabersama.widget

import android.content.Context
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.TextInputLayout.END_ICON_CLEAR_TEXT
import com.google.android.material.textfield.TextInputLayout.END_ICON_CUSTOM
import com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
import com.google.android.material.textfield.TextInputLayout.END_ICON_PASSWORD_TOGGLE
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.DictionBean
import com.teltedor.danabersama.databinding.CreditInputviewBinding
import com.teltedor.danabersama.util.KeyboardUtil
import com.teltedor.danabersama.util.SpaceTextWatcher
import com.teltedor.danabersama.util.changeToBold
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2Drawable
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.base.inflateOn
import com.teltedor.danabersama.widget.watcher.SimpleTextWatch

class CreditEditText(context: Context, attributes: AttributeSet? = null) : LinearLayout(context, attributes) {

    /**
     * Declared above init, so the binding already exists when the init block reads it.
     */
    val binding = inflateOn(CreditInputviewBinding::inflate)
    /**
     * Stored by setClickListener and called first inside the click handlers that
     * setOnClickListener and both setPicker overloads install.
     */
    private var onClickListener: OnClickListener? = null
    private var isAllCaps: Boolean = false
    /**
     * Set from attribute index 7 or by either setPicker. It is read at click time to decide
     * whether the picker opens, and by setEdtToDisabled to decide whether to keep the end icon.
     */
    private var selectMode: Boolean = false
    /**
     * Only setRejectView sets this, and nothing shown clears it.
     */
    private var isReject: Boolean = false

    lateinit var inputView: TextInputEditText

    /**
     * Relies on inputView, which init assigns before it calls this.
     */
    private fun inputPhone() {
        inputView.addTextChangedListener(SpaceTextWatcher(inputView))
    }

    init {
        // attribute indices of R.styleable.CommonEditText
        val typedArray = context.obtainStyledAttributes(attributes, R.styleable.CommonEditText)
        val hint = typedArray.getString(0)
        // A value of -1 means the attribute is absent, for both maxLength and typeId.
        var maxLength = typedArray.getInt(1, -1)
        val typeId = typedArray.getInt(2, -1)
        val enable = typedArray.getBoolean(4, true)

        val isPhone = typedArray.getBoolean(5, false)

        isAllCaps = typedArray.getBoolean(3, false)
        selectMode = typedArray.getBoolean(7, false)
        // All reads must happen before recycle; the array is not touched afterwards.
        typedArray.recycle()

        inputView = binding.editText    // 拿到 Edittext view 供调用

        // A null or blank hint leaves the layout's existing hint untouched.
        if (!hint.isNullOrBlank()) {  // 初始化 设置 文案

            binding.inputLayout.hint = hint
            val spannableHint = SpannableString(hint)
            binding.inputLayout.hint = SpannableString(spannableHint)
        }

        binding.inputLayout.setEndIconPadding()

        // Without the attribute the field accepts up to 100 characters.
        if (maxLength == -1) maxLength = 100

        // Phone fields get the spacing watcher and skip the caps watcher added further down.
        if(isPhone) {
            inputPhone()
        }

        // This replaces the whole filters array. For example, a maxLength of 11 caps input at 11
        // characters.
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))

        if (typeId != -1) binding.editText.inputType = typeId

        // Clear is the default icon; the disabled and select steps below may replace it.
        changeToClearView()   // 初始化有叉，点击清空

        if (!enable) {
            setEdtToDisabled()
            if (!selectMode) changeToNoView()
        }

        // This runs after disabling, so a disabled select field with enable=false and
        // selectMode=true still ends with the arrow icon.
        if (selectMode) changeToSelect()


        if (!isPhone) {
            binding.editText.addTextChangedListener(object : SimpleTextWatch() {
                // The watcher detaches itself before setText so its own rewrite does not call back
                // into it, then reattaches. For example, typing "c" at the end of "ab" gives
                // start=2 and count=1, so the cursor returns to 3. Any exception sends the cursor
                // to 0.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    try {
                        val newStr = if (isAllCaps) s.toString().uppercase() else s.toString()
                        binding.editText.removeTextChangedListener(this)
                        binding.editText.setText(
                            newStr.changeToBold()
                        )
                        // Empty text has no position to restore.
                        if ((s?.length ?: 0) > 0) {
                            binding.editText.setSelection(start + count)
                        }

                        binding.editText.addTextChangedListener(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.editText.setSelection(0)
                    }
                }
            })
        }

    }

    fun setHint(str: String) {
        binding.inputLayout.hint = str
    }

    /**
     * This also replaces every filter. A value of 0 blocks all typing.
     */
    fun setMaxLength(maxLength: Int) {
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /**
     * selectMode is not cleared here, so a click handler installed by setPicker still opens the
     * picker.
     */
    fun changeToInput() {
        changeToClearView()   // 初始化有叉，点击清空

        binding.editText.isCursorVisible = true
        binding.editText.isFocusable = true
        binding.editText.isFocusableInTouchMode = true
        binding.editText.requestFocus()
        binding.editText.requestFocusFromTouch()
    }

    /**
     * This does not set selectMode itself; both setPicker overloads set the flag before calling
     * it.
     */
    fun changeToSelect() {
        binding.editText.isCursorVisible = false
        binding.editText.isFocusable = false
        changeToCustomView(R.mipmap.icon_more_arrow)
    }

    /*
     * 密碼模式
     * */
    fun changeToPasswordView() {
        // The mode is set before the drawable because setting an end icon mode installs that
        // mode's default icon.
        binding.inputLayout.endIconMode = END_ICON_PASSWORD_TOGGLE
        binding.inputLayout.setEndIconDrawable(R.drawable.eye_selector.res2Drawable())
    }

    /*
    * 清空按钮
    * */
    fun changeToClearView() {
        binding.inputLayout.endIconMode = END_ICON_CLEAR_TEXT
        binding.inputLayout.setEndIconDrawable(R.mipmap.edit_clear_icon.res2Drawable())
    }

    /*
    * 自定义按钮
    * */
    fun changeToCustomView(resId: Int) {
        binding.inputLayout.endIconMode = END_ICON_CUSTOM
        binding.inputLayout.setEndIconDrawable(resId.res2Drawable())
    }

    /*
    * 无按钮
    * */
    fun changeToNoView() {
        binding.inputLayout.endIconMode = END_ICON_NONE
    }

    /*
    * 设置文本
    * */
    fun setText(str: String?) {
        // With caps on the text is shown in capitals; a null str leaves the field empty.
        val newStr = if (isAllCaps) str?.uppercase() else str
        // On non-phone fields the internal watcher still runs on this change.
        binding.editText.setText(newStr)
    }

    /*
    * 获取文本值
    * */
    fun getText(): String = binding.editText.text.toString().trim()

    /*
    * 设置错误提示信息
    * */
    fun setErrorMsg(msg: String) {
        // While rejected, msg is ignored. Otherwise an empty msg hides the error and a non-empty
        // one shows it.
        binding.inputLayout.apply {
            if (isReject) {
                isErrorEnabled = true
                error = R.string.input_error_msg.res2String()
            } else {
                if (msg.isEmpty()) {
                    isErrorEnabled = false
                } else {
                    isErrorEnabled = true
                    error = msg
                }
            }
        }
    }

    /**
     * The error is sticky: after this, setErrorMsg("") and setError(false) still leave the error
     * shown.
     */
    fun setRejectView() {
        isReject = true
        binding.inputLayout.apply {
            isErrorEnabled = true
            error = R.string.input_error_msg.res2String()
        }
    }

    /**
     * Removing the click listener also drops any handler installed by setOnClickListener or
     * setPicker.
     */
    fun setEdtToDisabled() {
        if(!selectMode) changeToNoView()
        binding.editText.isFocusable = false
        binding.editText.isCursorVisible = false
        binding.editText.setTextColor(R.color.text_new_grey.res2Color())
        binding.editText.setOnClickListener(null)
    }

    fun setError(isError: Boolean) {
        // Rejection forces the error on regardless of isError.
        binding.inputLayout.isErrorEnabled = if(isReject) true else isError
    }

    /*
    * add TextWatcher
    * */
    fun addTextChangedListener(listener: TextWatcher) {
        // Listeners added here run alongside the internal caps watcher on non-phone fields.
        binding.editText.addTextChangedListener(listener)
    }

    fun removeTextChangedListener(listener: TextWatcher) {
        binding.editText.removeTextChangedListener(listener)
    }

    // order: custom > default
    fun setClickListener(listener: OnClickListener){
        // Only stored. It takes effect in handlers installed later or earlier by the click and
        // picker methods.
        onClickListener = listener
    }


    /*
    * 点击弹框选择,辅助
    * */
    fun setOnClickListener(callBack:(view: View) -> Unit){
        // The view holds one click listener, so this replaces a setPicker handler and vice versa;
        // the last call wins.
        binding.editText.setOnClickListener {
            onClickListener?.onClick(it)

            KeyboardUtil.hideKeyboard(context,it)
            callBack(it)
        }
    }

    /**
     * Null data returns without installing a picker or entering select mode.
     */
    fun setPicker(data: DictionBean?,callBack: (key:String) -> Unit) {
        if(data == null) return

        // Values and keys are indexed together: choosing entry 2 shows value 2 and passes key 2 to
        // callBack.
        val help = SinglePickHelper.show(context,data.takeValueList()){ id ->
            binding.editText.setText(data.takeValueList()[id])
            callBack(data.takeKeyList()[id])
        }

        binding.editText.setOnClickListener {
            onClickListener?.onClick(it)

            // The picker opens only in select mode, which is turned on below; otherwise a tap just
            // forwards to the custom listener.
            if(selectMode){ // 选择模式
                KeyboardUtil.hideKeyboard(context,it)
                help?.let { view -> view.show() }
            }
        }

        // Because the flag is checked at click time, setting it after installing the listener
        // still lets the first tap open the picker.
        selectMode = true
        changeToSelect() // 切换箭头

    }


    /*
   * 列表选择
   * */
    fun setPicker(data: List<String>,callBack: (pos:Int) -> Unit) {
        // An empty list leaves the field as it was.
        if(data.isEmpty()) return

        val help = SinglePickHelper.show(context,data.toMutableList()){ id ->
            binding.editText.setText(data[id])
            callBack(id)
        }

        binding.editText.setOnClickListener {
            onClickListener?.onClick(it)

            KeyboardUtil.hideKeyboard(context,it)
            // Unlike the DictionBean overload, this hides the keyboard even outside select mode.
            if(selectMode && help != null) help.show()
        }

        selectMode = true
        changeToSelect()
    }

}

/**
 * The text as a property, the form the Credit* screens read and write it in.
 */
var CreditEditText.text: String
    get() = getText()
    set(value) = setText(value)

/**
 * This finds the end icon button by the Material library's own view id and zeroes its padding. If
 * the button is not found, nothing happens.
 */
fun TextInputLayout.setEndIconPadding() {
    this.findViewById<CheckableImageButton>(R.id.text_input_end_icon)?.apply {
        setPadding(0, 0, 0, 0)
    }
}
