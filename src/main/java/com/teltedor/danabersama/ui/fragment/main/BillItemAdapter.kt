/*
 * Binds one bill row of a repayment list: number, period, money-formatted amount, due date, status
 * badge and check icon. A caller can collapse every row from hidePosition onward with setHide and
 * expand them again with showAll. Both calls redraw all rows. Checked rows are stored in
 * checkPosition as adapter positions. The icon's click listener requires bills to be checked from
 * the first row in unbroken order and unchecked from the tail, and it reports each change through
 * callBack.
 */
package com.teltedor.danabersama.ui.fragment.main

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
import com.teltedor.mainlibrary.extension.gone
import com.teltedor.mainlibrary.extension.visible

/**
 * describe: 账单列表
 */
class BillItemAdapter(private val canCheck: Boolean = true) :
    BaseQuickAdapter<BillsListItem, BaseViewHolder>(R.layout.bill_select_item) {

    /**
     * Called with the bound item when a row is tapped, before the detail screen opens.
     */
    var itemCallback: ((BillsListItem) -> Unit)? = null
    /**
     * Index of the first collapsed row; -1 means no row is collapsed.
     */
    var hidePosition: Int = -1
    /**
     * Stays ascending and consecutive from 0, because a click only adds the position right after
     * the last one and removal drops a position together with all later ones.
     */
    private val checkPosition = arrayListOf<Int>()

    /**
     * Receives the tapped bill's billId, or an empty string when it is null, with true for checked
     * and false for unchecked.
     */
    var callBack: ((id: String, boolean: Boolean) -> Unit)? = null
    /**
     * Read at click time: when true, tapping the check icon only shows a toast.
     * hasPartialRepaymentOrder is checked the same way just after it.
     */
    var hasAbatementBill = false

    //是否有部分还款订单
    var hasPartialRepaymentOrder = false

    //是否隐藏金额
    var hideAmount = false
    override fun convert(helper: BaseViewHolder, item: BillsListItem) {
        val nextView = helper.getView<View>(R.id.line)
        val tvRepaymentTime = helper.getView<TextView>(R.id.tvRepaymentTime)
        val ivCheck = helper.getView<ImageView>(R.id.ivCheck)
        //账单编号
        val tvBillId = helper.getView<TextView>(R.id.tvBillId)
        //账单状态
        val tvStatus = helper.getView<TextView>(R.id.tvStatus)
        //账单周期
        val tvPeriod = helper.getView<TextView>(R.id.tvPeriod)
        //账单金额
        val tvAmount = helper.getView<TextView>(R.id.tvAmount)
        //部分还款标签
        val tvTagPartial = helper.getView<TextView>(R.id.tvTagPartial)
        val tvRp = helper.getView<TextView>(R.id.tvRp)

        tvBillId.text = item.billNumber
        tvPeriod.text = item.period
        tvAmount.text = item.billAmount.toString().formatToMoney()
        tvRepaymentTime.text =
            res2String(R.string.requisition_statue_remark12, formatTimeMillis2Date(item.repaymentDate))
        //最后一项和隐藏项的前一项不显示分隔线
        if (helper.adapterPosition != data.size - 1 && helper.adapterPosition != hidePosition - 1) {
            // The divider is hidden under the last row and under the row just before hidePosition,
            // so with hidePosition 3 row 2 shows no line.
            nextView.visibility = View.VISIBLE
        } else {
            nextView.visibility = View.INVISIBLE
        }

        // Collapsing only happens here, so with canCheck false every row stays visible whatever
        // hidePosition holds.
        if (canCheck) {
            if (item.partialRepayment == 1) {
                tvTagPartial.visible()
            } else {
                tvTagPartial.gone()
            }
            ivCheck.visibility = View.VISIBLE
            var layoutParams = helper.itemView.layoutParams
            if (hidePosition != -1 && helper.adapterPosition >= hidePosition) {
                // A zero-size GONE row takes no space. The else branch restores wrap-content
                // height so that a recycled holder that was collapsed shows again.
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
        // The icon is rebuilt from checkPosition on every bind because holders are recycled.
        if (checkPosition.contains(helper.adapterPosition)) {
            ivCheck.setImageResource((R.mipmap.list_radio_sel))
        } else {
            ivCheck.setImageResource(R.mipmap.list_radio_nor)
        }
        ivCheck.setOnClickListener {
            if (hasAbatementBill) {
                ToastUtils.showToast(res2String(R.string.repayment_should_abatement) )
                return@setOnClickListener
            }
            if(hasPartialRepaymentOrder){
                ToastUtils.showToast(res2String(R.string.repayment_should_partial) )
                return@setOnClickListener
            }

            // Unchecking position p drops p and every later checked position; with [0, 1, 2]
            // checked, tapping 1 removes [1, 2].
            if (checkPosition.contains(helper.adapterPosition)) {
                try {
                    val removeList = arrayListOf<Int>()
                    checkPosition.forEach {
                        if (helper.adapterPosition <= it) {
                            removeList.add(it)
                        }
                    }

                    checkPosition.removeAll(removeList.toSet())
                    callBack?.invoke(item.billId ?: "", false)
                    ivCheck.setImageResource(R.mipmap.list_radio_nor)
                    // removeList keeps ascending order and always holds the tapped position, so
                    // for [1, 2] rows 1 and 2 are redrawn unchecked.
                    notifyItemRangeChanged(removeList[0], removeList.size)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                if (checkPosition.size > 0) {
                    // Only the row right after the last checked one may be added; with [0, 1]
                    // checked only position 2 is accepted.
                    if (helper.adapterPosition - checkPosition.last() != 1) {
                        //            还款账单必须按从早到晚依次勾选
                        ToastUtils.showToast(res2String(R.string.repayment_should_by_oder) )
                        return@setOnClickListener
                    }
                } else if (checkPosition.size == 0) {
                    if (helper.adapterPosition != 0) {
                        //            还款账单必须按从早到晚依次勾选
                        ToastUtils.showToast(res2String(R.string.repayment_should_by_oder) )
                        return@setOnClickListener
                    }
                }
                callBack?.invoke(item.billId ?: "", true)

                checkPosition.add(helper.adapterPosition)
                ivCheck.setImageResource(R.mipmap.list_radio_sel)
            }

        }
        //账单状态展示
        if (item.billStatus == "01") {
            // "01" shows the overdue badge, "02" the current one, and any other value, null
            // included, the undue one.
            tvStatus.text = res2String(R.string.bill_status_overdue)
            tvStatus.setTextColor(res2Color(R.color.text_white_common))
            tvStatus.setBackgroundResource(R.drawable.card_red_bg)
        } else if (item.billStatus == "02") {
            tvStatus.text = res2String(R.string.bill_status_current)
            tvStatus.setTextColor(res2Color(R.color.text_white_common))
            tvStatus.setBackgroundResource(R.drawable.card_blue_light_bg)
        } else {
            tvStatus.text = res2String(R.string.bill_status_undue)
            tvStatus.setTextColor(res2Color(R.color.home_msg_dialog_text_content))
            tvStatus.setBackgroundResource(R.color.white)
        }
        helper.itemView.setOnClickListener {
            itemCallback?.invoke(item)
            // Passes billNumber under the "billId" extra.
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

    /**
     * Redraws every row so convert applies the new collapsed size to each.
     */
    fun setHide(hidePosition: Int) {
        this.hidePosition = hidePosition
        notifyDataSetChanged()
    }

    fun showAll() {

        hidePosition = -1
        notifyDataSetChanged()
    }

    fun setCheckCallBack(call: (String, Boolean) -> Unit) {
        callBack = call
    }

}
