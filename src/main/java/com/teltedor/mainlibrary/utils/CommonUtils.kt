/*
 * Converts dp to pixels and back using the display density, rounding by adding 0.5 before
 * truncating: 8dp at density 2.75 gives 22.
 */
package com.teltedor.mainlibrary.utils

import android.content.Context

object CommonUtils {
    fun dp2px(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    fun px2dp(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }
}
