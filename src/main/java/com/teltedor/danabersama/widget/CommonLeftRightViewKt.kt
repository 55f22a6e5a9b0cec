package com.teltedor.danabersama.widget

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.kredito.fintek.R
import com.teltedor.danabersama.util.res2Color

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
    isBox: Boolean = false,
    isMoney: Boolean = false,
    isLeft: Boolean = false,
    autoSize: Boolean = false,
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
    // isBox draws the row in a bordered box; the other three style the right-hand value: isMoney
    // in bold black, isLeft aligned to the start, autoSize shrunk to fit one line.
    if (isBox) {
        view.setBackgroundResource(R.drawable.new_edt_shape)
    }
    val tvRight = view.findCachedView(R.id.tvRight) as TextView
    if (isMoney) {
        tvRight.setTextColor(res2Color(R.color.text_black_common))
        tvRight.typeface = Typeface.DEFAULT_BOLD
    }
    if (isLeft) {
        tvRight.gravity = Gravity.START
    }
    if (autoSize) {
        tvRight.maxLines = 1
        TextViewCompat.setAutoSizeTextTypeWithDefaults(tvRight, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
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
    isRed: Boolean = false,
    isBold: Boolean = false
): View {
    val view = CommonLeftRightView(context)
    // isRed is passed straight to setContentRed, which decides the coloring; isBold sets both
    // texts in bold.
    view.setContentRed(leftStr, rightStr, isRed)
    if (isBold) {
        (view.findCachedView(R.id.tvLeft) as TextView).typeface = Typeface.DEFAULT_BOLD
        (view.findCachedView(R.id.tvRight) as TextView).typeface = Typeface.DEFAULT_BOLD
    }
    return view
}

@JvmName("createColoredLeftRightViewOn")
fun Context.createColoredLeftRightView(leftStr: String, rightStr: String, isRed: Boolean = false, isBold: Boolean = false): View =
    createColoredLeftRightView(this, leftStr, rightStr, isRed, isBold)
