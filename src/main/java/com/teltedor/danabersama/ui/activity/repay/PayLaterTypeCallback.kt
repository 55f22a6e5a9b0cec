/*
 * Sets a pay-later row's type label from the dictionary by looking up the detail's orderType in
 * the payLaterProductType map. A missing map or entry leaves the label empty.
 */
package com.teltedor.danabersama.ui.activity.repay

import android.widget.TextView
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.PayLaterDetail
import com.teltedor.danabersama.util.service.DictionaryCallBack

class PayLaterTypeCallback internal constructor(private  val typeView:TextView , private  val detail:PayLaterDetail) : DictionaryCallBack {

    override fun callbackData(data: DictionaryRec) {
        val s = data.payLaterProductType?.takeMap()?.get(detail.orderType) as String?
        typeView.text = s ?: ""
    }
}
