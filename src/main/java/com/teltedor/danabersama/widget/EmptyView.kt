/*
 * Placeholder view for a screen with nothing to list, showing an optional image, a message and an
 * optional button. It inflates its layout once in the constructor. setRootBackground and
 * setEmptyContent each return the view itself, so calls can be chained.
 */
package com.teltedor.danabersama.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.kredito.fintek.R

class EmptyView : FrameLayout {

    private lateinit var emptyImage: ImageView
    private lateinit var emptyText: TextView
    private lateinit var emptyButton: TextView
    private lateinit var rootContainer: View

    constructor(context: Context) : this(context, null)

    /**
     * Both constructors reach this one, so the child references are set before either setter is
     * called.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        initViews()
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.empty_layout, this, true)

        emptyImage = findViewById(R.id.emptyIv)
        emptyText = findViewById(R.id.emptyTv)
        emptyButton = findViewById(R.id.emptyBtn)
        rootContainer = findViewById(R.id.rootContainer)
    }

    /**
     * Takes a resource id and applies it as the container background.
     */
    fun setRootBackground(colorId: Int) : EmptyView {
        rootContainer.setBackgroundResource(colorId)
        return this
    }

    fun setEmptyContent(
        imgResId: Int? = null,
        emptyText: String = "",
        btnText: String = "",
        listener: OnClickListener? = null) : EmptyView {

        // Each call only hides parts; a part hidden by an earlier call stays hidden, except the
        // image, which a later call with an image shows again.
        if (imgResId == null) {
            emptyImage.visibility = GONE
        } else {
            // The image is a square half the screen width, so a 1080-pixel-wide screen gives 540
            // by 540.
            val w = resources.displayMetrics.widthPixels / 2
            emptyImage.layoutParams = LinearLayout.LayoutParams(w, w)
            emptyImage.setBackgroundResource(imgResId)
            emptyImage.visibility = VISIBLE
        }

        // The message is always replaced, and the default empty string clears any earlier text.
        this.emptyText.text = emptyText

        // A blank or whitespace-only label hides the button; otherwise the label is set in upper
        // case.
        if (btnText.isBlank()) {
            emptyButton.visibility = GONE
        } else {
            emptyButton.text = btnText.uppercase()
            // A null listener keeps whatever listener an earlier call set.
            if (listener != null) {
                emptyButton.setOnClickListener(listener)
            }
        }

        return this
    }
}
