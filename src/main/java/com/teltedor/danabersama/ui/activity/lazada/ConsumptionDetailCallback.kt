/*
 * Fills two text views from dictionary data: the type is looked up by the record's txnType in the
 * order-type map, and the status by the consumption detail's status in the order-status map.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.widget.TextView
import com.teltedor.danabersama.data.bean.ConsumptionDetail
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.TransactionDetailRec
import com.teltedor.danabersama.util.service.DictionaryCallBack

class ConsumptionDetailCallback internal constructor (
    private val typeView: TextView,
    private val rec: TransactionDetailRec,
    private val statusView: TextView,
    private val detail: ConsumptionDetail
) : DictionaryCallBack {
    override fun callbackData(data: DictionaryRec) {
        // A null dictionary map or a key that is not in it leaves the view showing an empty
        // string.
        val typeStr =
            data.appOrderType?.takeMap()?.get(rec.txnType) ?: ""
        typeView.text = typeStr
        val statusStr = data.appOrderStatus?.takeMap()?.get(detail.status)
            ?: ""
        statusView.text = statusStr
    }

}
