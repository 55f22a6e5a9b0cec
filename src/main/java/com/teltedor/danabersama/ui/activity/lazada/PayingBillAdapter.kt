/*
 * Binds each pending payment: payment id, total and paid amounts in Rp, the vendorTransaction text
 * with a copy button, expiry time, and the payment channel name and image. The bills covered by
 * that payment are listed in a nested BillSelectAdapter built read-only, with check icons removed
 * and amounts hidden.
 */
package com.teltedor.danabersama.ui.activity.lazada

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

class PayingBillAdapter :BaseQuickAdapter<PayingBillRec,BaseViewHolder>(R.layout.paying_bill_item) {

    override fun convert(helper: BaseViewHolder, item: PayingBillRec) {
        // A fresh nested adapter is built on every bind, so nothing from a recycled row's nested
        // list carries over; canCheck false also turns off collapsing.
        val mAdapter1 = BillSelectAdapter(canCheck = false)
        val rvBillItem = helper.getView<RecyclerView>(R.id.rvBillItem)
        val tvPaymentId = helper.getView<TextView>(R.id.tvPaymentId)
        val tvAmount = helper.getView<TextView>(R.id.tvAmount)
        val tvVa = helper.getView<TextView>(R.id.tvVa)
        val tvPayAmount = helper.getView<TextView>(R.id.tvPayAmount)
        val tvPayTime = helper.getView<TextView>(R.id.tvPayTime)
        val ivBank = helper.getView<ImageView>(R.id.ivBank)
        val tvBankName = helper.getView<TextView>(R.id.tvBankName)
        val ivCopy = helper.getView<ImageView>(R.id.ivCopy)
        ivCopy.setOnClickListener {
                // Copies vendorTransaction, or an empty string when it is null.
                SystemFunctionUtil.copyText2ClipBoard(item.vendorTransaction?:"",true)
        }
        rvBillItem.layoutManager = LinearLayoutManager(mContext)
        rvBillItem.adapter = mAdapter1
        // Set before setNewData so the nested rows are bound with amounts already hidden.
        mAdapter1.setAmountHidden(true)
        mAdapter1.setNewData(item.billList)
        tvPaymentId.text = item.billNumber
        tvAmount.text = formatToMoneyRp(item.totalAmount.toString())
        tvVa.text = item.vendorTransaction
        tvPayAmount.text = formatToMoneyRp(item.paymentAmount.toString())
        // The shown time is the payment's expireDate.
        tvPayTime.text = formatTimeMillis2DetailDate(item.expireDate)
        tvBankName.text = item.paymentChannelName?:""
        loadImage(context = mContext,imageView = ivBank, sourUrl =item.paymentChannelImage)
    }
}
