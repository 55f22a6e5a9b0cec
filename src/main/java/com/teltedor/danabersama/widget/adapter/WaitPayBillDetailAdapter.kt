/*
 * Binds each InstallmentBills item to a bill-detail row and rebuilds its fee breakdown by
 * appending one inflated line per fee into linContent through addFeeView. Bill type and
 * service-charge labels come from DictionaryService.takeDate callbacks, so those texts and rows
 * are filled when the callback runs. The owner sets allListSize and isUnFinished, which control
 * the bottom divider and the overdue row.
 */
package com.teltedor.danabersama.widget.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.InstallmentBills
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService

/**
 * allListSize is not taken from the adapter's data, so it must match the bill count or the divider
 * lands on the wrong row; isUnFinished set to true omits the overdue row.
 */
class WaitPayBillDetailAdapter constructor(
    var allListSize: Int = 0,
    var isUnFinished: Boolean = false
) : BaseQuickAdapter<InstallmentBills, BaseViewHolder>(R.layout.repay_bill_detail_item) {

    /**
     * Rows are appended in this order: principal, interest, a red discount row when the coupon has
     * a name, service charges as their callbacks run, overdue plus penalty, and then the coupon
     * name and discount amount as plain rows.
     */
    override fun convert(helper: BaseViewHolder, item: InstallmentBills) {
        val tvType = helper.getView<TextView>(R.id.tvType)
        val tvMoney = helper.getView<TextView>(R.id.tvMoney)
        val tvPeriod = helper.getView<TextView>(R.id.tvPeriod)
        val linContent = helper.getView<LinearLayout>(R.id.linContent)
        linContent.removeAllViews()
        val line = helper.getView<View>(R.id.lineBottom)
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                // An unknown business type code maps to null, which clears the text; a missing
                // business_type map makes the !! throw inside the callback.
                tvType.text = data.business_type!!.takeMap()[item.businessType]
            }

        })
        tvMoney.text = "Rp " + formatToMoney(item.unpaidAmountAfterDiscount)
        tvPeriod.text = res2String(
            R.string.repay_bill_period,
            item.currentInstalment.toString(),
            item.totalInstalment.toString()
        )
        // Only the last row shows the divider: with allListSize 3, position 2 is VISIBLE and
        // positions 0 and 1 are GONE.
        if (helper.adapterPosition == (allListSize - 1)) {
            line.visibility = View.VISIBLE
        } else {
            line.visibility = View.GONE
        }


        //本金
        addFeeView(
            res2String(R.string.fee_type_principal),
            item.capitalAmount.toString(),
            linContent,
            true
        )

        //利息
        addFeeView(
            res2String(R.string.fee_type_interest),
            item.interestAmount.toString(),
            linContent
        )

        //涉及到减免
        if (item.coupon != null && !item.coupon!!.name.isNullOrEmpty()) {
            //优惠金额
            addFeeView(
                "",
                item.discountAmount.toString(),
                linContent,
                isRed = true
            )
        }

        //服务费
        item.serviceChargeList?.forEach { serviceCharge ->
            DictionaryService.takeDate(object : DictionaryCallBack {
                // A type absent from service_charge_type gets an empty label, and a null entry in
                // serviceChargeList makes serviceCharge!! throw inside the callback.
                override fun callbackData(data: DictionaryRec) {
                    addFeeView(
                        data.service_charge_type!!
                            .takeMap()[serviceCharge!!.type] ?: "",
                        serviceCharge.totalAmount.toString(),
                        linContent
                    )
                }

            })

        }

        //罚息滞纳金
        if (!isUnFinished) {
            try {
                // Overdue interest and penalty become one row; for example, 1500 and 500 show as
                // 2000.
                addFeeView(
                    res2String(R.string.fee_type_overdue_penalty),
                    (item.overdueInterestAmount!!.toLong() + item.penaltyAmount!!.toLong()).toString(),
                    linContent
                )
            } catch (e: Exception) {
                // A null amount hitting !! or a failed conversion lands here; the exception is
                // recorded to Crashlytics and no row is added.
                Firebase.crashlytics.recordException(e)
                e.printStackTrace()
            }
        }

        //涉及到减免
        if (item.coupon != null && !item.coupon!!.name.isNullOrEmpty()) {
            //优惠券
            addFeeView(
                res2String(R.string.coupon_text),
                item.coupon!!.name!!,
                linContent
            )
            //优惠金额
            addFeeView(
                res2String(R.string.preferential_amount),
                item.discountAmount!!,
                linContent
            )
        }

    }


    /**
     * isFirst hides this row's divider; isRed colours the amount red and prefixes it with a minus
     * sign.
     */
    private fun addFeeView(
        feeType: String,
        amount: String,
        linContent: LinearLayout,
        isFirst: Boolean = false,
        isRed: Boolean = false
    ) {
        val view: View = mLayoutInflater.inflate(R.layout.service_fee_line, null)
        val tvFeeType = view.findViewById<TextView>(R.id.tvFeeType)
        val tvAmount = view.findViewById<TextView>(R.id.tvAmount)
        val line = view.findViewById<View>(R.id.line)
        tvFeeType.text = feeType
        if (isFirst) {
            line.visibility = View.GONE
        }
        try {
            if (isRed) {
                tvAmount.setTextColor(res2Color(R.color.mine_red_msg))
                tvAmount.text = "-Rp " + formatToMoney(amount)
            } else {
                tvAmount.text = "Rp " + formatToMoney(amount)
            }
        } catch (e: Exception) {
            // If formatting throws, the raw string is shown unchanged, or "--" when it is empty,
            // so the row is still added.
            if (amount.isNotEmpty()) {
                tvAmount.text = amount
            } else {
                tvAmount.text = "--"
            }
        }
        // Rows are only ever appended here; convert clears linContent before binding, so a reused
        // holder starts without the rows from the item it showed before.
        linContent.addView(view)
    }

}
