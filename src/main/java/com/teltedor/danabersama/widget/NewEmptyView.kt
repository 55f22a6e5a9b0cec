/*
 * Shows an empty-state image and message in a FrameLayout. The layout is inflated once into this
 * view, and show fills or hides its parts. show returns the view itself so calls can be chained.
 */
package com.teltedor.danabersama.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.teltedor.danabersama.R

class NewEmptyView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet, 0) {

    constructor(context: Context) : this(context, null)

    private lateinit var emptyTv: TextView

    private lateinit var emptyIv: ImageView

    init {
        init()
    }

    private fun init() {
        // With attachToRoot set to true, inflate returns this view, so the lookups search the
        // children just added.
        LayoutInflater.from(context).inflate(R.layout.empty_layout_new, this, true).run {
            emptyIv = findViewById(R.id.ivEmpty)
            emptyTv = findViewById(R.id.tvEmpty)
        }
    }

    fun show(imgResId: Int? = null, emptyText: String = ""): NewEmptyView {
        // A null image hides the icon, and a later call with an image on a
        // reused view shows it again.
        if (imgResId == null) emptyIv.visibility = View.GONE
        else {
            emptyIv.visibility = View.VISIBLE
            // The image is applied as the view's background, not its source.
            emptyIv.setBackgroundResource(imgResId)
        }

        // The empty default clears any message from an earlier call.
        emptyTv.text = emptyText

        return this
    }

}
