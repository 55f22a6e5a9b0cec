/*
 * Fills tvFee in BorrowActivity once dictionary data arrives. It formats the discount text from
 * the plan's deduction percentage, the serviceFee map entry keyed by rec.serviceCatelog and the
 * deducted amount formatted as money. A missing percentage or map entry becomes an empty string.
 */
package com.teltedor.danabersama.ui.activity

import android.widget.TextView
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.RepayPlanRec
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryCallBack

class FeeDisplayCallback(
    private val activity: BorrowActivity,
    private val rec: RepayPlanRec
) : DictionaryCallBack {

    override fun callbackData(data: DictionaryRec) {
        activity.findViewById<TextView>(R.id.tvFee).text =
            res2String(
                R.string.borrow_discount_fee,
                rec.serviceFeeDeductPercentage ?: "",
                data.serviceFee?.takeMap()?.get(rec.serviceCatelog) ?: "",
                formatToMoney(rec.serviceFeeDeductAmount.toString())
            )
    }
}
