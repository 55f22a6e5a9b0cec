/*
 * Binds each paying bill record to a paying_bill_item row, showing its bill number, total and paid
 * amounts, virtual account, expiry time and payment channel name and image. Each row hosts a
 * nested list driven by its own BillItemAdapter with amounts hidden. A copy icon puts the record's
 * vendorTransaction on the clipboard.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.PayingBillRec
import com.teltedor.danabersama.util.SystemFunctionUtil
import com.teltedor.danabersama.util.formatTimeMillis2DetailDate
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.loadImage

class PayingListAdapter : BaseQuickAdapter<PayingBillRec, BaseViewHolder>(R.layout.paying_bill_item) {
    override fun convert(helper: BaseViewHolder, item: PayingBillRec) {
        // A new nested adapter is built on every bind, so a recycled row gets a fresh one instead
        // of reusing the previous adapter.
        val billItemAdapter = BillItemAdapter(false)
        val rvBillItem = helper.getView<RecyclerView>(R.id.rvBillItem)
        val tvPaymentId = helper.getView<TextView>(R.id.tvPaymentId)
        val tvAmount = helper.getView<TextView>(R.id.tvAmount)
        val tvVa = helper.getView<TextView>(R.id.tvVa)
        val tvPayAmount = helper.getView<TextView>(R.id.tvPayAmount)
        val tvPayTime = helper.getView<TextView>(R.id.tvPayTime)
        val ivBank = helper.getView<ImageView>(R.id.ivBank)
        val tvBankName = helper.getView<TextView>(R.id.tvBankName)
        helper.getView<ImageView>(R.id.ivCopy).setOnClickListener {
            // A null vendorTransaction copies an empty string instead of passing null.
            SystemFunctionUtil.copyText2ClipBoard(item.vendorTransaction ?: "", true)
        }
        rvBillItem.layoutManager = LinearLayoutManager(mContext)
        rvBillItem.adapter = billItemAdapter
        // Set before setNewData so the nested rows are bound with amounts already hidden.
        billItemAdapter.hideAmount = true
        billItemAdapter.setNewData(item.billList)
        tvPaymentId.text = item.billNumber
        // formatToMoneyRp works on a String, so the amount is converted with toString first.
        tvAmount.text = (item.totalAmount.toString()).formatToMoneyRp()
        tvVa.text = item.vendorTransaction
        tvPayAmount.text = (item.paymentAmount.toString()).formatToMoneyRp()
        tvPayTime.text = formatTimeMillis2DetailDate(item.expireDate)
        tvBankName.text = item.paymentChannelName ?: ""
        loadImage(mContext, ivBank, item.paymentChannelImage)

    }

}
