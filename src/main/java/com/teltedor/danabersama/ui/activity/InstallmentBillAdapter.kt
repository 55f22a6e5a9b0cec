/*
 * Binds InstallmentBillItem rows into item_installment_bill views and opens a detail route when a
 * row is tapped. Each row's name is filled by an OrderTypeCallback handed to DictionaryService.
 * Amount and fee are formatted as money through the rp string. The tap sends the item as Gson JSON
 * together with the adapter's isExpired flag.
 */
package com.teltedor.danabersama.ui.activity

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.didi.drouter.api.DRouter
import com.google.gson.Gson
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.InstallmentBillItem
import com.teltedor.danabersama.util.formatTimeMillis2DetailDate
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryService

/**
 * isExpired is fixed for the whole adapter and is forwarded unchanged to every detail screen it
 * opens.
 */
class InstallmentBillAdapter(private val isExpired: Boolean) :
    BaseQuickAdapter<InstallmentBillItem, BaseViewHolder>(
        R.layout.item_installment_bill
    ) {


    override fun convert(helper: BaseViewHolder, item: InstallmentBillItem) {
        val layoutBill = helper.getView<ConstraintLayout>(R.id.layoutBill)
        val tvBillName = helper.getView<TextView>(R.id.tvBillName)
        val tvAmount = helper.getView<TextView>(R.id.tvAmount)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val tvFeeAmount = helper.getView<TextView>(R.id.tvFeeAmount)

        // The name is not set here; the callback writes it once it is given a DictionaryRec,
        // looking up this item's orderType.
        DictionaryService.takeDate(OrderTypeCallback(tvBillName, item))
        tvAmount.text = res2String(R.string.rp, item.orderAmount.toString().formatToMoney())
        // A null orderDate becomes an empty string before it is formatted.
        tvTime.text = formatTimeMillis2DetailDate(item.orderDate ?: "", "dd/MM HH:mm:ss")
        tvFeeAmount.text = res2String(R.string.rp, item.fee.toString().formatToMoney())
        layoutBill.setOnClickListener {
            // The item travels as JSON under the key InstallmentBillItem, so the detail screen
            // must parse the same bean type.
            DRouter.build("/native/installment_bill_detail")
                .putExtra("InstallmentBillItem", Gson().toJson(item))
                .putExtra("isExpired", isExpired)
                .start()
        }
    }
}
