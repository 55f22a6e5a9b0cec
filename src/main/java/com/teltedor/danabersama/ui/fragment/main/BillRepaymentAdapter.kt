/*
 * Binds one contract row that holds a nested list of its bills, each list shown by a fresh
 * BillItemAdapter. Bills from the first one with status "03" onward start collapsed. Tapping
 * linMore or tvBillNum toggles between showing all bills and collapsing them again, while the
 * arrow turns 180 degrees. The outer flags and callbacks are copied onto the nested adapter on
 * each bind.
 */
package com.teltedor.danabersama.ui.fragment.main

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.BillsList
import com.teltedor.danabersama.data.bean.BillsListItem
import com.teltedor.danabersama.util.res2String

/**
 * describe: 账单列表
 */
class BillRepaymentAdapter :
    BaseQuickAdapter<BillsList, BaseViewHolder>(R.layout.repayment_bill_item) {
    var itemCallback: ((BillsListItem) -> Unit)? = null

    var callBack: ((id: String, boolean: Boolean) -> Unit)? = null
    var hasAbatementBill = false

    //是否有部分还款订单
    var hasPartialRepaymentOrder = false

    override fun convert(helper: BaseViewHolder, item: BillsList) {

        // A new nested adapter per bind means checked bills and the expanded state are not kept
        // when a row is rebound.
        val itemAdapter = BillItemAdapter()
        itemAdapter.itemCallback = itemCallback
        val rvBillItem = helper.getView<RecyclerView>(R.id.rvBillItem)

        var isShowAll = false
        var hide = -1

        val linMore = helper.getView<LinearLayout>(R.id.linMore)
        val ivMore = helper.getView<ImageView>(R.id.ivMore)
        // Cancels any running turn and resets the arrow, since a recycled holder may have been
        // left rotated.
        ivMore.animate().cancel()
        ivMore.rotation = 0f
        val tvBillNum = helper.getView<TextView>(R.id.tvBillNum)
        //从第一个状态为 "03" 的账单开始折叠
        item.billList?.let { billList ->
            for ((index, billsListItem) in billList.withIndex()) {
                if (billsListItem.billStatus == "03") {
                    // If no bill has status "03", hide stays -1 and the whole list shows from the
                    // start; toggling then only turns the arrow.
                    hide = index
                    break
                }
            }
        }
        // Set before setNewData so the first bind of the nested rows already uses the collapse
        // index.
        itemAdapter.setHide(hide)

        linMore.setOnClickListener {
            isShowAll = !isShowAll
            ivMore.animate().rotationBy(180f).setDuration(300).start()
            if (isShowAll) {
                itemAdapter.showAll()
            } else {
                itemAdapter.setHide(hide)
            }
        }

        tvBillNum.setOnClickListener {
            isShowAll = !isShowAll
            ivMore.animate().rotationBy(180f).setDuration(300).start()
            if (isShowAll) {
                itemAdapter.showAll()
            } else {
                itemAdapter.setHide(hide)
            }
        }

        if (item.businessType == "pay_later_loan") {
            tvBillNum.text = res2String(R.string.paylater_bill_name)
        } else {
            tvBillNum.text = item.contractNumber
        }

        rvBillItem.layoutManager = LinearLayoutManager(mContext)
        rvBillItem.adapter = itemAdapter

        itemAdapter.hasAbatementBill = hasAbatementBill
        itemAdapter.hasPartialRepaymentOrder = hasPartialRepaymentOrder
        itemAdapter.setNewData(item.billList)
        callBack?.let { itemAdapter.setCheckCallBack(it) }
    }

}
