/*
 * A title with a collapsible text body. Tapping tvTitle switches tvContent between gone and
 * visible and swaps the arrow drawable on the title's right edge. expanded starts false, and
 * setTitleAndContent only sets the texts.
 */
package com.teltedor.danabersama.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.kredito.fintek.R
import com.teltedor.danabersama.util.res2Drawable
import kotlinx.android.synthetic.main.stretch_view.view.*

class StretchView : LinearLayout {

    private var expanded = false

    constructor(context: Context?) : this(context, null)

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.stretch_view, this, true)
        tvTitle.setOnClickListener {
            toggleContent(it)
        }
    }

    // The view argument is not read. The two branches differ only in the visibility they set and
    // the arrow they show.
    private fun toggleContent(view: View) {
        if (expanded) {
            expanded = false
            tvContent.visibility = View.GONE
            val drawable = res2Drawable(R.mipmap.arrow_down_gray_icon)
            // setCompoundDrawables draws with the drawable's own bounds, which start empty. The
            // bounds are therefore set to the drawable's minimum size first, or the arrow would
            // not be visible.
            drawable?.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            tvTitle.setCompoundDrawables(
                null,
                null,
                drawable!!,
                null
            )
        } else {
            expanded = true
            tvContent.visibility = View.VISIBLE
            val drawable = res2Drawable(R.mipmap.arrow_up_gray_icon)
            drawable?.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            tvTitle.setCompoundDrawables(
                null,
                null,
                drawable!!,
                null
            )
        }
    }

    fun setTitleAndContent(title:String,content:String){
        tvTitle.text = title
        tvContent.text = content
    }
}
