/*
 * Shows one bill fetched by its billId. onCreate reads the id and calls loadBillDetail, which
 * shows a loading dialog, requests the detail and hands non-null data to bindBillDetail. Binding
 * picks one of two layouts by businessType. Pay-later bills fill a RecyclerView adapter, while
 * other bills list their non-zero charge rows in linBottom.
 */
package com.teltedor.danabersama.ui.activity.repay

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.BillDetailRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.createLeftRightView
import app.api.RepaymentAccountApi
import kotlinx.android.synthetic.main.activity_bill_detail.*

@Router(uri = "/native/bill_detail")
class BillDetailActivity : BaseActivity() {
    // Must arrive as the "billId" extra; loadBillDetail passes billId!! to getBillDetail, so a
    // missing extra throws before any request is made.
    private var billId: String? = ""

    override fun getContentLayoutId(): Int = R.layout.activity_bill_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            billId = it.getStringExtra("billId")
        }
        // Called once here; bindBillDetail appends rows with addView rather than replacing them,
        // so a second load would duplicate the rows.
        loadBillDetail()
    }

    private fun loadBillDetail() {
        showLoadingDialog()
        startNetwork(createApi(RepaymentAccountApi::class.java).getBillDetail(billId!!),object : NetWorkCallBack<BaseResponseEntity<BillDetailRec>>(){

            override fun onNetWorkComplete(isError: Boolean) {
                // Runs for success and error alike, so the loading dialog is dismissed whichever
                // branch the response takes.
                super.onNetWorkComplete(isError)
                dismissDialogs()
            }

            override fun onResponseSuccess(response: BaseResponseEntity<BillDetailRec>) {
                super.onResponseSuccess(response)
                // A response with null data leaves the layout unfilled, and no message is shown.
                response.data?.let { bindBillDetail(it) }
            }

        })
    }

    override fun setupTitleBar(titleBar: TitleBar) {
        super.setupTitleBar(titleBar)
        titleBar.setTitleText(R.string.billing_detail).setElevated(false).setHeadBackground(R.color.color_bg_mine)
    }

    private fun bindBillDetail(data:BillDetailRec) {

        // Only the exact string "pay_later_loan" selects the red pay-later layout; every other
        // value, including null, falls to the instalment layout in the else branch.
        if(data.businessType == "pay_later_loan"){

            linTop.setBackgroundResource(R.drawable.card_red_top_bg)
            tvBillName.setTextColor(res2Color(R.color.text_brown_light))
            tvPeriod.setTextColor(res2Color(R.color.text_brown_light))


            // The bill name is billingDate formatted with the "MM/yyyy" pattern, a two-digit month
            // and four-digit year, inserted into the paylater_bill_date string.
            tvBillName.text = res2String(
                    R.string.paylater_bill_date,
                    formatTimeMillis2Date(
                        data.billingDate,
                        "MM/yyyy"
                    )
            )
            tvPeriod.text = data.tenure

            // The two branches set rvBill and linBottom to opposite visibility, so exactly one of
            // the item list and the charge breakdown is shown.
            rvBill.visibility = View.VISIBLE
            linBottom.visibility = View.GONE

            // The three header rows go into linMid in a fixed order, and only the amount row is
            // bold.
            linMid.addView(createLeftRightView(this, res2String(R.string.installment_bill_detail_booked_date),  formatTimeMillis2Date(data.billingDate), isBigSize = true))
            linMid.addView(createLeftRightView(this, res2String(R.string.bill_amount),  formatToMoneyRp(data.billAmount.toString()), isBold = true, isBigSize = true))
            linMid.addView(createLeftRightView(this, res2String(R.string.repayment_date),  formatTimeMillis2Date(data.repaymentDate), isBigSize = true))

            val adapter = PayLaterBillAdapter()
            rvBill.layoutManager = LinearLayoutManager(this)
            rvBill.adapter =adapter

            adapter.setNewData(data.payLaterDetail)
        }else{

            linTop.setBackgroundResource(R.drawable.card_blue_light_top_bg)
            tvBillName.setTextColor(res2Color(R.color.text_dark_blue_light))
            tvPeriod.setTextColor(res2Color(R.color.text_dark_blue_light))


            // Non-pay-later bills are titled by requisitionNumber rather than by a date.
            tvBillName.text = data.requisitionNumber
            tvPeriod.text = data.tenure

            rvBill.visibility = View.GONE
            linBottom.visibility = View.VISIBLE

            // This is the same three-row header as the pay-later branch, but the first row shows
            // borrowingDate instead of billingDate.
            linMid.addView(createLeftRightView(this, res2String(R.string.borrow_time),  formatTimeMillis2Date(data.borrowingDate), isBigSize = true))
            linMid.addView(createLeftRightView(this, res2String(R.string.bill_amount),  formatToMoneyRp(data.billAmount.toString()), isBold = true, isBigSize = true))
            linMid.addView(createLeftRightView(this, res2String(R.string.repayment_date),  formatTimeMillis2Date(data.repaymentDate), isBigSize = true))

            val data1 = data.instalmentDetail
            // Without instalmentDetail, linBottom is still shown but holds no rows.
            if(data1!=null){
                // Each charge row is added only when its amount is above zero, with null read as
                // 0. For example, capitalAmount 500000 with interestsAmount 0 yields only the
                // principal row. Rows keep the fixed order principal, fee, service fee, VAT,
                // overdue, process fee and admin.
                if((data1.capitalAmount ?:0).toLong() >0) {
                    linBottom.addView(createLeftRightView(this, res2String(R.string.repayment_principal_amount),  formatToMoneyRp(data1.capitalAmount.toString())))
                }
                if((data1.interestsAmount?:0).toLong()>0) {
                    linBottom.addView(createLeftRightView(this, res2String(R.string.repayment_fee_amount),  formatToMoneyRp(data1.interestsAmount.toString())))
                }
                if((data1.coverChargeAmount?:0).toLong()>0) {
                    linBottom.addView(createLeftRightView(this, res2String(R.string.repayment_service_fee_amount),  formatToMoneyRp(data1.coverChargeAmount.toString())))
                }
                if((data1.vat?:0).toLong()>0) {
                    linBottom.addView(createLeftRightView(this, res2String(R.string.repayment_vat_amount),  formatToMoneyRp(data1.vat.toString())))
                }
                if((data1.overdueFeeAmount?:0).toLong()>0) {
                    linBottom.addView(createLeftRightView(this, res2String(R.string.repayment_overdue_amount),  formatToMoneyRp(data1.overdueFeeAmount.toString())))
                }
                if((data1.processFee?:0).toLong()>0) {
                    linBottom.addView(createLeftRightView(this, res2String(R.string.process_fee),  formatToMoneyRp(data1.processFee.toString())))
                }
                if((data1.adminAmount?:0).toLong()>0) {
                    linBottom.addView(createLeftRightView(this, res2String(R.string.admin_amount),  formatToMoneyRp(data1.adminAmount.toString())))
                }
            }

        }
    }

}
