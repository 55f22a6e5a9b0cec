/*
 * Shows one repayment record. The bill id comes from the launching intent, and the detail is
 * fetched behind a loading dialog. The header gets the order number and a red failure or green
 * success status. bindDetailRows builds the rest: it waits for dictionary data and appends
 * label-value rows to linTop. It then either shows failure rows or fills rvBill with the bills the
 * repayment covered. Rows are only ever appended, so each call adds a fresh set.
 */
package com.teltedor.danabersama.ui.activity.repay

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.RepaymentDetailRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.formatTimeMillis2DetailDate2
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import com.teltedor.danabersama.widget.createLeftRightView as commonLeftRightView
import app.api.RepaymentAccountApi
import kotlinx.android.synthetic.main.activity_repayment_detail.*

/**
 * description：还款详情
 */
@Router(uri = "/native/repayment_detail")
class RepaymentDetailActivity: BaseActivity(){
    // Filled from the "billId" extra, and loadDetail asserts it is non-null, so the screen needs
    // that extra to load.
    private var billId: String? = ""

    override fun getContentLayoutId(): Int = R.layout.activity_repayment_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        if (intent != null) {
            billId = intent.getStringExtra("billId")
        }
        baseTitleBar.setTitleText(R.string.repayment_detail_title).setElevated(false)
        loadDetail()
    }

    // Runs inside the dictionary callback because the failure reason text comes from the
    // repaymentFailReason map. Rows are added in a fixed order: amount, apply time, then any
    // positive discount, relief, wallet and VA amounts.
    private fun bindDetailRows(detail: RepaymentDetailRec) {
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                linTop.addView(commonLeftRightView(this@RepaymentDetailActivity, res2String(R.string.installment_bill_detail_pay_amount), formatToMoneyRp(detail.repaymentAmount.toString())))
                linTop.addView(commonLeftRightView(this@RepaymentDetailActivity, res2String(R.string.repayment_apply_time), formatTimeMillis2DetailDate2(detail.repaymentDate)))
                try {
                    // A null amount counts as 0, so its row is skipped. For example, a
                    // couponAmount of null or 0 adds nothing, while 5000 adds a discount row.
                    if ((detail.couponAmount ?: 0) > 0) {
                        linTop.addView(commonLeftRightView(this@RepaymentDetailActivity, res2String(R.string.repayment_discount_amount), formatToMoneyRp(detail.couponAmount.toString())))
                    }
                    if ((detail.abatementAmount ?: 0) > 0) {
                        linTop.addView(commonLeftRightView(this@RepaymentDetailActivity, res2String(R.string.repayment_relief_amount2), formatToMoneyRp(detail.abatementAmount.toString())))
                    }
                    if ((detail.balanceAmount ?: 0) > 0) {
                        linTop.addView(commonLeftRightView(this@RepaymentDetailActivity, res2String(R.string.repayment_wallet_amount), formatToMoneyRp(detail.balanceAmount.toString())))
                    }
                    if ((detail.vaRepaymentAmount ?: 0) > 0) {
                        // The extra flag passed to commonLeftRightView is true only when hasRefund
                        // equals 1.
                        linTop.addView(commonLeftRightView(this@RepaymentDetailActivity, res2String(R.string.repayment_va_amount), formatToMoneyRp(detail.vaRepaymentAmount.toString()),
                                detail.hasRefund != null && detail.hasRefund == 1))
                    }

                    val success = detail.isSuccess
                    // Anything but an explicit 1, including null, counts as not successful,
                    // matching the red status set in loadDetail.
                    if (success == null || success != 1) {
                        if (detail.failure != null) {
                            linTop.addView(commonLeftRightView(this@RepaymentDetailActivity,
                                    res2String(R.string.repayment_failure_msg),
                                    data.repaymentFailReason!!.takeMap()[detail.failure?.failReason ?: ""].toString()))
                            linTop.addView(commonLeftRightView(this@RepaymentDetailActivity,
                                    res2String(R.string.repayment_failure_time),
                                    formatTimeMillis2DetailDate2(if (detail.failure == null) null else detail.failure!!.failDate)))

                            // A failed repayment with failure info hides the bill list and returns
                            // early. A failed one without failure info falls through and still
                            // shows the bills.
                            rvBill.visibility = View.GONE
                            return
                        }
                    }

                    rvBill.visibility = View.VISIBLE
                    val adapter = RepaymentBillAdapter()
                    rvBill.layoutManager = LinearLayoutManager(this@RepaymentDetailActivity)
                    rvBill.adapter = adapter
                    adapter.setNewData(detail.billList)

                } catch (e: Exception) {
                    // Any exception while building rows is only logged, leaving the rows already
                    // added in place.
                    e.printStackTrace()
                }

            }
        })
    }

    // The loading dialog opened here is closed in onNetWorkComplete, which receives both error and
    // success outcomes.
    private fun loadDetail() {
        showLoadingDialog()
        startNetwork(createApi(RepaymentAccountApi::class.java).getRecordDetail(billId!!), object : NetWorkCallBack<BaseResponseEntity<RepaymentDetailRec>>() {

            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                dismissDialogs()
            }

            override fun onResponseSuccess(response: BaseResponseEntity<RepaymentDetailRec>) {
                super.onResponseSuccess(response)
                val data = response.data
                if (data != null) {
                    // Header fields are set only when the response carries data; a null body
                    // leaves everything but the title empty.
                    tvBillId.text = data.orderNumber
                    val success = data.isSuccess
                    if (success == null || success != 1) {
                        tvStatus.setTextColor(res2Color(R.color.text_error_color))
                        tvStatus.text = res2String(R.string.repayment_status_fail)
                    } else {
                        tvStatus.setTextColor(res2Color(R.color.text_suc_color))
                        tvStatus.text = res2String(R.string.repayment_status_suc)
                    }
                    bindDetailRows(data)
                }
            }
        })
    }
}
