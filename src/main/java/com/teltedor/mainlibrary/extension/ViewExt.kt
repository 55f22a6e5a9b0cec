/*
 * Helpers that set a view's visibility, or give the view rounded corners by clipping it to a
 * round-rect outline.
 */
package com.teltedor.mainlibrary.extension

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.teltedor.mainlibrary.utils.AppContext
import com.teltedor.mainlibrary.utils.CommonUtils

/**
 * 令视图显示
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * 令视图消失
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * 令视图隐形
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * 设置圆角背景
 *
 * @param radius 圆角半径
 */
fun View.setRoundBackground(radius: Float = CommonUtils.dp2px(AppContext.context, 8f).toFloat()) {
    // Width and height are read each time the outline is requested. The default radius is 8dp
    // converted to pixels.
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}
