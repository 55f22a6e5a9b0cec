/*
 * Draws a coloured speech-bubble background behind centred text: a rounded rectangle with one
 * square corner and a triangle tail below it. init fixes the height from font metrics and padding,
 * and onMeasure recomputes the width from the measured text. Both sizes feed the drawing methods.
 * onDraw paints the shape before calling super, so the text lands on top, and paints nothing while
 * no colour is set.
 */
package com.teltedor.danabersama.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.teltedor.danabersama.R
import com.teltedor.danabersama.util.res2Color
import kotlin.math.roundToInt

/**
 * 气泡背景view
 */
class BubbleView : AppCompatTextView {
    /**
     * mPaint both measures the text and fills the bubble, and mPaint2 paints the white curve over
     * the tail.
     */
    private lateinit var mPaint: Paint
    private lateinit var mPaint2: Paint

    private var bgColor: Int = 0

    // default value
    private var mRadius: Float = 20f
    /**
     * triangleHeight is reserved both above and below the rounded rectangle.
     */
    private var triangleHeight = 30

    /**
     * These hold the size this class computes, and the drawing code reads them.
     */
    private var width: Int = 0
    private var height: Int = 0
    private var labelHeight = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        attrs?.let {
            val ta =
                context.obtainStyledAttributes(attrs, R.styleable.BubbleView)
            // Reads the colour at styleable index 6 and falls back to 0 when it is absent, which
            // leaves the bubble undrawn.
            bgColor = ta.getColor(6, 0)
            ta.recycle()
        }

        setGravity(Gravity.CENTER)

        // This must run before fontHeight is read below, because that getter uses the lateinit
        // mPaint.
        initPaint()

        labelHeight = fontHeight + paddingTop + paddingBottom
        // Example: a font height of 40 with padding 10 and 10 gives labelHeight 60 and height 60 +
        // 60 + 6 = 126, so the rectangle spans y 30 to 96.
        height = labelHeight + triangleHeight * 2 + 6
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fontWidth = fontWidth
        // The measure specs are ignored. Example: padding 12 and 12 with 50 px of text gives width
        // 94, and the height stays as init set it.
        width = paddingStart + fontWidth + paddingEnd + 20
        setMeasuredDimension(width, height)
    }

    private fun initPaint() {
        mPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            isDither = true
            // The text size is copied only once at init, so later text-size changes don't reach
            // the measurements.
            textSize = this@BubbleView.textSize
        }

        mPaint2 = Paint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
            color = res2Color(R.color.white)
        }
    }


    override fun onDraw(canvas: Canvas) {
        drawView(canvas)
        super.onDraw(canvas)
    }

    private fun drawView(canvas: Canvas) {
        if (bgColor != 0) {
            mPaint.color = bgColor
            drawRound(canvas, mPaint)

            drawTriangle(canvas, mPaint)
        }
    }

    private fun drawRound(canvas: Canvas, paint: Paint) {
        val rectF = RectF(
            0f,
            triangleHeight.toFloat(),
            width.toFloat(),
            (height - triangleHeight).toFloat()
        )
        val path = Path()
        path.addRoundRect(
            rectF,
            floatArrayOf(mRadius, mRadius, mRadius, mRadius, 0f, 0f, mRadius, mRadius),
            Path.Direction.CCW
        )
        canvas.drawPath(path, paint)
    }

    private fun drawTriangle(canvas: Canvas, paint: Paint) {
        // 绘制下方三角形
        val path = Path()
        // With width 94 and a height of 30 the triangle points are (64,96), (124,96) and (94,126),
        // so half of it reaches past width.
        path.moveTo((width - triangleHeight).toFloat(), (height - triangleHeight).toFloat())
        path.lineTo(
            (width + triangleHeight).toFloat(),
            (height - triangleHeight).toFloat()
        )
        path.lineTo(width.toFloat(), height.toFloat())
        canvas.drawPath(path, paint)


        // This quadratic curve is filled in white and bends toward the control point, which carves
        // a curved edge into the left half of the tail.
        val startPoint = Point(width - triangleHeight, height - triangleHeight)
        val controlPoint = Point(width, height - triangleHeight)
        val endPoint = Point(width, height)

        val path2 = Path()
        // 起点
        path2.moveTo(startPoint.x.toFloat(), startPoint.y.toFloat())
        path2.quadTo(
            controlPoint.x.toFloat(), controlPoint.y.toFloat(),
            endPoint.x.toFloat(), endPoint.y.toFloat()
        )
        canvas.drawPath(path2, mPaint2)
    }

    private val fontHeight: Int
        get() {
            val fm: Paint.FontMetrics = mPaint.fontMetrics
            return (fm.descent - fm.ascent).roundToInt()
        }

    private val fontWidth: Int
        get() = mPaint.measureText(text.toString()).toInt()

    fun setBubbleColor(@ColorRes color: Int) {
        // This resolves a colour resource id and only redraws, because the size doesn't depend on
        // the colour.
        bgColor = ContextCompat.getColor(context, color)
        invalidate()
    }


}
