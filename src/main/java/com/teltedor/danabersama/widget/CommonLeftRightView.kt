/*
 * Shows a row of two text views, left and right, plus a message view that is hidden until
 * showMessage is called. Each content setter writes both texts and then may add bold or colour
 * styling. A false flag adds nothing and leaves whatever style the views already had. Child views
 * are looked up through the same id-keyed cache used by the other widgets here.
 */
package com.teltedor.danabersama.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.kredito.fintek.R
import com.teltedor.danabersama.util.res2Color

class CommonLeftRightView : LinearLayout {
    constructor(context: Context?) : this(context, null)
    /**
     * Both constructors reach this one, so the layout is inflated exactly once, with default style
     * attribute 0.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs, 0) {
        inflateLayout()
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.view_common_left_right, this, true)
    }

    /**
     * Keeps successful findViewById results by id; a null result is not stored.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    fun setContentLeftBold(leftStr: String, rightStr: String, isLeftBold: Boolean) {
        (findCachedView(R.id.tvLeft) as TextView).text = leftStr
        (findCachedView(R.id.tvRight) as TextView).text = rightStr
        if (isLeftBold) {
            (findCachedView(R.id.tvLeft) as TextView).setTextColor(res2Color(R.color.text_black_common))
            (findCachedView(R.id.tvLeft) as TextView).typeface = Typeface.DEFAULT_BOLD
        }
    }

    /**
     * The left text is always 14sp bold; the right text turns black and bold, or takes the dialog
     * content colour when the flag is false.
     */
    fun setContentRightBold(leftStr: String, rightStr: String, isRightBold: Boolean) {
        (findCachedView(R.id.tvLeft) as TextView).text = leftStr
        (findCachedView(R.id.tvRight) as TextView).text = rightStr
        (findCachedView(R.id.tvLeft) as TextView).textSize = 14f
        (findCachedView(R.id.tvRight) as TextView).textSize = 14f
        (findCachedView(R.id.tvLeft) as TextView).typeface = Typeface.DEFAULT_BOLD
        if (isRightBold) {
            (findCachedView(R.id.tvRight) as TextView).setTextColor(res2Color(R.color.text_black_common))
            (findCachedView(R.id.tvRight) as TextView).typeface = Typeface.DEFAULT_BOLD
        } else{
            (findCachedView(R.id.tvRight) as TextView).setTextColor(res2Color(R.color.home_msg_dialog_text_content))
        }
    }


    fun setContentRed(leftStr: String, rightStr: String, isRed: Boolean) {
        (findCachedView(R.id.tvLeft) as TextView).text = leftStr
        (findCachedView(R.id.tvRight) as TextView).text = rightStr
        // With false, both colours stay as they were, including any red from an earlier call.
        if (isRed) {
            (findCachedView(R.id.tvLeft) as TextView).setTextColor(res2Color(R.color.text_red_common))
            (findCachedView(R.id.tvRight) as TextView).setTextColor(res2Color(R.color.text_red_common))
        }
    }

    /**
     * Nothing in this class hides the message again.
     */
    fun showMessage(){
        (findCachedView(R.id.tvMsg) as TextView).visibility = View.VISIBLE
    }


}
