/*
 * Shows a list of bills with an optional check mark and reports each check or uncheck through a
 * callback with the bill id. The click rules keep selection in list order: the first row comes
 * first, there are no gaps, and selected rows are tracked by adapter position in ascending order.
 * When checking is enabled, rows from the hide position onward are collapsed to zero size, which
 * lets a parent fold or unfold the tail of the list. The setters only store flags that binding
 * reads, and only the two hide-position setters redraw the list themselves.
 */
package com.teltedor.danabersama.ui.fragment.main

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.BillsListItem
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String

class BillSelectAdapter(private val canCheck: Boolean = true) : BaseQuickAdapter<BillsListItem, BaseViewHolder>(R.layout.bill_select_item) {

    private val selectedPositions: ArrayList<Int> = ArrayList()
    private var callback: ((id: String, isChecked: Boolean) -> Unit)? = null
    private var disabled = false
    /**
     * -1 means no row is hidden; otherwise this row and every row after it are collapsed.
     */
    private var hidePosition = -1
    private var hideAmount = false

    override fun convert(helper: BaseViewHolder, item: BillsListItem) {
        val line: View = helper.getView(com.king.zxing.R.id.line)
        val ivCheck: ImageView = helper.getView(R.id.ivCheck)
        val tvBillId: TextView = helper.getView(R.id.tvBillId)
        val tvStatus: TextView = helper.getView(R.id.tvStatus)
        val tvPeriod: TextView = helper.getView(R.id.tvPeriod)
        val tvAmount: TextView = helper.getView(R.id.tvAmount)
        val tvRp: TextView = helper.getView(R.id.tvRp)
        val tvRepaymentTime: TextView = helper.getView(R.id.tvRepaymentTime)
        tvBillId.text = item.billNumber
        tvPeriod.text = item.period
        tvAmount.text = item.billAmount.toString().formatToMoney()
        tvRepaymentTime.text =
            res2String(R.string.requisition_statue_remark12, formatTimeMillis2Date(item.repaymentDate))
        // Example: with five bills and hidePosition 2, the divider is hidden under row 1 and under
        // row 4, so the last visible row never shows a divider below it.
        if (helper.adapterPosition == data.size - 1 || helper.adapterPosition == hidePosition - 1) {
            line.visibility = View.INVISIBLE
        } else {
            line.visibility = View.VISIBLE
        }
        if (canCheck) {
            ivCheck.visibility = View.VISIBLE
            val layoutParams = helper.itemView.layoutParams
            // Recycled holders may carry a zero size from an earlier bind, so the else branch
            // restores wrap-content height and full width. With canCheck false, the hide position
            // never changes row size.
            if (hidePosition != -1 && helper.adapterPosition >= hidePosition) {
                layoutParams.height = 0
                layoutParams.width = 0
                helper.itemView.layoutParams = layoutParams
                helper.itemView.visibility = View.GONE
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                helper.itemView.layoutParams = layoutParams
                helper.itemView.visibility = View.VISIBLE
            }
        } else {
            ivCheck.visibility = View.GONE
        }

        if (selectedPositions.contains(helper.adapterPosition)) {
            ivCheck.setImageResource(R.mipmap.list_radio_sel)
        } else {
            ivCheck.setImageResource(R.mipmap.list_radio_nor)
        }
        // Bills must be selected in order; unchecking one also drops every later selection
        ivCheck.setOnClickListener {
            // The flag is read at click time, so setDisabled takes effect without a redraw; while
            // disabled, a click only shows a toast.
            if (disabled) {
                ToastUtils.showToast(R.string.repayment_should_abatement.res2String())
                return@setOnClickListener
            }
            if (selectedPositions.contains(helper.adapterPosition)) {
                try {
                    val temps = ArrayList<Int>()
                    for (pos in selectedPositions) {
                        // Selected positions are ascending, so temps starts with the clicked row.
                        // Example: with [0, 1, 2] selected, unchecking row 1 gathers [1, 2],
                        // removes both, sends false for bills 1 and 2, and redraws rows 1 to 2.
                        if (helper.adapterPosition <= pos) {
                            temps.add(pos)
                        }
                    }
                    // The callback fires for the clicked bill and for each later one also
                    // dropped.
                    selectedPositions.removeAll(temps.toSet())
                    temps.forEach { pos -> callback?.let { it(data[pos].billId ?: "", false) } }
                    ivCheck.setImageResource(R.mipmap.list_radio_nor)
                    notifyItemRangeChanged(temps[0], temps.size)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                if (selectedPositions.size > 0) {
                    // Only the row right after the last selected one may be checked; with [0, 1]
                    // selected, row 2 is accepted and row 3 gets the order toast.
                    if (helper.adapterPosition - selectedPositions.last() != 1) {
                        ToastUtils.showToast(R.string.repayment_should_by_oder.res2String())
                        return@setOnClickListener
                    }
                } else if (selectedPositions.size == 0 && helper.adapterPosition != 0) {
                    ToastUtils.showToast(R.string.repayment_should_by_oder.res2String())
                    return@setOnClickListener
                }
                // The callback runs before the position is recorded, and a missing bill id is sent
                // as an empty string.
                callback?.let { it(item.billId ?: "", true) }
                selectedPositions.add(helper.adapterPosition)
                ivCheck.setImageResource(R.mipmap.list_radio_sel)
            }
        }
        // Status "01" shows as overdue, "02" as current, and any other value, null included, as
        // undue.
        when (item.billStatus) {
            "01" -> {
                tvStatus.text = R.string.bill_status_overdue.res2String()

                tvStatus.setTextColor(R.color.text_white_common.res2Color())
                tvStatus.setBackgroundResource(R.drawable.card_red_bg)
            }
            "02" -> {
                tvStatus.text = R.string.bill_status_current.res2String()

                tvStatus.setTextColor(R.color.text_white_common.res2Color())
                tvStatus.setBackgroundResource(R.drawable.card_blue_light_bg)
            }
            else -> {
                tvStatus.text = R.string.bill_status_undue.res2String()
                tvStatus.setTextColor(R.color.home_msg_dialog_text_content.res2Color())
                tvStatus.setBackgroundResource(R.color.white)
            }
        }

        helper.itemView.setOnClickListener {
            // Opens the bill detail route and passes billNumber under the "billId" key.
            DRouter.build("/native/bill_detail").putExtra("billId", item.billNumber).start()
        }

        if (hideAmount) {
            tvAmount.visibility = View.GONE
            tvRp.visibility = View.GONE
        } else {
            tvAmount.visibility = View.VISIBLE
            tvRp.visibility = View.VISIBLE
        }

    }


    fun setCallback(call: (id: String, isChecked: Boolean) -> Unit) {
        callback = call
    }


    fun setDisabled(disabled: Boolean) {
        this.disabled = disabled
    }

    /**
     * Stores the hide position and rebinds every row so the collapsed sizes and dividers update;
     * passing -1 shows all rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setHidePosition(hidePosition: Int) {
        this.hidePosition = hidePosition
        notifyDataSetChanged()
    }

    /**
     * No redraw follows, so the flag only shows on rows bound after the call.
     */
    fun setHideAmount(hideAmount: Boolean) {
        this.hideAmount = hideAmount
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearHidePosition() {
        this.hidePosition = -1
        notifyDataSetChanged()
    }
}
