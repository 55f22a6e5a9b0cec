/*
 * Binds each AbatementBillRec into a relief card with three parts: its number, a pay button that
 * starts the "/native/faspay" route with the record's abatementId, and a stack of amount rows.
 * Those rows are followed by a nested list of the record's bills. Holders are reused, so each bind
 * rebuilds the rows and replaces the nested adapter.
 */
package com.teltedor.danabersama.ui.activity.repay

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.AbatementBillRec
import com.teltedor.danabersama.ui.fragment.main.BillSelectAdapter
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.createColoredLeftRightView

class BillReliefAdapter : BaseQuickAdapter<AbatementBillRec, BaseViewHolder>(R.layout.item_relief) {

    /**
     * Builds a DRouter request for the "/native/faspay" path and starts it, with the record's
     * abatementId as the only extra.
     */
    private fun openFaspay(item: AbatementBillRec, view: View) {
        DRouter.build("/native/faspay")
            .putExtra("abatementId", item.abatementId)
            .start()
    }


    override fun convert(helper: BaseViewHolder, item: AbatementBillRec) {
        val billSelectAdapter = BillSelectAdapter( false)
        val container = helper.getView<RecyclerView>(R.id.rvList)
        val tvBillName = helper.getView<TextView>(R.id.tvBillName)
        val linBillDetail = helper.getView<LinearLayout>(R.id.linBillDetail)

        // The listener is set on every bind, so the button captures the item currently bound to
        // this holder and not one from an earlier position.
        helper.getView<TextView>(R.id.btnGoPay).setOnClickListener {
            openFaspay(item, it)
        }
        tvBillName.text = item.abatementNumber ?: ""
        // Without this, rows left by the item previously bound to this recycled holder would stay
        // above the new ones.
        linBillDetail.removeAllViews()
        // A null amount falls back to 0 and, like zero or a negative value, adds no row. For
        // example, billAmount 150000 adds one row and null adds none. The same rule holds for the
        // coupon, discount and remaining checks, which keep this order.
        if ((item.billAmount ?: 0) > 0) {
            linBillDetail.addView(
                createColoredLeftRightView(
                    mContext,
                    res2String(R.string.dialog_installment_repayment_amount6),
                    formatToMoneyRp(item.billAmount.toString())
                )
            )
        }
        if ((item.couponAmount ?: 0) > 0) {
            linBillDetail.addView(
                createColoredLeftRightView(
                    mContext,
                    res2String(R.string.repay_coupon_amount),
                    formatToMoneyRp(item.couponAmount.toString())
                )
            )
        }

        if ((item.abatementAmount ?: 0) > 0) {
            linBillDetail.addView(
                createColoredLeftRightView(
                    mContext,
                    res2String(R.string.repay_discount_amount),
                    formatToMoneyRp(item.abatementAmount.toString())
                )
            )
        }
        if ((item.remainAmount ?: 0) > 0) {
            linBillDetail.addView(
                createColoredLeftRightView(
                    mContext,
                    res2String(R.string.should_pay_amount_less),
                    formatToMoneyRp(item.remainAmount.toString())
                )
            )
        }

        // A new layout manager and a new BillSelectAdapter are attached on every bind, and
        // setNewData passes item.billList in as the nested rows.
        container.layoutManager = LinearLayoutManager(mContext)
        container.adapter = billSelectAdapter
        billSelectAdapter.setNewData(item.billList)
    }
}
