/*
 * Fills each item_repayment_record_new row from one RepayRecordItem. The row shows the order
 * number, a colored success or failure status, the amount in Rp, the repayment time and a tag for
 * one repayment type. Tapping the row opens "/native/repayment_detail" with the record's id passed
 * as billId.
 */
package com.teltedor.danabersama.ui.activity.repay

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.RepayRecordItem
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.mainlibrary.extension.gone
import com.teltedor.mainlibrary.extension.visible

class RepayRecordAdapter :
    BaseQuickAdapter<RepayRecordItem, BaseViewHolder>(R.layout.item_repayment_record_new) {

    override fun convert(
        helper: BaseViewHolder,
        item: RepayRecordItem
    ) {
        val tvRepaymentId = helper.getView<TextView>(R.id.tvRepaymentId)
        val tvStatus = helper.getView<TextView>(R.id.tvStatus)
        val tvRepaymentAmount = helper.getView<TextView>(R.id.tvRepaymentAmount)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val tvTag = helper.getView<TextView>(R.id.tvTag)
        tvRepaymentId.text = item.orderNumber
        // Only isSuccess == 1 counts as success. Any other value, such as 0 or 2, gets the failure
        // text and error color.
        when (item.isSuccess) {
            1 -> {
                tvStatus.setTextColor(res2Color(R.color.text_suc_color))
                tvStatus.text = res2String(R.string.repayment_status_suc)
            }
            else -> {
                tvStatus.setTextColor(res2Color(R.color.text_error_color))
                tvStatus.text = res2String(R.string.repayment_status_fail)
            }
        }
        tvRepaymentAmount.text = formatToMoneyRp(item.repaymentAmount)
        // The repaymentDate millis are shown as day/month/year with a 24-hour time to the second.
        tvTime.text = formatTimeMillis2Date(item.repaymentDate, "dd/MM/yyyy HH:mm:ss")
        // The listener is reset on every bind so the id it captures matches the item now shown.
        helper.itemView.setOnClickListener {
            DRouter.build("/native/repayment_detail").putExtra("billId",item.id).start()
        }
        // The else branch is required because a recycled row may still have its tag visible from
        // an earlier recharge record.
        if(item.repaymentType == "recharge_repayment"){
            tvTag.visible()
        }else{
            tvTag.gone()
        }
    }
}
