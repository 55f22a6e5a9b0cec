/*
 * Builds one repayment bill card per item as a vertical list of label-amount rows created in code.
 * The first row always pairs the bill number with the bill total. After it come up to seven
 * component rows in a fixed order: principal, fee, service fee, VAT, overdue, process fee and
 * admin. Each component row is added only when its amount is positive. Because rows are added in
 * code, the container is cleared before each bind.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.RepaymentBillList
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.createColoredLeftRightView

class RepaymentBillAdapter2 : BaseQuickAdapter<RepaymentBillList, BaseViewHolder>(R.layout.repayment_record_bill) {

    override fun convert(helper: BaseViewHolder, repaymentDetail: RepaymentBillList) {
        val linContent = helper.getView<LinearLayout>(R.id.linContent)
        val context = mContext
        // Without clearing, a recycled card would keep the rows of its previous bill and grow on
        // each rebind.
        linContent.removeAllViews()

        // A null bill number shows as empty text; the two trailing flags are passed only for this
        // heading row, and the component rows use the helper's defaults.
        linContent.addView(context.createColoredLeftRightView(repaymentDetail.billNumber?:"", formatToMoneyRp(repaymentDetail.billAmount.toString()),false,true))
        // Any exception stops adding further component rows and only logs the trace, so the card
        // keeps the rows added before the failure.
        try {
            // A null amount is treated as 0 and skipped, as is zero; for example, capital 500000
            // with all other parts null or 0 gives just the heading row plus one principal row.
            if ((repaymentDetail.capitalAmount ?: 0L) > 0L) {
                linContent.addView(
                    context.createColoredLeftRightView(
                        res2String(R.string.repayment_principal_amount),
                        formatToMoneyRp(repaymentDetail.capitalAmount.toString())
                    )
                )
            }

            if ((repaymentDetail.insterestsAmount ?: 0L) > 0L) {
                linContent.addView(
                    context.createColoredLeftRightView(
                        res2String(R.string.repayment_fee_amount),
                        formatToMoneyRp(repaymentDetail.insterestsAmount.toString())
                    )
                )
            }

            if ((repaymentDetail.coverChargeAmount ?: 0L) > 0L) {
                linContent.addView(
                    context.createColoredLeftRightView(
                        res2String(R.string.repayment_service_fee_amount),
                        formatToMoneyRp(repaymentDetail.coverChargeAmount.toString())
                    )
                )
            }

            if ((repaymentDetail.vatAmount ?: 0L) > 0L) {
                linContent.addView(
                    context.createColoredLeftRightView(
                        res2String(R.string.repayment_vat_amount),
                        formatToMoneyRp(repaymentDetail.vatAmount.toString())
                    )
                )
            }

            if ((repaymentDetail.overdueFeeAmount ?: 0L) > 0L) {
                linContent.addView(
                    context.createColoredLeftRightView(
                        res2String(R.string.repayment_overdue_amount),
                        formatToMoneyRp(repaymentDetail.overdueFeeAmount.toString())
                    )
                )
            }

            if ((repaymentDetail.processFee ?: 0L) > 0L) {
                linContent.addView(
                    context.createColoredLeftRightView(
                        res2String(R.string.process_fee),
                        formatToMoneyRp(repaymentDetail.processFee.toString())
                    )
                )
            }

            if ((repaymentDetail.adminAmount ?: 0L) > 0L) {
                linContent.addView(
                    context.createColoredLeftRightView(
                        res2String(R.string.admin_amount),
                        formatToMoneyRp(repaymentDetail.adminAmount.toString())
                    )
                )
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
