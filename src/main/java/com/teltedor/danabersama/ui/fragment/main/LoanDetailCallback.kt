/*
 * Works as the dictionary callback for a loan transaction: when the dictionary arrives, the
 * order-type map gives the label for the record's transaction type and the order-status map gives
 * the label for the loan's status, with an empty label when either lookup finds nothing.
 */
package com.teltedor.danabersama.ui.fragment.main

import android.widget.TextView
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.LoanDetail
import com.teltedor.danabersama.data.bean.TransactionDetailRec
import com.teltedor.danabersama.util.service.DictionaryCallBack

class LoanDetailCallback internal constructor(
    private val typeView: TextView,
    private val rec: TransactionDetailRec,
    private val statusView: TextView,
    private val detail: LoanDetail
) : DictionaryCallBack {
    override fun callbackData(data: DictionaryRec) {
        typeView.text = data.appOrderType?.takeMap()?.get(rec.txnType) ?: ""
        statusView.text = data.appOrderStatus?.takeMap()?.get(detail.status) ?: ""
    }
}
