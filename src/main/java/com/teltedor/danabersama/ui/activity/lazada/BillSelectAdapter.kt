/*
 * Binds a list of BillsListItem rows, each showing bill number, period, amount, due date and a
 * colored status badge, plus an optional check icon for picking bills to repay. Selection is kept
 * as a list of adapter positions that must grow as a run from position 0: a row can be checked
 * only if it directly follows the last checked one, and unchecking a row also unchecks every later
 * checked row. Each change is reported with the bill's billId through the callback given to
 * setOnCheckListener. When a hide position is set, rows from that index onward collapse to zero
 * size, and setHidePosition and clearHidePosition rebind every row.
 */
package com.teltedor.danabersama.ui.activity.lazada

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

class BillSelectAdapter(private val canCheck:Boolean = true) :
    BaseQuickAdapter<BillsListItem, BaseViewHolder>(R.layout.bill_select_item) {

    /**
     * Receives billId (an empty string when it is null) and the new checked state; while it is
     * null, selection changes are made without notice.
     */
    private var callback: ((billId: String, isCheck: Boolean) -> Unit)? = null

    /**
     * Positions of checked rows in the order they were checked; the click rules keep this as 0, 1,
     * 2, ... so last() is the highest checked position.
     */
    private val selectedPositions = ArrayList<Int>()

    /**
     * When true, a tap on the check icon only shows a toast and leaves the selection as it is.
     */
    private var disabled = false

    /**
     * Index of the first row to collapse, or -1 to show every row; for example 3 keeps rows 0 to 2
     * visible.
     */
    private var hidePosition = -1

    /**
     * Read on each bind; setAmountHidden does not rebind, so the value takes effect for rows bound
     * after it is set.
     */
    private var amountHidden = false

    override fun convert(helper: BaseViewHolder, item: BillsListItem) {
        val view = helper.getView<View>(R.id.line)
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
        tvRepaymentTime.text = res2String(R.string.requisition_statue_remark12, formatTimeMillis2Date(item.repaymentDate))
        // The divider is hidden under the last row of the data and under the last row before the
        // collapsed range; with hidePosition 3 the divider under row 2 is hidden, and -1 gives -2,
        // which matches no row.
        if (helper.adapterPosition == data.size - 1 || helper.adapterPosition == hidePosition - 1) {
            view.visibility = View.INVISIBLE
        } else {
            view.visibility = View.VISIBLE
        }
        // Collapsing only happens when checking is enabled; in read-only mode every row is shown
        // and only the check icon is removed.
        if (canCheck){
            ivCheck.visibility = View.VISIBLE
            val layoutParams = helper.itemView.layoutParams
            if (hidePosition == -1 || helper.adapterPosition < hidePosition) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                helper.itemView.layoutParams = layoutParams
                helper.itemView.visibility = View.VISIBLE
            } else {
                // Both the zero size and GONE are set so the collapsed row takes no space in the
                // list.
                layoutParams.height = 0
                layoutParams.width = 0
                helper.itemView.layoutParams = layoutParams
                helper.itemView.visibility = View.GONE
            }
        }else{
            ivCheck.visibility = View.GONE
        }

        // The icon is chosen from selectedPositions on every bind because holders are recycled and
        // a reused view would keep the previous row's icon.
        if (selectedPositions.contains(helper.adapterPosition)){
            ivCheck.setImageResource(R.mipmap.list_radio_sel)
        }else{
            ivCheck.setImageResource(R.mipmap.list_radio_nor)
        }
        // helper.adapterPosition is read when tapped, not when bound, so the handler uses the
        // row's current position.
        ivCheck.setOnClickListener {
            if (disabled) {
                ToastUtils.showToast(res2String(R.string.repayment_should_abatement))
                return@setOnClickListener
            }
            if (selectedPositions.contains(helper.adapterPosition)) {
                try {
                    val temp = ArrayList<Int>()
                    selectedPositions.forEach {
                        // Unchecking position 1 in [0, 1, 2] collects [1, 2], leaving [0]; the
                        // callback fires for each of those bills, since later rows are also
                        // unchecked.
                        if (helper.adapterPosition <= it) {
                            temp.add(it)
                        }
                    }
                    selectedPositions.removeAll(temp.toSet())
                    temp.forEach { pos ->
                        callback?.invoke(data[pos].billId?:"", false)
                    }
                    ivCheck.setImageResource(R.mipmap.list_radio_nor)
                    // temp is not empty, since the tapped position is in selectedPositions and
                    // passes the <= test; as the list is ascending, temp[0] is the tapped row, so
                    // unchecking 1 in [0, 1, 2] refreshes rows 1 and 2.
                    val startIndex = temp[0]
                    notifyItemRangeChanged(startIndex, temp.size)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // A new row must be position 0 when nothing is checked, or exactly one past the
                // last checked position; with [0, 1] only row 2 can be checked, and any other row
                // shows the order toast.
                if (selectedPositions.size > 0) {
                    if (helper.adapterPosition - selectedPositions.last() != 1) {
                        ToastUtils.showToast(res2String(R.string.repayment_should_by_oder))
                        return@setOnClickListener
                    }
                } else if (selectedPositions.size == 0) {
                    if (helper.adapterPosition != 0) {
                        ToastUtils.showToast(res2String(R.string.repayment_should_by_oder))
                        return@setOnClickListener
                    }
                }
                // Only the tapped row changes here, so its icon is set directly instead of
                // notifying the adapter.
                callback?.invoke(item.billId?:"", true)
                selectedPositions.add(helper.adapterPosition)
                ivCheck.setImageResource(R.mipmap.list_radio_sel)

            }
        }

        //状态(01逾期、02当期、03未到期)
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
                // Any status other than 01 and 02 is shown as undue on a white background.
                tvStatus.text = res2String(R.string.bill_status_undue)
                tvStatus.setTextColor(res2Color(R.color.home_msg_dialog_text_content))
                tvStatus.setBackgroundResource(R.color.white)

            }
        }

        helper.itemView.setOnClickListener {
            // Tapping the row outside the check icon opens the bill detail screen, passing
            // billNumber (not billId) as the billId extra.
            DRouter.build("/native/bill_detail_lazada").putExtra("billId", item.billNumber).start()
        }
        if (amountHidden){
            tvAmount.visibility = View.GONE
            tvRp.visibility = View.GONE
        }else{
            tvAmount.visibility = View.VISIBLE
            tvRp.visibility = View.VISIBLE
        }
    }

    fun setOnCheckListener(call: (billId: String, isCheck: Boolean) -> Unit) {
        callback = call
    }

    fun setDisabled(v:Boolean){
        this.disabled = v
    }

    /**
     * All rows are rebound because both collapse state and divider placement of earlier rows
     * depend on hidePosition.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setHidePosition(position: Int) {
        this.hidePosition = position
        notifyDataSetChanged()
    }

    fun setAmountHidden(v:Boolean){
        this.amountHidden = v
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearHidePosition() {
        // Expands every row; RepaymentBillAdapter toggles between this and setHidePosition.
        this.hidePosition = -1
        notifyDataSetChanged()
    }


}
