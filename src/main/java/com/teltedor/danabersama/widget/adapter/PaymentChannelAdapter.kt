/*
 * Shows payment channels as a single-choice list in which each row loads the channel icon and
 * name, and tapping a row makes it the selected one and redraws every row. The selection lives in
 * selectedPosition, starts at the first row, and callers read it back through getSelectedPosition.
 * A balance given through setBalance decides whether the selected row with code "707" shows its
 * tip. It is read only while binding, so it must be set before the list is drawn or refreshed.
 */
package com.teltedor.danabersama.widget.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.PaymentChannelRec
import com.teltedor.danabersama.util.loadImage

class PaymentChannelAdapter :
    BaseQuickAdapter<PaymentChannelRec, BaseViewHolder>(R.layout.faspay_list_item) {

    private var selectedPosition = 0
    private var balance: Long? = 0

    private fun selectPosition(helper: BaseViewHolder) {
        // layoutPosition is read at click time, so it is the row's current position even if the
        // holder was reused.
        selectedPosition = helper.layoutPosition
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: PaymentChannelRec) {
        val bankName = helper.getView<TextView>(R.id.tvBankName)
        val bankIcon = helper.getView<ImageView>(R.id.ivBank)
        val root = helper.getView<LinearLayout>(R.id.rootLin)
        val tipsTv = helper.getView<TextView>(R.id.tvTips)
        val selectedIv = helper.getView<ImageView>(R.id.ivCheck)

        // Hidden on every bind because rows are recycled; only the selected-row branch can show it
        // again.
        tipsTv.visibility = View.GONE
        loadImage(mContext, bankIcon, item.img)
        bankName.text = item.name ?: ""
        root.setOnClickListener {
            selectPosition(helper)
        }
        if (selectedPosition == helper.layoutPosition) {
            bankName.typeface = Typeface.DEFAULT_BOLD
            selectedIv.visibility = View.VISIBLE

            if (item.code == "707") {
                // A null balance counts as 0. For example, 2500001 shows the tip and 2500000 does
                // not.
                if ((balance ?: 0L) > 2500000L) {
                    tipsTv.visibility = View.VISIBLE
                }
            }
        } else {
            bankName.typeface = Typeface.DEFAULT
            selectedIv.visibility = View.GONE
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * Does not redraw the list; the new value takes effect on the next bind.
     */
    fun setBalance(balance: Long?) {
        this.balance = balance
    }

}
