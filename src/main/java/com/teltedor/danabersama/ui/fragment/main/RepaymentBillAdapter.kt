/*
 * Binds each contract's group of bills to a card holding a nested, checkable bill list. The list
 * starts folded at the first bill with status "03" and unfolds when the header or the arrow is
 * tapped. A new nested adapter, fold state and hide position are created on every bind, so a
 * rebound card returns folded with no bills checked. The stored callback and disabled flag are
 * passed to each nested adapter, so they reach only cards bound after they are set.
 */
package com.teltedor.danabersama.ui.fragment.main

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.BillsList
import com.teltedor.danabersama.util.res2String

class RepaymentBillAdapter : BaseQuickAdapter<BillsList, BaseViewHolder>(R.layout.repayment_bill_item) {

    private var callback: ((id: String, isChecked: Boolean) -> Unit)? = null
    private var disabled = false

    override fun convert(helper: BaseViewHolder, item: BillsList) {
        val recyclerView: RecyclerView = helper.getView(R.id.rvBillItem)
        val linMore: LinearLayout = helper.getView(R.id.linMore)
        val ivMore: ImageView = helper.getView(R.id.ivMore)
        val tvBillNum: TextView = helper.getView(R.id.tvBillNum)
        var isShow = false
        // Stays -1 when no bill has status "03", and then folding hides nothing.
        var hidePosition = -1
        // The list is collapsed from the first bill with status "03"
        val billList = item.billList
        if (billList != null) {
            for ((index, billsListItem) in billList.withIndex()) {
                if (billsListItem.billStatus == "03") {
                    hidePosition = index
                    break
                }
            }
        }

        val adapter = BillSelectAdapter()
        adapter.setHidePosition(hidePosition)
        // A recycled view may still be rotating or may keep an earlier angle, so the arrow is
        // stopped and reset to match the folded state.
        ivMore.animate().cancel()
        ivMore.rotation = 0f


        linMore.setOnClickListener {
            isShow = !isShow
            // Each tap adds a half turn, so the arrow is back at its starting angle after every
            // second tap.
            ivMore.animate().rotationBy(180f).setDuration(300L).start()
            if (isShow) {
                adapter.clearHidePosition()
            } else {
                adapter.setHidePosition(hidePosition)
            }
        }

        tvBillNum.setOnClickListener {
            isShow = !isShow
            ivMore.animate().rotationBy(180f).setDuration(300L).start()
            if (isShow) {
                adapter.clearHidePosition()
            } else {
                adapter.setHidePosition(hidePosition)
            }
        }

        // Pay-later loans show a fixed title instead of the contract number.
        if (item.businessType == "pay_later_loan") {
            tvBillNum.text = R.string.paylater_bill_name.res2String()
        } else {
            tvBillNum.text = item.contractNumber
        }
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = adapter
        adapter.setDisabled(disabled)
        adapter.setNewData(item.billList)
        callback?.let { adapter.setCallback(it) }
    }


    fun setCallback(call: (id: String, isChecked: Boolean) -> Unit) {
        callback = call
    }

    fun setDisabled(disabled: Boolean) {
        this.disabled = disabled
    }

}
