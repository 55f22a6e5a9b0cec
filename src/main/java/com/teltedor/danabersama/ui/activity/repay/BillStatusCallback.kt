/*
 * Shows a repayment bill's status label once dictionary data is ready: an instance holds the
 * detail activity and the bill detail response, and its callback turns the bill's status code into
 * display text.
 */
package com.teltedor.danabersama.ui.activity.repay

import android.widget.TextView
import com.teltedor.danabersama.R.id
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.WaitRepayBillDetailRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.util.service.DictionaryCallBack

class BillStatusCallback internal constructor(private val activity: RepayBillDetailActivity, private val entity: BaseResponseEntity<WaitRepayBillDetailRec>) : DictionaryCallBack {

    override fun callbackData(data: DictionaryRec) {
        activity.findViewById<TextView>(id.tvStatus).text = data.bill_status!!.takeMap()[entity.data!!.accountBill!!.status]
    }
}
