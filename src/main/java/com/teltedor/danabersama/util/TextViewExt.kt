package com.teltedor.danabersama.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.widget.TextView

/** Shows the view's text in capitals. */
fun TextView.textUppercase() {
    isAllCaps = true
}

@JvmName("textUppercaseOf")
fun textUppercase(view: TextView) = view.textUppercase()

/** Scrolls a one-line text sideways without end, as a news ticker. */
fun TextView.toMarquee() {
    setSingleLine()
    ellipsize = TextUtils.TruncateAt.MARQUEE
    marqueeRepeatLimit = -1
    isSelected = true
    isFocusable = true
    isFocusableInTouchMode = true
}

@JvmName("toMarqueeOf")
fun toMarquee(view: TextView) = view.toMarquee()

/** The text in bold. */
fun String.changeToBold(): CharSequence =
    SpannableString(this).apply { setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
