/*
 * Converts dp to pixels, rounding to the nearest whole pixel.
 */
package com.teltedor.danabersama.util

import android.content.Context

object DisplayUtil {
    /**
     * At density 1.5, 3dp gives 4.5 + 0.5, truncated to 5.
     */
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
