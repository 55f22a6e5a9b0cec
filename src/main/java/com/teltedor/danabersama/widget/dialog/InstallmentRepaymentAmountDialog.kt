/*
 * Shows a centred, full-width breakdown of an installment repayment. Each amount from the record's
 * detail is turned to a string, formatted as money and placed in the R.string.rp template, and the
 * total fills the last row. The penalty row shows only when the record is not expired, and the
 * close icon dismisses the dialog.
 */
package com.teltedor.danabersama.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.InstallmentRepaymentDetailRec
import com.teltedor.danabersama.databinding.DialogIntallmentRepaymentAmountBinding
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.base.onBinding

class InstallmentRepaymentAmountDialog constructor(
    context: Context?,
    val data: InstallmentRepaymentDetailRec,
    private val isExpired: Boolean
) : Dialog(context!!, R.style.common_dialog) {

    val binding: DialogIntallmentRepaymentAmountBinding by onBinding(DialogIntallmentRepaymentAmountBinding::inflate)

    init {
        initWindow()
        // When detail is null, the safe call gives null, so toString hands the text "null" to
        // formatToMoney; the same applies to every row below.
        binding.tvAmount1.text =
            res2String(R.string.rp, formatToMoney(data.detail?.actualPaymentAmount.toString()))
        binding.tvAmount2.text =
            res2String(R.string.rp, formatToMoney(data.detail?.paymentFee.toString()))
        binding.tvAmount3.text =
            res2String(R.string.rp, formatToMoney(data.detail?.actualRefundAmount.toString()))
        binding.tvAmount4.text =
            res2String(R.string.rp, formatToMoney(data.detail?.totalRefundFee.toString()))
        // When expired, tvAmount5 keeps its layout text and the whole abatement row is removed
        // from layout with GONE rather than left as empty space.
        if (!isExpired) {
            binding.tvAmount5.text =
                res2String(R.string.rp, formatToMoney(data.detail?.penaltyInterest.toString()))
            binding.linAbatement.visibility = View.VISIBLE
        }else{
            binding.linAbatement.visibility = View.GONE
        }
        binding.tvAllAmount.text =
            res2String(R.string.rp, formatToMoney(data.totalAmount.toString()))
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initWindow() {
        // Without a window there is nothing to size, so setup stops silently.
        val window = window ?: return
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
    }

}
