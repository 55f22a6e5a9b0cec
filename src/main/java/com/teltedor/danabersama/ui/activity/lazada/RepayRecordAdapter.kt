/*
 * Binds repayment record rows with the order number, a success or failure status with a matching
 * color, and the formatted amount and timestamp. A row click routes to the repayment detail screen
 * and passes the record's id as billId.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.RepayRecordItem
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String

class RepayRecordAdapter :
    BaseQuickAdapter<RepayRecordItem, BaseViewHolder>(R.layout.item_repayment_record_new) {

    private fun openRepaymentDetail(item: RepayRecordItem, view: View) {
        // The detail screen receives only the record id, under the key billId.
        DRouter.build("/native/repayment_detail_lazada")
            .putExtra("billId", item.id)
            .start()
    }

    override fun convert(helper: BaseViewHolder, item: RepayRecordItem) {
        val tvOrderId = helper.getView<TextView>(R.id.tvRepaymentId)
        val tvStatus = helper.getView<TextView>(R.id.tvStatus)
        val tvAmount = helper.getView<TextView>(R.id.tvRepaymentAmount)
        val tvTime = helper.getView<TextView>(R.id.tvTime)

        tvOrderId.text = item.orderNumber
        // Only a value of exactly 1 counts as success; any other value takes the failure color and
        // text.
        if (item.isSuccess == 1) {
            tvStatus.setTextColor(res2Color(R.color.text_suc_color))
            tvStatus.text = res2String(R.string.repayment_status_suc)
        } else {
            tvStatus.setTextColor(res2Color(R.color.text_error_color))
            tvStatus.text = res2String(R.string.repayment_status_fail)
        }
        tvAmount.text = formatToMoneyRp(item.repaymentAmount)
        // The explicit pattern gives day/month/year with 24-hour time to the second.
        tvTime.text = formatTimeMillis2Date(item.repaymentDate, "dd/MM/yyyy HH:mm:ss")
        // The listener is replaced on every bind, so a recycled row opens the bill of the item it
        // now shows.
        helper.itemView.setOnClickListener {
            openRepaymentDetail(item,it)
        }
    }
}
