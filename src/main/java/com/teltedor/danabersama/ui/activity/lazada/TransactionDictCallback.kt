/*
 * Dictionary callback that fills a transaction row's type and status labels from the app order
 * type and status maps.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.widget.TextView
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.TransactionListRec
import com.teltedor.danabersama.util.service.DictionaryCallBack

class TransactionDictCallback(
    private val tvType: TextView,
    private val rec: TransactionListRec,
    private val tvStatus: TextView
) : DictionaryCallBack {
    override fun callbackData(data: DictionaryRec) {
        // Each label falls back to empty text on its own when its map or key is missing.
        tvType.text = data.appOrderType?.takeMap()?.get(rec.txnType) as String? ?: ""
        tvStatus.text = data.appOrderStatus?.takeMap()?.get(rec.status) as String? ?: ""
    }
}
