package com.teltedor.danabersama.widget

import android.content.Context
import androidx.core.graphics.ColorUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator

/**
 * The box that marks the selected tab of the coupon list: a pale shade of the fill colour, so the
 * selected label, drawn in that same colour, stays readable on it.
 */
class MyWrapPagerIndicator(context: Context) : WrapPagerIndicator(context) {
    override fun setFillColor(fillColor: Int) {
        super.setFillColor(ColorUtils.setAlphaComponent(fillColor, 0x29))
    }
}
