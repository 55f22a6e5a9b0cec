/*
 * Draws one step of a vertical position list: a label and a dot between a top and a bottom
 * connector line, all reached through the binding built in the constructor. initView sets the
 * whole state of the step in one call. It chooses highlighted or grey styling and which connectors
 * show, then writes the label, so calling it again restyles the same view.
 */
package com.teltedor.danabersama.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import com.teltedor.danabersama.R
import com.teltedor.danabersama.databinding.PositionSelectGeoViewBinding
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.widget.base.inflateOn
import com.teltedor.mainlibrary.extension.gone
import com.teltedor.mainlibrary.extension.invisible
import com.teltedor.mainlibrary.extension.visible

class PositionGeoView : FrameLayout {

    val binding: PositionSelectGeoViewBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0) {
        binding = inflateOn(PositionSelectGeoViewBinding::inflate)
    }

    /**
     * isTop hides the top line with invisible, so the line keeps its space. showNext and
     * nextComplete are read only when isComplete is true.
     */
    fun initView(
        isTop: Boolean,
        isComplete: Boolean,
        showNext: Boolean,
        nextComplete: Boolean = false,
        positionName: String
    ) {
        if (isTop) {
            binding.lineTop.invisible()
        } else {
            binding.lineTop.visible()
        }
        if (isComplete) {
            binding.lineTop.setBackgroundColor(res2Color(R.color.home_tab_text_color))
            // This colour is replaced by the nextComplete branch below: isComplete true with
            // nextComplete false ends with a grey bottom line.
            binding.lineBottom.setBackgroundColor(res2Color(R.color.home_tab_text_color))
            binding.positionTv.setTextColor(res2Color(R.color.home_tab_text_color))
            binding.positionDot.setBackgroundResource(R.drawable.blue_dot)
            binding.positionTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
            binding.positionTv.typeface = Typeface.DEFAULT_BOLD
            if (showNext) {
                binding.lineBottom.visible()
            } else {
                binding.lineBottom.invisible()
            }
            if (nextComplete) {
                binding.lineBottom.setBackgroundColor(res2Color(R.color.home_tab_text_color))
            } else {
                binding.lineBottom.setBackgroundColor(res2Color(R.color.grey_dot_color))
            }
        } else {
            binding.positionTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
            binding.positionTv.typeface = Typeface.DEFAULT
            binding.lineTop.setBackgroundColor(res2Color(R.color.grey_dot_color))
            // gone, unlike invisible above, also removes the space of the bottom line for
            // unfinished steps.
            binding.lineBottom.gone()
            binding.positionTv.setTextColor(res2Color(R.color.grey_dot_color))
            binding.positionDot.setBackgroundResource(R.drawable.grey_dot_select_position)
        }

        binding.positionTv.text = positionName
    }

}
