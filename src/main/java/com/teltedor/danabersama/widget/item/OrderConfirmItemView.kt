/*
 * A compound view that inflates the order-confirm item layout into itself and keeps references to
 * its type and content text views.
 */
package com.teltedor.danabersama.widget.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.kredito.fintek.R

class OrderConfirmItemView : FrameLayout {

    private lateinit var typeTextView: TextView
    private lateinit var contentTextView: TextView

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // Because attachToRoot is true, this FrameLayout becomes the parent and the returned view
        // is this, so the lookups search the inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.item_order_confirm, this, true)
        typeTextView = view.findViewById(R.id.typeTv)
        contentTextView = view.findViewById(R.id.contentEdt)

    }

    fun setText(type: String, content: String) {
        typeTextView.text = type
        contentTextView.text = content
    }
}
