/*
 * Fills a consumption transaction's type and status labels once dictionary data arrives: the
 * record's transaction type is looked up in the order-type map and the detail's status in the
 * order-status map, and a missing map or unmatched code leaves that label empty.
 */
package com.teltedor.danabersama.ui.fragment.main

import android.widget.TextView
import com.teltedor.danabersama.data.bean.ConsumptionDetail
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.TransactionDetailRec
import com.teltedor.danabersama.util.service.DictionaryCallBack

class ConsumptionDetailCallback internal constructor(
    private val typeView: TextView,
    private val rec: TransactionDetailRec,
    private val statusView: TextView,
    private val detail: ConsumptionDetail
) : DictionaryCallBack {
    override fun callbackData(data: DictionaryRec) {
        typeView.text = data.appOrderType?.takeMap()?.get(rec.txnType) ?: ""
        statusView.text = data.appOrderStatus?.takeMap()?.get(detail.status) ?: ""
    }
}
