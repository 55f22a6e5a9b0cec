/*
 * A ViewPager whose swiping can be switched off. When canScroll is false, both touch hooks return
 * false, so the pager neither intercepts child touches nor consumes drags. Page changes made in
 * code are not affected.
 */
package com.teltedor.danabersama.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager : ViewPager {

    var canScroll = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!canScroll) {
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (!canScroll) {
            return false
        }
        return super.onTouchEvent(ev)
    }
}
