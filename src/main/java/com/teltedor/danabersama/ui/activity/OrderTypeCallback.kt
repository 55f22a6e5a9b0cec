/*
 * Fills a TextView with the label that a DictionaryRec's payLaterProductType map gives for an
 * item's orderType.
 */
package com.teltedor.danabersama.ui.activity

import android.widget.TextView
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.InstallmentBillItem
import com.teltedor.danabersama.util.service.DictionaryCallBack

class OrderTypeCallback(private val textView: TextView, private val item: InstallmentBillItem) :
    DictionaryCallBack {
    /**
     * A missing map or an unknown orderType sets the text to empty, so no previous label stays
     * behind.
     */
    override fun callbackData(data: DictionaryRec) {
        textView.text = data.payLaterProductType?.takeMap()?.get(
            item.orderType
        ) ?: ""
    }
}
