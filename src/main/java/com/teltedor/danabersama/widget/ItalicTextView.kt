/*
 * Appends one trailing space to any non-empty text set on the view, so "Hi" is shown as "Hi ".
 * Null or empty text passes through unchanged.
 */
package com.teltedor.danabersama.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ItalicTextView(context: Context, attributeSet: AttributeSet?):
    AppCompatTextView(context,attributeSet,0) {

    constructor(context: Context) : this(context, null)

    override fun setText(text: CharSequence?, type: BufferType?) {
        if(text!=null && text.isNotEmpty()){
            super.setText("$text ",type)
        }else {
            super.setText(text, type)
        }
    }
}
