/*
 * Accepts guide-view settings (target view, drawable, direction, shape, corner radius and
 * callback) but reads none of them and always returns null.
 */
package com.teltedor.danabersama.util

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import com.teltedor.danabersama.widget.GuideView

//新手指引
fun showGuideView(
    context: Context,
    const: String,
    targetView: View?,
    @DrawableRes resId: Int,
    dirction: GuideView.Direction,
    callback: GuideCallBack?,
    shape: GuideView.MyShape? = GuideView.MyShape.RECTANGULAR,
    radius: Float? = 6F
): GuideView? {
    return null
}
