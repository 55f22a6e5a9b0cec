/*
 * Shows a service-error screen: the constructor inflates the error layout into this FrameLayout
 * and caches its views, then setError fills the icon, the main message and an optional second
 * line, and returns the same view so calls can be chained.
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

/**
 * Description：服务异常提示页面
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    private lateinit var ivError: ImageView
    private lateinit var tvError1: TextView
    private lateinit var tvError2: TextView
    private lateinit var rootContainer: View

    /**
     * Runs during construction so the lateinit views are assigned before setError can read them.
     */
    init {
        initViews()
    }

    private fun initViews() {
        // Attaching to this layout lets the following findViewById calls find the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.service_error_layout, this, true)
        ivError = findViewById(R.id.ivError)
        tvError1 = findViewById(R.id.tvError1)
        tvError2 = findViewById(R.id.tvError2)
        rootContainer = findViewById(R.id.rootContainer)
    }

    fun setError(
        imgResId: Int? = null,
        errorText1: String = "",
        errorText2: String = "",
        listener: OnClickListener? = null
    ): ErrorView {
        // With no image the icon is hidden; a later call with an image shows it again.
        if (imgResId == null) {
            ivError.visibility = View.GONE
        } else {
            // 图片宽高为屏幕宽度的一半
            val length = resources.displayMetrics.widthPixels / 2
            // The icon is square, so a 1080 px wide screen gives a 540 × 540 icon.
            ivError.layoutParams = LinearLayout.LayoutParams(length, length)
            ivError.setBackgroundResource(imgResId)
            ivError.visibility = View.VISIBLE
        }
        tvError1.text = errorText1
        // A blank second line hides that text, and the click listener is attached only when there
        // is text to show.
        if (errorText2.isBlank()) {
            tvError2.visibility = View.GONE
        } else {
            tvError2.text = errorText2
            listener?.let {
                tvError2.setOnClickListener(it)
            }
        }
        return this
    }


}
