/*
 * Builds one row of the profile page: the constructor inflates view_mine_item, takes the icon and
 * label from XML attributes, and keeps the hint and coupon-count text views so that setHint and
 * setNum can update them later.
 */
package com.teltedor.danabersama.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.kredito.fintek.R
import com.teltedor.danabersama.R.styleable
import com.teltedor.danabersama.util.res2Color

/**
 * Description： 我的页面item view
 */
class MineItemView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var hintView: TextView
    private var couponNumView: TextView
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_mine_item, this, true)
        // Attributes are read by index: index 0 is the icon resource, where 0 means unset and
        // leaves the icon untouched, and index 1 is the label text.
        val types = context!!.obtainStyledAttributes(attrs, styleable.MineItemView)
        val leftIconResId = types.getResourceId(0, 0)
        val leftText = types.getString(1)
        val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        hintView = view.findViewById(R.id.tvHint)
        couponNumView = view.findViewById(R.id.tvCouponNum)
        if(leftIconResId != 0) ivIcon.setBackgroundResource(leftIconResId)
        tvName.text = leftText
        // The TypedArray is recycled only after both values are read.
        types.recycle()
    }

    fun setHint(hint: String, isRed: Boolean = false){
        hintView.visibility = if(hint.isBlank()) GONE else VISIBLE
        // Passing false does not reset the colour, so a hint made red earlier stays red.
        if(isRed){
            hintView.setTextColor(res2Color(R.color.color_home_borrow_msg_dot))
        }
        hintView.text = hint
    }

    fun setNum(num: String){
        couponNumView.visibility = if(num.isBlank()) GONE else VISIBLE
        couponNumView.text = num
    }
}
