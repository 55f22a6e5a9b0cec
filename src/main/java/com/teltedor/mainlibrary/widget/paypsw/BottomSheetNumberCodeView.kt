/*
 * Builds its whole layout in code, stacked vertically: a row of six boxes, the forgot link and a
 * four-row keypad. Key taps edit one StringBuilder, and showCode repaints every box from it.
 * Digits are ignored while the code is full, so for another try a caller must use one of the clear
 * methods, which all empty the same buffer.
 */
package com.teltedor.mainlibrary.widget.paypsw

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.teltedor.mainlibrary.R

/**
 * A six-digit code entry for the bottom-sheet password dialogs: six boxes, a "forgot" link and a
 * number pad. The sixth digit hands the code to the callback; the caller clears it to retry.
 */
class BottomSheetNumberCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Read once and used by dp() to turn dp sizes into pixels.
     */
    private val density = resources.displayMetrics.density
    private val boxes = ArrayList<TextView>()
    private val forgetView = TextView(context)
    private val code = StringBuilder()
    private var isPassword = false
    private var callback: ((String) -> Unit)? = null

    init {
        orientation = VERTICAL
        val boxRow = LinearLayout(context).apply { gravity = Gravity.CENTER }
        repeat(CODE_LENGTH) {
            val box = TextView(context).apply {
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                setTextColor(Color.BLACK)
                background = GradientDrawable().apply {
                    setStroke(dp(1), Color.GRAY)
                    cornerRadius = dp(4).toFloat()
                }
            }
            boxRow.addView(box, LayoutParams(dp(44), dp(44)).apply { setMargins(dp(4), dp(8), dp(4), dp(8)) })
            boxes.add(box)
        }
        addView(boxRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        forgetView.text = context.getString(R.string.pay_psw_forget)
        forgetView.setTextColor(Color.rgb(0x1E, 0x88, 0xE5))
        forgetView.setPadding(dp(16), dp(8), dp(16), dp(8))
        addView(forgetView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.END })
        // The twelve keys are split into four rows of three. The empty key becomes a grey spacer
        // with no click listener, which puts 0 under 8 and delete to its right.
        val keys = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE_KEY)
        keys.chunked(3).forEach { rowKeys ->
            val row = LinearLayout(context)
            // Width 0 with weight 1 splits each row into three equal keys.
            rowKeys.forEach { key -> row.addView(createKey(key), LayoutParams(0, dp(52), 1f)) }
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    private fun dp(value: Int) = (value * density).toInt()

    private fun createKey(key: String) = TextView(context).apply {
        text = key
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        setTextColor(Color.BLACK)
        setBackgroundColor(if (key.isEmpty()) Color.rgb(0xEE, 0xEE, 0xEE) else Color.WHITE)
        if (key.isNotEmpty()) setOnClickListener { onKey(key) }
    }

    private fun onKey(key: String) {
        if (key == DELETE_KEY) {
            // Delete on an empty code changes nothing but still repaints.
            if (code.isNotEmpty()) code.deleteCharAt(code.length - 1)
        } else if (code.length < CODE_LENGTH) {
            code.append(key)
        } else {
            // Returning early on a digit while full keeps the callback from firing again for the
            // same code.
            return
        }
        showCode()
        // Fires just as the sixth digit is appended; after 12345, tapping 6 passes "123456". The
        // digits stay in the boxes afterwards.
        if (key != DELETE_KEY && code.length == CODE_LENGTH) {
            callback?.invoke(code.toString())
        }
    }

    /**
     * Boxes past the typed length are blanked, so a deleted digit's box empties. In password mode
     * each typed box shows a dot.
     */
    private fun showCode() {
        boxes.forEachIndexed { index, box ->
            box.text = if (index >= code.length) "" else if (isPassword) "●" else code[index].toString()
        }
    }

    /**
     * Repaints at once, so switching modes masks or reveals the digits already typed.
     */
    fun setIsPassword(isPassword: Boolean) {
        this.isPassword = isPassword
        showCode()
    }

    fun setNumberCodeCallback(callback: (String) -> Unit) {
        this.callback = callback
    }

    fun setForgetPaypswClickListener(listener: OnClickListener) {
        forgetView.setOnClickListener(listener)
    }

    fun showFogetPswView(show: Boolean) {
        forgetView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Verifying an existing password offers the "forgot" link; setting a new one does not. */
    fun setVerifyMode(verify: Boolean) = showFogetPswView(verify)

    /**
     * clear and clearCode both lead here.
     */
    fun clearNumberCode() {
        code.setLength(0)
        showCode()
    }

    fun clear() = clearNumberCode()

    fun clearCode() = clearNumberCode()

    companion object {
        private const val CODE_LENGTH = 6
        private const val DELETE_KEY = "⌫"
    }
}
