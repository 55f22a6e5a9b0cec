/*
 * Draws a dashed separator under each visible RecyclerView child except the last, using one Paint
 * that is set up once at construction.
 */
package com.teltedor.danabersama.widget

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.teltedor.danabersama.R
import com.teltedor.danabersama.util.res2Color

class RepaymentListDecoration(val color: Int? = null) :
    RecyclerView.ItemDecoration() {

    private var mPaint: Paint = Paint()

    init {
        // color is a colour resource id, not a colour value; null falls back to
        // R.color.repayment_list_line.
        mPaint.color = res2Color(color ?: R.color.repayment_list_line)
        mPaint.isAntiAlias = true
        mPaint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f) //虚线的间隔和点的长度
        mPaint.strokeWidth = 2f
        mPaint.style = Paint.Style.STROKE
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        try {
            // Stopping one short of the child count leaves the last child without a line; with one
            // child or none, nothing is drawn.
            val childCount = parent.childCount - 1
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val view = parent.getChildAt(i) ?: break
                    val params = view.layoutParams as RecyclerView.LayoutParams
                    val top = view.bottom + params.bottomMargin
                    val left = view.left
                    val right = left + view.width
                    // top equals bottom, so the stroked rect becomes a single dashed horizontal
                    // line at the bottom margin of the child.
                    val bottom = top
                    c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), mPaint)
                }
            }
        } catch (e: Exception) {

        }
    }
}
