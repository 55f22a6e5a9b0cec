/*
 * Draws a filled bar whose width is the progress out of 100.
 */
package com.teltedor.danabersama.widget.web

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.teltedor.danabersama.R

/**
 * Thin bar over the page that fills with the load progress (0..100) and hides once it is complete.
 */
class WebViewProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.blue_stroke)
    }

    private var progress = 0

    fun setProgress(newProgress: Int) {
        // Values outside 0..100 are clamped; 120 becomes 100 and hides the bar.
        progress = newProgress.coerceIn(0, 100)
        visibility = if (progress >= 100) GONE else VISIBLE
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is 3 dp unless the parent's spec decides otherwise; the width takes the spec
        // size.
        val height = (3 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A 1080-px bar at 40 fills 0 to 432 px; dividing by 100f keeps the fraction.
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), paint)
    }
}
