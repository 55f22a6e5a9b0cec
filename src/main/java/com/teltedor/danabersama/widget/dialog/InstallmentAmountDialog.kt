/*
 * Shows a full-width breakdown of an installment repayment: four amount rows, an optional penalty
 * row and the total, each formatted as money inside the rp string resource. The record and the
 * expired flag are fixed at construction and read once in onCreate, and nothing refreshes the
 * figures afterwards. When the repayment is not expired the penalty interest is filled in and its
 * row shown; otherwise the row is removed from the layout. The close icon just dismisses.
 */
package com.teltedor.danabersama.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.kredito.fintek.R
import com.teltedor.danabersama.R.id
import com.teltedor.danabersama.data.bean.InstallmentRepaymentDetailRec
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2String

class InstallmentAmountDialog : Dialog {

    private val detailRec: InstallmentRepaymentDetailRec
    private val expired : Boolean

    constructor(context: Context?, data: InstallmentRepaymentDetailRec, isExpired: Boolean) : super(context!!, R.style.common_dialog) {
        detailRec = data
        expired = isExpired
    }

    private fun initWindow() {
        window?.let {
            val lp: WindowManager.LayoutParams = it.attributes
            lp.gravity = Gravity.CENTER
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = lp
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_intallment_repayment_amount)
        initWindow()
        // Each amount here comes from the nested detail object, while the total on tvAllAmount is
        // read from the record itself.
        findViewById<TextView>(id.tvAmount1).text = res2String(R.string.rp, formatToMoney(detailRec.detail?.actualPaymentAmount.toString()))
        findViewById<TextView>(id.tvAmount2).text = res2String(R.string.rp, formatToMoney(detailRec.detail?.paymentFee.toString()))
        findViewById<TextView>(id.tvAmount3).text = res2String(R.string.rp, formatToMoney(detailRec.detail?.actualRefundAmount.toString()))
        findViewById<TextView>(id.tvAmount4).text = res2String(R.string.rp, formatToMoney(detailRec.detail?.totalRefundFee.toString()))
        // For example, expired = false fills tvAmount5 and sets linAbatement VISIBLE. expired =
        // true leaves tvAmount5 untouched and sets the row GONE, so it takes no space.
        if (!expired){
            findViewById<TextView>(id.tvAmount5).text = res2String(R.string.rp, formatToMoney(detailRec.detail?.penaltyInterest.toString()))
            findViewById<LinearLayout>(id.linAbatement).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(id.linAbatement).visibility = View.GONE
        }
        findViewById<TextView>(id.tvAllAmount).text = res2String(R.string.rp,formatToMoney(detailRec.totalAmount.toString()))
        findViewById<ImageView>(id.ivClose).setOnClickListener {
            onCloseClick(it)
        }
    }
}
