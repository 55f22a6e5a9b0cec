/*
 * Binds one RepaymentBillList into a breakdown card: a bold header row pairs the bill number with
 * its total, followed by one row per cost component above zero. The rows come in fixed order:
 * principal, fee, service fee, VAT, overdue, process fee, admin. They are built inside one try
 * block, so an exception on any row is printed and the later rows for that item are skipped, while
 * those already added stay.
 */
package com.teltedor.danabersama.ui.activity.repay

import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.RepaymentBillList
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.createColoredLeftRightView

class RepaymentBillAdapter : BaseQuickAdapter<RepaymentBillList, BaseViewHolder>(R.layout.repayment_record_bill) {

    override fun convert(
        helper: BaseViewHolder,
        item: RepaymentBillList
    ) {

        val ll = helper.getView<LinearLayout>(R.id.linContent)
        // Holders are recycled, so without this removal the rows of the item previously bound here
        // would remain.
        ll.removeAllViews()
        // The header row is added on every bind, before the try block. A null bill number shows as
        // an empty label.
        ll.addView(
            createColoredLeftRightView(
                mContext,
                item.billNumber ?: "",
                formatToMoneyRp(item.billAmount.toString()),
                isBold = true
            )
        )

        try {

            // Each check treats null as 0, so only strictly positive amounts produce a row. For
            // example, capitalAmount 500000 with insterestsAmount 0 yields a principal row but no
            // fee row.
            if ((item.capitalAmount ?: 0) > 0) {
                ll.addView(
                    createColoredLeftRightView(
                        mContext,
                        res2String(R.string.repayment_principal_amount),
                        formatToMoneyRp(item.capitalAmount.toString())
                    )
                )
            }
            if ((item.insterestsAmount ?: 0) > 0) {
                ll.addView(
                    createColoredLeftRightView(
                        mContext,
                        res2String(R.string.repayment_fee_amount),
                        formatToMoneyRp(item.insterestsAmount.toString())
                    )
                )
            }
            if ((item.coverChargeAmount ?: 0) > 0) {
                ll.addView(
                    createColoredLeftRightView(
                        mContext,
                        res2String(R.string.repayment_service_fee_amount),
                        formatToMoneyRp(item.coverChargeAmount.toString())
                    )
                )
            }
            if ((item.vatAmount ?: 0) > 0) {
                ll.addView(
                    createColoredLeftRightView(
                        mContext,
                        res2String(R.string.repayment_vat_amount),
                        formatToMoneyRp(item.vatAmount.toString())
                    )
                )
            }
            if ((item.overdueFeeAmount ?: 0) > 0) {
                ll.addView(
                    createColoredLeftRightView(
                        mContext,
                        res2String(R.string.repayment_overdue_amount),
                        formatToMoneyRp(item.overdueFeeAmount.toString())
                    )
                )
            }
            if ((item.processFee ?: 0) > 0) {
                ll.addView(
                    createColoredLeftRightView(
                        mContext,
                        res2String(R.string.process_fee),
                        formatToMoneyRp(item.processFee.toString())
                    )
                )
            }
            if ((item.adminAmount ?: 0) > 0) {
                ll.addView(
                    createColoredLeftRightView(
                        mContext,
                        res2String(R.string.admin_amount),
                        formatToMoneyRp(item.adminAmount.toString())
                    )
                )
            }
        } catch (e: Exception) {
            // The exception is only printed, and the card keeps whatever rows were added before
            // the failing one.
            e.printStackTrace()
        }

    }


}
