/*
 * Binds each loan group as a title plus a nested checkable BillSelectAdapter of its bills. Bills
 * from the first one with status 03 onward start collapsed, and tapping the header or the title
 * toggles between showing all and collapsing again, turning the arrow 180 degrees each time. Each
 * nested adapter receives the disabled flag and the check listener stored here, so selections in
 * every group report through one callback.
 */
package com.teltedor.danabersama.ui.activity.lazada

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

class RepaymentBillAdapter :
    BaseQuickAdapter<BillsList, BaseViewHolder>(R.layout.repayment_bill_item) {

    /**
     * Copied into each nested adapter only at bind time, so it must be set before rows are bound
     * to reach them.
     */
    private var onCheckListener:((billId:String,isCheck:Boolean)->Unit)? = null

    /**
     * Passed to every nested adapter at bind time.
     */
    private var disabled = false

    override fun convert(helper: BaseViewHolder, item: BillsList) {
        val mAdapter = BillSelectAdapter()
        val rvBillItem = helper.getView<RecyclerView>(R.id.rvBillItem)
        val linMore = helper.getView<LinearLayout>(R.id.linMore)
        val ivMore = helper.getView<ImageView>(R.id.ivMore)
        val tvBillNum = helper.getView<TextView>(R.id.tvBillNum)
        // Local to this bind, so each rebind starts collapsed again with the arrow reset.
        var show = false
        // indexOfFirst gives -1 when no bill has status 03, and a null list also gives -1, both
        // meaning nothing is collapsed; statuses [01, 02, 03, 03] give 2, showing the first two
        // bills.
        val hidePosition = item.billList?.let {
            val index = it.indexOfFirst { item1 ->

                item1.billStatus == "03"
            }
            index
        } ?: -1

        mAdapter.setHidePosition(hidePosition)
        // Cancels any rotation still running on a recycled holder and resets the arrow to match
        // the collapsed start.
        ivMore.animate().cancel()
        ivMore.rotation = 0f
        linMore.setOnClickListener {
            show = !show
            ivMore.animate().rotationBy(180f).setDuration(300).start()
            if (show){
                mAdapter.clearHidePosition()
            }else{
                mAdapter.setHidePosition(hidePosition)
            }
        }
        // Same toggle as linMore; both change the shared show flag, so the header and the title
        // stay in step.
        tvBillNum.setOnClickListener {
            show = !show
            ivMore.animate().rotationBy(180f).setDuration(300).start()
            if (show){
                mAdapter.clearHidePosition()
            }else{
                mAdapter.setHidePosition(hidePosition)
            }
        }
        // pay_later_loan groups get a fixed title in place of the contract number.
        if (item.businessType == "pay_later_loan"){
            tvBillNum.text = res2String(R.string.paylater_bill_name)
        }else{
            tvBillNum.text = item.contractNumber
        }
        rvBillItem.layoutManager = LinearLayoutManager(mContext)
        rvBillItem.adapter = mAdapter
        mAdapter.setDisabled(disabled)
        mAdapter.setNewData(item.billList)
        onCheckListener?.let {
            mAdapter.setOnCheckListener(it)
        }
    }

    fun setOnCheckListener(call: (billId: String, isCheck: Boolean) -> Unit) {
        this.onCheckListener = call
    }

}
