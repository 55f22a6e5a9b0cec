/*
 * Binds each pending payment to a card. The card shows the payment number, the total and payable
 * amounts in rupiah, the virtual account number with a copy button, the expiry time, and the
 * payment channel's name and logo. When a payment covers more than one bill, the card embeds a
 * read-only bill list. That list is built from a fresh selection adapter on every bind, with
 * checking off and amounts hidden.
 */
package com.teltedor.danabersama.ui.fragment.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.PayingBillRec
import com.teltedor.danabersama.util.SystemFunctionUtil
import com.teltedor.danabersama.util.formatTimeMillis2DetailDate
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.loadImage
import com.teltedor.danabersama.util.gone
import com.teltedor.danabersama.util.invisible
import com.teltedor.danabersama.util.visible

class PayingBillAdapter : BaseQuickAdapter<PayingBillRec, BaseViewHolder>(R.layout.paying_bill_item) {


    override fun convert(helper: BaseViewHolder, item: PayingBillRec) {
        // Checking is off, so the rows show no check icon and none are collapsed by a hide
        // position.
        val billSelectAdapter = BillSelectAdapter(false)
        val rvBillItem: RecyclerView = helper.getView<RecyclerView>(R.id.rvBillItem)
        val tvPaymentId: TextView = helper.getView<TextView>(R.id.tvPaymentId)
        val tvAmount: TextView = helper.getView<TextView>(R.id.tvAmount)
        val tvVa: TextView = helper.getView<TextView>(R.id.tvVa)
        val tvPayAmount: TextView = helper.getView<TextView>(R.id.tvPayAmount)
        val tvPayTime: TextView = helper.getView<TextView>(R.id.tvPayTime)

        val ivBank: ImageView = helper.getView<ImageView>(R.id.ivBank)
        val tvBankName: TextView = helper.getView<TextView>(R.id.tvBankName)
        val ivCopy: ImageView = helper.getView(R.id.ivCopy)
        val line: View = helper.getView(com.king.zxing.R.id.line)
        ivCopy.setOnClickListener {
            // Copies the same value shown in tvVa, or an empty string if it is absent.
            SystemFunctionUtil.copyText2ClipBoard(item.vendorTransaction ?: "", true)
        }
        // With one bill or none, the nested list is removed from layout while the divider only
        // turns invisible and keeps its space.
        if (item.billList != null && (item.billList?.size ?: 0) > 1) {
            rvBillItem.visible()
            line.visible()
            rvBillItem.layoutManager = LinearLayoutManager(mContext)
            rvBillItem.adapter = billSelectAdapter
            // Set before the data because the nested adapter does not redraw when this flag
            // changes.
            billSelectAdapter.setHideAmount(true)
            billSelectAdapter.setNewData(item.billList)
        } else {
            rvBillItem.gone()
            line.invisible()
        }
        tvPaymentId.text = item.billNumber
        tvAmount.text = item.totalAmount.toString().formatToMoneyRp()
        tvVa.text = item.vendorTransaction
        tvPayAmount.text = item.paymentAmount.toString().formatToMoneyRp()
        tvPayTime.text = formatTimeMillis2DetailDate(item.expireDate)
        tvBankName.text = item.paymentChannelName ?: ""
        loadImage(mContext, ivBank, item.paymentChannelImage)
    }
}
