/*
 * Draws a circular progress indicator: a background ring, an arc filling clockwise from the top in
 * proportion to progress over maxProgress, and centred bold text. The constructors set default
 * colours and strokes, and the attribute constructor then overrides them from XML. initProgress
 * updates the values and invalidates, so onDraw repaints. onMeasure uses the size the parent
 * offers, or 200 pixels when none is given.
 */
package com.teltedor.danabersama.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.teltedor.danabersama.R
import com.teltedor.danabersama.util.DisplayUtil
import com.teltedor.danabersama.util.res2Color

class RoundProgressBar : View {

    private var progressText: String = ""
    private var progressColor: Int = 0
    private var progressBackColor: Int = 0
    private var progressTextColor: Int = 0
    private var progressBackStroke: Float = 0.toFloat()
    private var progressStroke: Float = 0.toFloat()
    /**
     * Denominator of the sweep. Every constructor sets it to 4 and nothing here changes it, so
     * progress 1 fills a quarter of the ring.
     */
    private var maxProgress: Int = 0
    private var progress: Int = 0

    constructor(context: Context?) : super(context) {
        progressText = ""
        progressColor = res2Color(R.color.bg_card_green)
        progressBackColor = res2Color(R.color.progress_back_color)
        progressTextColor = res2Color(R.color.bg_card_green)
        progressBackStroke = DisplayUtil.dip2px(this.context, 6f).toFloat()
        progressStroke = DisplayUtil.dip2px(this.context, 6f).toFloat()
        maxProgress = 4
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        progressText = ""
        progressColor = res2Color(R.color.bg_card_green)
        progressBackColor = res2Color(R.color.progress_back_color)
        progressTextColor = res2Color(R.color.bg_card_green)
        progressBackStroke = DisplayUtil.dip2px(this.context, 6f).toFloat()
        progressStroke = DisplayUtil.dip2px(this.context, 6f).toFloat()
        maxProgress = 4
        // Each read falls back to the same default set just above, so a missing XML attribute
        // leaves that value unchanged; the array is recycled after all reads.
        val ta = context!!.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar)
        val _progressText = ta.getString(5)
        val _progressColor = ta.getColor(3, res2Color(R.color.bg_card_green))
        val _progressBackColor = ta.getColor(1, res2Color(R.color.progress_back_color))
        val _progressTextColor = ta.getColor(6, res2Color(R.color.bg_card_green))
        val _progressBackStroke = ta.getDimension(2, DisplayUtil.dip2px(this.context, 6f).toFloat())
        val _progressStroke = ta.getDimension(4, DisplayUtil.dip2px(this.context, 6f).toFloat())
        val _progress = ta.getInteger(0, 0)

        // getString returns null when the attribute is absent, in which case an empty label is
        // used.
        progressText = _progressText ?: ""
        progressColor = _progressColor
        progressBackColor = _progressBackColor
        progressTextColor = _progressTextColor
        progressBackStroke = _progressBackStroke
        progressStroke = _progressStroke
        progress = _progress
        ta.recycle()
    }

    fun initProgress(progress: Int,
                     progressText: String) {
        // invalidate must be called on the UI thread, so call this method from it; the new values
        // appear on the next onDraw.
        this.progress = progress
        this.progressText = progressText
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Order sets layering: the arc is drawn over the ring, and the text over both.
        val width = measuredWidth
        val height = measuredHeight
        drawBGCircle(canvas, width, height)
        drawFGArc(canvas, width, height)
        drawText(canvas, width, height)
    }

    private fun drawText(canvas: Canvas, width: Int, height: Int) {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = progressTextColor
        paint.textSize = DisplayUtil.dip2px(context, 16f).toFloat()
        paint.isFakeBoldText = true
        val tempText = progressText
        val offset = paint.measureText(tempText)
        // x centres the measured text width. y uses ascent, which is negative, to centre the
        // glyphs: height 200, ascent -30 and descent 8 give a baseline of (200 + 30 - 8) / 2 =
        // 111.
        canvas.drawText(tempText,
            (width - offset) / 2,
            (height - paint.ascent() - paint.descent()) / 2,
            paint)
    }

    private fun drawFGArc(canvas: Canvas, width: Int, height: Int) {
        val paint = Paint()
        paint.color = progressColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = progressStroke
        paint.strokeCap = Paint.Cap.ROUND
        paint.isAntiAlias = true
        val strokeOffset = progressStroke

        canvas.drawArc(RectF(strokeOffset,
            strokeOffset,
            width - strokeOffset,
            height - strokeOffset),
            -90f,
            ((progress * 360).toFloat() / maxProgress).toInt().toFloat(),
            false,
            paint)
    }

    private fun drawBGCircle(canvas: Canvas, width: Int, height: Int) {
        // The radius is half the width less one foreground stroke, so the ring follows the view
        // width while its centre uses integer halves of width and height.
        val radius = (width - progressStroke * 2) / 2
        val paint = Paint()
        paint.color = progressBackColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = progressBackStroke
        paint.isAntiAlias = true
        canvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), radius, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        setMeasuredDimension(getSize(widthMeasureSpec, 200), getSize(heightMeasureSpec, 200))
    }

    private fun getSize(widthMeasureSpec: Int, defaultSize: Int): Int {
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val size = MeasureSpec.getSize(widthMeasureSpec)
        var result = defaultSize
        // AT_MOST and EXACTLY both take the size of the parent, so wrap_content fills the space
        // offered; UNSPECIFIED yields defaultSize, 200 pixels from onMeasure.
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY) {
            result = size
        } else {
            result = defaultSize
        }
        return result
    }

}
