/*
 * Implements a pager tab title whose look depends on type. With type 1 the tab is a card: selected
 * tabs get 14sp bold text on a blue background, and deselected ones get 12sp normal text on a
 * white background. With any other type, including null, the bold switch follows the scroll
 * instead. The text colour always blends between the normal and selected colours as a tab scrolls
 * in or out.
 */
package com.teltedor.danabersama.widget

import android.content.Context
import android.graphics.Typeface
import com.kredito.fintek.R
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class BoldPagerTitleView(context: Context, var type: Int? = 0) : SimplePagerTitleView(context) {
    override fun onSelected(index: Int, totalCount: Int) {
        // Only type 1 gets card styling here; null or any other value leaves size, weight and
        // background untouched.
        if (type != null && type == 1) {
            textSize = 14f
            setTypeface(null, Typeface.BOLD)
            // Index 0 takes the left-shaped card and every later index the right-shaped one.
            if (index == 0) {
                setBackgroundResource(R.drawable.card_left_blue_bg)
            } else {
                setBackgroundResource(R.drawable.card_right_blue_bg)
            }
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        if (type != null && type == 1) {
            textSize = 12f
            setTypeface(null, Typeface.NORMAL)
            if (index == 0) {
                setBackgroundResource(R.drawable.card_left_white_bg)
            } else {
                setBackgroundResource(R.drawable.card_right_white_bg)
            }
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        // If enterPercent is 0.5, the text colour sits halfway between the normal and selected
        // ARGB values.
        val eval = ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor)
        setTextColor(eval)
        // Tabs without card styling turn bold as they scroll in, and turn back to normal in
        // onLeave.
        if (type == null || type != 1) {
            setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        }
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        val eval = ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor)
        setTextColor(eval)
        if (type == null || type != 1) {
            setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        }
    }
}
