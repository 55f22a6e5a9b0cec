/*
 * Fills each item_relief row from one AbatementBillRec. The row shows the abatement number as a
 * title and a detail block of labeled money rows, one per positive amount. Below that is a nested
 * RecyclerView listing the record's billList. A pay button routes to "/native/faspay" with the
 * record's abatementId. Every view is reset on each bind because rows are recycled.
 */
package com.teltedor.danabersama.ui.activity.repay

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.AbatementBillRec
import com.teltedor.danabersama.ui.fragment.main.BillItemAdapter
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.createLeftRightView as initLeftRightView

class ReliefListAdapter :
    BaseQuickAdapter<AbatementBillRec, BaseViewHolder>(R.layout.item_relief) {
    override fun convert(helper: BaseViewHolder, item: AbatementBillRec) {
        // A fresh BillItemAdapter is built on every bind, so the nested list cannot keep bills
        // from the record the recycled row showed before.
        val billAdapter = BillItemAdapter(false)
        val rvList = helper.getView<RecyclerView>(R.id.rvList)
        val tvBillName = helper.getView<TextView>(R.id.tvBillName)
        val linBillDetail = helper.getView<LinearLayout>(R.id.linBillDetail)
        // The listener is replaced on each bind, so it always sends this item's abatementId and
        // not that of an earlier record.
        helper.getView<TextView>(R.id.btnGoPay).setOnClickListener {
            DRouter.build("/native/faspay").putExtra("abatementId",item.abatementId).start()
        }
        // A null abatement number shows as empty text instead of the literal "null".
        tvBillName.text = item.abatementNumber?:""
        linBillDetail.removeAllViews()
        // Elvis binds tighter than the comparison, so this reads (billAmount ?: 0) > 0. A null,
        // zero or negative amount adds no row. The four checks run in a fixed order, so the rows
        // always appear as bill, coupon, discount, then remaining.
        if (item.billAmount?:0>0){
            // Rows are appended to linBillDetail, which is emptied at the start of every bind.
            linBillDetail.addView(mContext.initLeftRightView(res2String(R.string.dialog_installment_repayment_amount6), item.billAmount.toString().formatToMoneyRp()))
        }
        if (item.couponAmount?:0>0){
            linBillDetail.addView(mContext.initLeftRightView(res2String(R.string.repay_coupon_amount), item.couponAmount.toString().formatToMoneyRp()))
        }
        if (item.abatementAmount?:0>0){
            linBillDetail.addView(mContext.initLeftRightView(res2String(R.string.repay_discount_amount), item.abatementAmount.toString().formatToMoneyRp()))
        }
        if (item.remainAmount?:0>0){
            linBillDetail.addView(mContext.initLeftRightView(res2String(R.string.should_pay_amount_less), item.remainAmount.toString().formatToMoneyRp()))
        }
        // The layout manager and adapter are reassigned on each bind along with the new adapter.
        rvList.layoutManager = LinearLayoutManager(mContext)
        rvList.adapter = billAdapter
        billAdapter.setNewData(item.billList)
    }

}
