/*
 * Shows one card per bill group, each holding its own nested BillItemAdapter that starts collapsed
 * to the bills before the first one with status "03". Tapping the header or the more row switches
 * between all bills and that leading part and turns the arrow by 180 degrees. hasAbatementBill and
 * the check callback set here are copied into each nested adapter when its card is bound.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.BillsList
import com.teltedor.danabersama.util.res2String

class BillRepaymentAdapter : BaseQuickAdapter<BillsList, BaseViewHolder>(R.layout.repayment_bill_item) {

    var callBack: ((billId: String, isCheck: Boolean) -> Unit)? = null
    var hasAbatementBill: Boolean = false

    override fun convert(helper: BaseViewHolder, item: BillsList) {
        // A new nested adapter is made on every bind, so its checked positions do not survive a
        // rebind of the card.
        val adapter = BillItemAdapter()
        val rvBillItem = helper.getView<RecyclerView>(R.id.rvBillItem)
        val linMore = helper.getView<LinearLayout>(R.id.linMore)
        val ivMore = helper.getView<ImageView>(R.id.ivMore)
        val tvBillNum = helper.getView<TextView>(R.id.tvBillNum)
        // isShowAll belongs to the listeners of this bind only. A rebind resets it to collapsed
        // and the arrow to its starting rotation.
        var isShowAll = false
        ivMore.animate().cancel()
        ivMore.rotation = 0f
        // This is -1 when no bill has status "03" or the list is null, which hides nothing; e.g.
        // statuses 01, 02, 03, 03 give 2, so the last two rows are collapsed.
        val hidePosition = item.billList?.indexOfFirst { it.billStatus == "03" } ?: -1
        adapter.setHide(hidePosition)
        // Both listeners run the same toggle. rotationBy adds to the current angle, so each tap
        // turns the arrow from 0 to 180 degrees or back.
        linMore.setOnClickListener {
            isShowAll = !isShowAll
            ivMore.animate().rotationBy(180f).setDuration(300).start()
            if (isShowAll) {
                adapter.showAll()
            } else {
                adapter.setHide(hidePosition)
            }
        }
        tvBillNum.setOnClickListener {
            isShowAll = !isShowAll
            ivMore.animate().rotationBy(180f).setDuration(300).start()
            if (isShowAll) {
                adapter.showAll()
            } else {
                adapter.setHide(hidePosition)
            }
        }
        if (item.businessType == "pay_later_loan") {
            tvBillNum.text = res2String(R.string.paylater_bill_name)
        } else {
            tvBillNum.text = item.contractNumber
        }
        rvBillItem.layoutManager = LinearLayoutManager(mContext)
        rvBillItem.adapter = adapter
        // The flag is copied at bind time, so a later change to hasAbatementBill reaches a card
        // only when that card is rebound.
        adapter.hasAbatementBill = hasAbatementBill
        adapter.setNewData(item.billList)
        callBack?.let {
            adapter.setCheckCallBack(it)
        }
    }

    fun setCheckCallBack(call: (String, Boolean) -> Unit) {
        this.callBack = call
    }
}
