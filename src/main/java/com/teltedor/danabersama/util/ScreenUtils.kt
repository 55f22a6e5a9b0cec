/*
 * Reads width and height in pixels from the given context's display metrics.
 */
package com.teltedor.danabersama.util

import android.content.Context

/** Screen size in pixels. */
object ScreenUtils {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
