/*
 * Shows the bills of one group as rows, each with a status badge, an amount, a due date and a
 * check icon, and lets the user select bills only as an unbroken run from the first row. Selected
 * rows are kept in checkPosition as adapter positions, and each check or uncheck is reported
 * through callBack with a bill id. setHide collapses every row from a given index onward, showAll
 * clears that, and both rebind all rows. hasAbatementBill blocks all checking, and hideAmount
 * hides the amount fields.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.BillsListItem
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String

/**
 * When canCheck is false the check icon is hidden and rows are never collapsed, so hidePosition
 * then only affects the dividers.
 */
class BillItemAdapter(private val canCheck: Boolean = true) :
    BaseQuickAdapter<BillsListItem, BaseViewHolder>(R.layout.bill_select_item) {
    /**
     * -1 means no row is hidden; otherwise, when canCheck is true, the row at this index and every
     * row after it are collapsed.
     */
    var hidePosition = -1
    var callBack: ((billId: String, isCheck: Boolean) -> Unit)? = null
    var hasAbatementBill: Boolean = false
    var hideAmount: Boolean = false
    /**
     * Always holds a run 0, 1, 2… in ascending order, because a click only ever appends 0 or
     * last+1 and an uncheck removes a whole tail.
     */
    private val checkPosition = ArrayList<Int>()
    override fun convert(helper: BaseViewHolder, item: BillsListItem) {
        val line = helper.getView<View>(R.id.line)
        val ivCheck = helper.getView<ImageView>(R.id.ivCheck)
        val tvBillId = helper.getView<TextView>(R.id.tvBillId)
        val tvStatus = helper.getView<TextView>(R.id.tvStatus)
        val tvPeriod = helper.getView<TextView>(R.id.tvPeriod)
        val tvAmount = helper.getView<TextView>(R.id.tvAmount)
        val tvRp = helper.getView<TextView>(R.id.tvRp)
        val tvRepaymentTime = helper.getView<TextView>(R.id.tvRepaymentTime)
        tvBillId.text = item.billNumber
        tvPeriod.text = item.period
        tvAmount.text = formatToMoney(item.billAmount.toString())
        tvRepaymentTime.text = res2String(
            R.string.requisition_statue_remark12,
            formatTimeMillis2Date(item.repaymentDate)
        )
        // The divider is dropped under the last row and under the row just before the first hidden
        // one; e.g. with hidePosition 2 the row at position 1 has no divider.
        if (helper.adapterPosition == this.data.size - 1 || helper.adapterPosition == hidePosition - 1) {
            line.visibility = View.INVISIBLE
        } else {
            line.visibility = View.VISIBLE
        }
        if (canCheck) {
            ivCheck.visibility = View.VISIBLE
            val layoutParams: ViewGroup.LayoutParams = helper.itemView.layoutParams
            // Zero size is set as well as GONE so a collapsed row takes no space in the list; the
            // else branch restores the size because a recycled view may have been collapsed
            // before.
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

        // The icon is rebuilt from checkPosition on every bind, which is why the range notify
        // below redraws the rows that were unchecked.
        if (checkPosition.contains(helper.adapterPosition)) {
            ivCheck.setImageResource(R.mipmap.list_radio_sel)
        } else {
            ivCheck.setImageResource(R.mipmap.list_radio_nor)
        }
        ivCheck.setOnClickListener {
            // While an abatement bill exists, no row can be checked or unchecked.
            if (hasAbatementBill) {
                ToastUtils.showToast(res2String(R.string.repayment_should_abatement))
                return@setOnClickListener
            }
            // Unchecking a row also unchecks every later checked row, so the selection stays a run
            // from the start: with [0,1,2] checked, tapping 1 builds checkList [1,2], leaves [0],
            // calls the callback once with this row's bill id and false, and redraws rows 1 and 2.
            if (checkPosition.contains(helper.adapterPosition)) {
                try {
                    val checkList = ArrayList<Int>()
                    for (position in checkPosition) {
                        if (helper.adapterPosition <= position) {
                            checkList.add(position)
                        }
                    }
                    checkPosition.removeAll(checkList.toSet())
                    callBack?.invoke(item.billId ?: "", false)
                    ivCheck.setImageResource(R.mipmap.list_radio_nor)
                    notifyItemRangeChanged(checkList[0], checkList.size)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // A new check must extend the run by exactly one. With [0,1] checked, tapping 2
                // passes (2−1 is 1), while tapping 3 shows the order toast. With nothing checked,
                // only row 0 may be picked.
                if (checkPosition.size > 0) {
                    val lastPosition = checkPosition.last()
                    if (helper.adapterPosition - lastPosition != 1) {
                        ToastUtils.showToast(res2String(R.string.repayment_should_by_oder))
                        return@setOnClickListener
                    }
                } else if (checkPosition.size == 0 && helper.adapterPosition != 0) {
                    ToastUtils.showToast(res2String(R.string.repayment_should_by_oder))
                    return@setOnClickListener
                }
                // A null bill id reaches the callback as an empty string.
                callBack?.invoke(item.billId ?: "", true)
                checkPosition.add(helper.adapterPosition)
                ivCheck.setImageResource(R.mipmap.list_radio_sel)
            }


        }
        // "01" shows overdue on red, "02" shows current on light blue, and any other status, null
        // included, shows undue on white.
        when (item.billStatus) {
            "01" -> {
                tvStatus.text = res2String(R.string.bill_status_overdue)
                tvStatus.setTextColor(res2Color(R.color.text_white_common))
                tvStatus.setBackgroundResource(R.drawable.card_red_bg)
            }
            "02" -> {
                tvStatus.text = res2String(R.string.bill_status_current)
                tvStatus.setTextColor(res2Color(R.color.text_white_common))
                tvStatus.setBackgroundResource(R.drawable.card_blue_light_bg)
            }
            else -> {
                tvStatus.text = res2String(R.string.bill_status_undue)
                tvStatus.setTextColor(res2Color(R.color.home_msg_dialog_text_content))
                tvStatus.setBackgroundResource(R.color.white)
            }
        }
        // Tapping the row body rather than the check icon opens the detail screen, keyed by
        // billNumber, not billId.
        helper.itemView.setOnClickListener {
            DRouter.build("/native/bill_detail_lazada").putExtra("billId", item.billNumber).start()
        }
        if (hideAmount) {
            tvAmount.visibility = View.GONE
            tvRp.visibility = View.GONE
        } else {
            tvAmount.visibility = View.VISIBLE
            tvRp.visibility = View.VISIBLE
        }
    }

    /**
     * Rebinds every row so that collapsing, dividers and check icons all follow the new index.
     */
    fun setHide(hidePosition: Int) {
        this.hidePosition = hidePosition
        notifyDataSetChanged()
    }

    fun showAll() {
        this.hidePosition = -1
        notifyDataSetChanged()
    }

    fun setCheckCallBack(call: (String, Boolean) -> Unit) {
        this.callBack = call
    }
}
