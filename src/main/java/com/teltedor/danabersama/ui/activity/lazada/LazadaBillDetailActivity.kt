/*
 * Shows one bill fetched by id from the repayment API, in one of two layouts picked by the bill's
 * business type. onCreate reads the id from the intent and calls loadBillDetail, which shows a
 * loading dialog around the request and passes any returned data to renderBillDetail. Pay-later
 * bills get a red header, a month/year title and a list of detail items. All other bills get a
 * blue header, the requisition number as title, and a bottom section of fee rows. Each fee row is
 * shown only when its amount is above zero. Both layouts add three summary rows to linMid.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.RepaymentApi
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.BillDetailRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createLazadaApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.createLeftRightView
import kotlinx.android.synthetic.main.activity_bill_detail.*

@Router(uri = "/native/bill_detail_lazada")
class LazadaBillDetailActivity : BaseActivity() {
    override fun getContentLayoutId() = R.layout.activity_bill_detail

    // Filled from the "billId" extra; getStringExtra gives null when the extra is absent.
    private var billId: String? = ""//订单ID
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = this.intent
        if (intent != null) {
            billId = intent.getStringExtra("billId")
        }
        // The detail is loaded once, at creation, with no retry or refresh.
        loadBillDetail()
    }

    override fun setupTitleBar(titleBar: TitleBar) {
        super.setupTitleBar(titleBar)
        titleBar.setTitleText(R.string.billing_detail)
            .setElevated(false)
            .setHeadBackground(R.color.color_bg_mine)
    }

    private fun loadBillDetail() {
        showLoadingDialog()
        // billId!! throws at once when the intent carried no "billId", so callers must always pass
        // it.
        startNetwork(
            createLazadaApi(RepaymentApi::class.java).getBillDetail(billId!!),
            object : NetWorkCallBack<BaseResponseEntity<BillDetailRec>>() {

                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    dismissDialogs()
                }

                override fun onResponseSuccess(response: BaseResponseEntity<BillDetailRec>) {
                    super.onResponseSuccess(response)
                    // A success response with null data leaves the screen unfilled, with no
                    // message.
                    response.data?.run {
                        renderBillDetail(this)
                    }
                }
            })
    }

    // Rows are appended with addView rather than replaced, so each container is expected to be
    // filled only once per activity.
    private fun renderBillDetail(data: BillDetailRec) {
        // paylater
        if (data.businessType == "pay_later_loan") {
            // 设置上部布局背景
            linTop.setBackgroundResource(R.drawable.card_red_top_bg)
            tvBillName.setTextColor(res2Color(R.color.text_brown_light))
            tvPeriod.setTextColor(res2Color(R.color.text_brown_light))
            // The title shows the billing date as a two-digit month and four-digit year, using the
            // "MM/yyyy" pattern.
            tvBillName.text = res2String(R.string.paylater_bill_date, formatTimeMillis2Date(data.billingDate, "MM/yyyy"))
            tvPeriod.text = data.tenure
            // Pay-later bills show the item list and hide the fee section; the other branch does
            // the reverse.
            rvBill.visibility = View.VISIBLE
            linBottom.visibility = View.GONE

            // The amount row passes true as its second flag, where the two date rows pass false.
            linMid.addView(createLeftRightView(this, res2String(R.string.installment_bill_detail_booked_date), formatTimeMillis2Date(data.billingDate), false, false, true))
            linMid.addView(createLeftRightView(this, res2String(R.string.bill_amount), formatToMoneyRp(data.billAmount.toString()), false, true, true))
            linMid.addView(createLeftRightView(this, res2String(R.string.repayment_date), formatTimeMillis2Date(data.repaymentDate), false, false, true))

            val billDetailRec = PayLaterBillAdapter()
            rvBill.layoutManager = LinearLayoutManager(this)
            rvBill.adapter = billDetailRec

            // The list shows the pay-later detail items in the order the server returned them.
            billDetailRec.setNewData(data.payLaterDetail)
        } else {
            linTop.setBackgroundResource(R.drawable.card_blue_light_top_bg)
            tvBillName.setTextColor(res2Color(R.color.text_dark_blue_light))
            tvPeriod.setTextColor(res2Color(R.color.text_dark_blue_light))
            // Other bills are titled by requisition number rather than by date.
            tvBillName.text = data.requisitionNumber
            tvPeriod.text = data.tenure
            rvBill.visibility = View.GONE
            linBottom.visibility = View.VISIBLE

            linMid.addView(createLeftRightView(this, res2String(R.string.borrow_time), formatTimeMillis2Date(data.borrowingDate), false, false, true))
            linMid.addView(createLeftRightView(this, res2String(R.string.bill_amount), formatToMoneyRp(data.billAmount.toString()), false, true, true))
            linMid.addView(createLeftRightView(this, res2String(R.string.repayment_date), formatTimeMillis2Date(data.repaymentDate), false, false, true))

            // When instalmentDetail is null, no fee rows are added, and linBottom stays visible
            // but empty.
            data.instalmentDetail?.let { itInstalmentDetail ->
                if ((itInstalmentDetail.capitalAmount ?: 0L) > 0L)
                    // A null amount counts as 0, so it is skipped: capitalAmount 150000 adds a row
                    // with that value in rupiah format, while null or 0 adds nothing.
                    linBottom.addView(
                        createLeftRightView(
                            this,
                            res2String(R.string.repayment_principal_amount),
                            formatToMoneyRp(itInstalmentDetail.capitalAmount.toString())
                        )
                    )

                if ((itInstalmentDetail.interestsAmount ?: 0L) > 0L)
                    linBottom.addView(
                        createLeftRightView(
                            this,
                            res2String(R.string.repayment_fee_amount),
                            formatToMoneyRp(itInstalmentDetail.interestsAmount.toString())
                        )
                    )

                if ((itInstalmentDetail.coverChargeAmount ?: 0L) > 0L)
                    linBottom.addView(
                        createLeftRightView(
                            this, res2String(R.string.repayment_service_fee_amount),
                            formatToMoneyRp(itInstalmentDetail.coverChargeAmount.toString())
                        )
                    )

                // VAT uses the same rule: a row appears only for a positive value.
                if ((itInstalmentDetail.vat ?: 0L) > 0L)
                    linBottom.addView(
                        createLeftRightView(
                            this,
                            res2String(R.string.repayment_vat_amount),
                            formatToMoneyRp(itInstalmentDetail.vat.toString())
                        )
                    )

                if ((itInstalmentDetail.overdueFeeAmount ?: 0L) > 0L)
                    linBottom.addView(
                        createLeftRightView(
                            this, res2String(R.string.repayment_overdue_amount),
                            formatToMoneyRp(itInstalmentDetail.overdueFeeAmount.toString())
                        )
                    )

                if ((itInstalmentDetail.processFee ?: 0L) > 0L)
                    linBottom.addView(
                        createLeftRightView(
                            this,
                            res2String(R.string.process_fee),
                            formatToMoneyRp(itInstalmentDetail.processFee.toString())
                        )
                    )

                // The rows appear in fixed code order from principal to admin, whatever order the
                // server sends the fields in.
                if ((itInstalmentDetail.adminAmount ?: 0L) > 0L)
                    linBottom.addView(
                        createLeftRightView(
                            this,
                            res2String(R.string.admin_amount),
                            formatToMoneyRp(itInstalmentDetail.adminAmount.toString())
                        )
                    )
            }
        }
    }

}
