/*
 * Built through decorate and then chained: each setter adds spans to one SpannableString and
 * returns the same decorator. The styled text reaches the view only in build. Spans stack, so one
 * part can be coloured, bold and clickable at once, and a part that is not found is skipped
 * without error.
 */
package com.teltedor.danabersama.util

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

/**
 * Styles parts of a text view's content: every occurrence of each given part gets the colour,
 * style or click handler; build() puts the styled text into the view.
 */
class TextDecorator private constructor(private val textView: TextView?, content: String?) {
    /**
     * A null content becomes empty, so every search finds nothing.
     */
    private val text = content ?: ""
    private val spannable = SpannableString(text)

    private fun eachOccurrence(parts: Array<out String?>, action: (Int, Int) -> Unit) {
        // Null and empty parts are skipped. An empty part would loop forever, since indexOf finds
        // it again at the same index.
        parts.filterNot { it.isNullOrEmpty() }.forEach { part ->
            var start = text.indexOf(part!!)
            while (start >= 0) {
                action(start, start + part.length)
                // The search resumes after each match, so matches never overlap: in "aaaa" the
                // part "aa" is marked at 0 and 2, not at 1.
                start = text.indexOf(part, start + part.length)
            }
        }
    }

    /** colorRes is a colour resource id. */
    fun setTextColor(colorRes: Int, vararg texts: String?): TextDecorator {
        eachOccurrence(texts) { start, end ->
            spannable.setSpan(ForegroundColorSpan(res2Color(colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    /** style is a Typeface style, e.g. Typeface.BOLD. */
    fun setTextStyle(style: Int, vararg texts: String?): TextDecorator {
        eachOccurrence(texts) { start, end ->
            spannable.setSpan(StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun makeTextClickable(listener: (View, String) -> Unit, underlineText: Boolean, vararg texts: String?): TextDecorator {
        eachOccurrence(texts) { start, end ->
            val part = text.substring(start, end)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = listener(widget, part)

                override fun updateDrawState(paint: TextPaint) {
                    super.updateDrawState(paint)
                    paint.isUnderlineText = underlineText
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod the view would not route taps to the ClickableSpans. It is
        // set at once, even before build.
        textView?.movementMethod = LinkMovementMethod.getInstance()
        return this
    }

    fun build() {
        textView?.text = spannable
    }

    companion object {
        fun decorate(textView: TextView?, content: String?) = TextDecorator(textView, content)
    }
}
