/*
 * Draws a dashed horizontal divider under every child view of a RecyclerView except the last one
 * laid out, after the items themselves are drawn. One Paint is built in the constructor and reused
 * on each draw pass.
 */
package com.teltedor.danabersama.widget

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.kredito.fintek.R
import com.teltedor.danabersama.util.res2Color

class DashedLineDecoration(private val color: Int?) : RecyclerView.ItemDecoration() {

    private val paint: Paint = Paint()

    init {
        // A null argument falls back to the repayment list line resource, so the argument is a
        // color resource id, not a color value.
        paint.color = res2Color(color ?: R.color.repayment_list_line)
        paint.isAntiAlias = true
        // Dashes of 10 pixels separated by gaps of 10 pixels.
        paint.pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f);
        paint.strokeWidth = 2f
        paint.style = Paint.Style.STROKE
    }


    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        try {
            // Subtracting one skips the last child, so with a single child nothing is drawn.
            val size = parent.childCount - 1

            if (size > 0) {
                for (i in 0 until size) {
                    val view = parent.getChildAt(i) ?: return
                    val startY = view.bottom + (view.layoutParams as RecyclerView.LayoutParams).bottomMargin

                    // Top equals bottom and the style is STROKE, so this renders as a 2-pixel line
                    // from the child's left edge to its right edge, just below its bottom margin.
                    c.drawRect(
                        view.left.toFloat(),
                        startY.toFloat(),
                        (view.left + view.width).toFloat(),
                        startY.toFloat(),
                        paint
                    )
                }
            }
        } catch (e: Exception) {

        }
    }
}
