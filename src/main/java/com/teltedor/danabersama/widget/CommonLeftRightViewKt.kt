package com.teltedor.danabersama.widget

import android.content.Context
import android.view.View

/**
 * 创建左右两栏的 CommonLeftRightView，可选加粗、大字号和显示提示
 */
fun createLeftRightView(
    context: Context,
    leftStr: String,
    right: String,
    hasShowHint: Boolean = false,
    isBold: Boolean = false,
    isBigSize: Boolean = false,
): View {
    val view = CommonLeftRightView(context)
    // isBigSize picks the method that bolds the right side instead of the left; isBold is passed
    // through in both cases.
    if (isBigSize) {
        view.setContentRightBold(leftStr, right, isBold)
    } else {
        view.setContentLeftBold(leftStr, right, isBold)
    }
    if (hasShowHint) {
        view.showMessage()
    }
    return view
}

/**
 * The same row built from a context receiver, for callers that pass only the two texts.
 */
fun Context.createLeftRightView(leftStr: String, right: String): View = createLeftRightView(this, leftStr, right)

fun createColoredLeftRightView(
    context: Context,
    leftStr: String,
    rightStr: String,
    isRed: Boolean = false
): View {
    val view = CommonLeftRightView(context)
    // isRed is passed straight to setContentRed, which decides the coloring.
    view.setContentRed(leftStr, rightStr, isRed)
    return view
}
