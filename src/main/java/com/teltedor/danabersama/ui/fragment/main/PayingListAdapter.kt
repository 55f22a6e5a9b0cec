/*
 * Binds one pending-payment record to each row, showing the bill number, the total and paid
 * amounts in Rupiah format, the vendor transaction text, the expiry time and the payment channel's
 * name and logo. A payment that covers several bills gets a nested vertical list driven by its own
 * BillItemAdapter with amounts hidden. Otherwise that list is collapsed. The copy icon puts the
 * vendor transaction text on the clipboard.
 */
package com.teltedor.danabersama.ui.fragment.main

import android.view.View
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
import com.teltedor.mainlibrary.extension.gone
import com.teltedor.mainlibrary.extension.invisible
import com.teltedor.mainlibrary.extension.visible

class PayingListAdapter() :
    BaseQuickAdapter<PayingBillRec, BaseViewHolder>(R.layout.paying_bill_item) {
    override fun convert(helper: BaseViewHolder, item: PayingBillRec) {
        // A fresh nested adapter is made on every bind, so a recycled row never keeps the bills of
        // the item it showed before.
        val billItemAdapter = BillItemAdapter(false)
        val rvBillItem = helper.getView<RecyclerView>(R.id.rvBillItem)
        val tvPaymentId = helper.getView<TextView>(R.id.tvPaymentId)
        val tvAmount = helper.getView<TextView>(R.id.tvAmount)
        val tvVa = helper.getView<TextView>(R.id.tvVa)
        val tvPayAmount = helper.getView<TextView>(R.id.tvPayAmount)
        val tvPayTime = helper.getView<TextView>(R.id.tvPayTime)
        val ivBank = helper.getView<ImageView>(R.id.ivBank)
        val tvBankName = helper.getView<TextView>(R.id.tvBankName)
        val ivCopy = helper.getView<ImageView>(R.id.ivCopy)
        val line = helper.getView<View>(R.id.line)

        // The listener is set again on each bind so that it captures the current item; a null
        // vendorTransaction copies an empty string.
        ivCopy.setOnClickListener {
            SystemFunctionUtil.copyText2ClipBoard(item.vendorTransaction ?: "", true)
        }
        // Show the nested bill list only when the payment covers more than one bill
        if (item.billList != null && (item.billList?.size ?: 0) > 1) {
            rvBillItem.visible()
            line.visible()
            rvBillItem.layoutManager = LinearLayoutManager(mContext)
            rvBillItem.adapter = billItemAdapter
            // hideAmount is set before the bills are handed over, so the nested rows are bound
            // with their amounts hidden.
            billItemAdapter.hideAmount = true
            billItemAdapter.setNewData(item.billList)
        } else {
            rvBillItem.gone()
            // With a null list or a single bill the list is removed, but the divider stays
            // invisible and so still takes up its space in the layout.
            line.invisible()
        }
        tvPaymentId.text = item.billNumber
        tvAmount.text = item.totalAmount.toString().formatToMoneyRp()
        tvVa.text = item.vendorTransaction
        tvPayAmount.text = item.paymentAmount.toString().formatToMoneyRp()
        // This field shows the payment's expireDate, formatted as a detailed date.
        tvPayTime.text = formatTimeMillis2DetailDate(item.expireDate)
        tvBankName.text = item.paymentChannelName ?: ""
        loadImage(mContext, ivBank, item.paymentChannelImage)

    }

}
