/*
 * Shows a two-part toggle whose halves are restyled in code on each selection: the chosen half
 * gets the checked background, bold black text, more height and a larger weight, and the other
 * half gets the unchecked look. checkPosition records the choice as 0 for left or 1 for right and
 * is changed only by selectLeft and selectRight. Clicks go through onLeftClicked and
 * onRightClicked, which switch only when the other half is chosen and then report the new position
 * to the callback from setCheckCallBack. Each half also has a warning icon that is toggled
 * separately.
 */
package com.teltedor.danabersama.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.kredito.fintek.R
import com.teltedor.danabersama.R as AppR
import com.teltedor.danabersama.util.DisplayUtil
import com.teltedor.danabersama.util.res2Color

class TopSwitchView  @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

        /**
         * Readable from outside but writable only here: 0 means left and 1 means right, and it
         * starts at 0 through selectLeft in init.
         */
        var checkPosition = 0
            private set
            get

        /**
         * Defaults to a no-op, so clicks before setCheckCallBack change the look but report
         * nothing.
         */
        private var callBack : ((Int) -> Unit) = {

        }

        init{
            LayoutInflater.from(context).inflate(R.layout.top_switch_view, this, true)
            // Runs before the click listeners are attached and calls no callback, so the initial
            // left state is never reported.
            selectLeft()
            findViewById<LinearLayout>(AppR.id.linLeft).setOnClickListener { view ->
                onLeftClicked(view)
            }
            findViewById<LinearLayout>(AppR.id.linRight).setOnClickListener { view ->
                onRightClicked(view)
            }

        }

        private fun onLeftClicked(view: View) {
            // Clicking the half that is already chosen does nothing, so the callback fires only on
            // a change; for example, tapping left, then right, then right reports 1 once.
            if (checkPosition != 0) {
                selectLeft()
                callBack.invoke(checkPosition)
            }
        }

        private fun onRightClicked(view: View) {
            if (checkPosition != 1) {
                selectRight()
                callBack.invoke(checkPosition)
            }
        }

        /**
         * Weights 3 and 2 give the chosen half the larger share of the row, and the heights come
         * from DisplayUtil.dip2px for 46 and 36. Chosen text is size 16 on the left but 14 on the
         * right, and the unchosen side uses 10.
         */
        private fun selectLeft() {
            checkPosition = 0
            findViewById<LinearLayout>(AppR.id.linLeft).setBackgroundResource(
                    R.drawable.top_switch_view_checked_bg)
            findViewById<TextView>(AppR.id.tvLeft)
                    .setTextColor(res2Color(R.color.text_black_common))
            findViewById<TextView>(AppR.id.tvLeft).setTypeface(null, Typeface.BOLD)
            findViewById<TextView>(AppR.id.tvLeft).textSize = 16f
            // The params are cast to LinearLayout.LayoutParams, changed and set back with
            // setLayoutParams so the new height and weight take effect.
            var param = findViewById<LinearLayout>(AppR.id.linLeft).getLayoutParams() as LinearLayout.LayoutParams
            param.height = DisplayUtil.dip2px(context, 46f)
            param.weight = 3f
            findViewById<LinearLayout>(AppR.id.linLeft).setLayoutParams(param)

            findViewById<LinearLayout>(AppR.id.linRight).setBackgroundResource(
                    R.drawable.top_switch_view_unchecked_right_bg)
            findViewById<TextView>(AppR.id.tvRight)
                    .setTextColor(res2Color(R.color.top_switch_view_unchecked_text_color))
            findViewById<TextView>(AppR.id.tvRight).setTypeface(null, Typeface.NORMAL)
            findViewById<TextView>(AppR.id.tvRight).textSize = 10f
            var param1 = findViewById<LinearLayout>(AppR.id.linRight).getLayoutParams() as LinearLayout.LayoutParams
            param1.height = DisplayUtil.dip2px(context, 36f)
            param1.weight = 2f
            findViewById<LinearLayout>(AppR.id.linRight).setLayoutParams(param1)
        }

        private fun selectRight() {
            checkPosition = 1
            findViewById<LinearLayout>(AppR.id.linLeft).setBackgroundResource(
                    R.drawable.top_switch_view_unchecked_left_bg)
            findViewById<TextView>(AppR.id.tvLeft)
                    .setTextColor(res2Color(R.color.top_switch_view_unchecked_text_color))
            findViewById<TextView>(AppR.id.tvLeft).setTypeface(null, Typeface.NORMAL)
            findViewById<TextView>(AppR.id.tvLeft).textSize = 10f
            var param1 = findViewById<LinearLayout>(AppR.id.linLeft).getLayoutParams() as LinearLayout.LayoutParams
            param1.height = DisplayUtil.dip2px(context, 36f)
            param1.weight = 2f
            findViewById<LinearLayout>(AppR.id.linLeft).setLayoutParams(param1)
            findViewById<LinearLayout>(AppR.id.linRight).setBackgroundResource(
                    R.drawable.top_switch_view_checked_bg)
            findViewById<TextView>(AppR.id.tvRight)
                    .setTextColor(res2Color(R.color.text_black_common))
            findViewById<TextView>(AppR.id.tvRight).setTypeface(null, Typeface.BOLD)
            findViewById<TextView>(AppR.id.tvRight).textSize = 14f
            var param = findViewById<LinearLayout>(AppR.id.linRight).getLayoutParams() as LinearLayout.LayoutParams
            param.height = DisplayUtil.dip2px(context, 46f)
            param.weight = 3f
            findViewById<LinearLayout>(AppR.id.linRight).setLayoutParams(param)
        }

        /**
         * Replaces any earlier callback, so only one listener is kept.
         */
        fun setCheckCallBack(callBack: (Int) -> Unit) {
            this.callBack = callBack
        }

        /**
         * GONE hides the left warning icon without keeping its space; setConsumeBillWaring does
         * the same for the right icon.
         */
        fun setCashBillWaring(isWarning: Boolean){
            findViewById<ImageView>(AppR.id.leftWarning).setVisibility(if (isWarning) View.VISIBLE else View.GONE)
        }

        fun setConsumeBillWaring(isWarning: Boolean){
            findViewById<ImageView>(AppR.id.rightWarning).setVisibility(if (isWarning) View.VISIBLE else View.GONE)
        }
    }
