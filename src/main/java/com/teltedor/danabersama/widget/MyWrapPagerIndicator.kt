package com.teltedor.danabersama.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator

/**
 * The filled box that marks the selected tab of the coupon list.
 */
class MyWrapPagerIndicator(context: Context) : WrapPagerIndicator(context)
