/*
 * Dictionary callback that writes the pay-later product type label for one detail into a given
 * TextView.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.widget.TextView
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.PayLaterDetail
import com.teltedor.danabersama.util.service.DictionaryCallBack

class PayLaterTypeCallback(private val view: TextView, private val detail: PayLaterDetail) :
    DictionaryCallBack {
    override fun callbackData(data: DictionaryRec) {
        val map = data.payLaterProductType?.takeMap()
        // A missing product type map, or a missing orderType key, leaves the text empty.
        view.text = map?.get(detail.orderType) as String? ?: ""
    }
}
