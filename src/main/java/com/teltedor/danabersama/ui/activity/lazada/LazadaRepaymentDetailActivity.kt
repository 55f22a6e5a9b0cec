/*
 * Shows the detail of a single repayment record fetched through the Lazada API. onCreate reads the
 * bill id from the intent and starts loadRepaymentDetail. On success that method fills in the
 * order number and a coloured status, then hands the record to renderDetail. renderDetail waits
 * for dictionary data and then appends label/value rows to linTop. It ends by showing either the
 * paid bills in rvBill or the failure reason and time.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.RepaymentDetailRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createLazadaApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.formatTimeMillis2DetailDate2
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import com.teltedor.danabersama.widget.createLeftRightView as commonLeftRightView
import app.api.RepaymentApi
import kotlinx.android.synthetic.main.activity_repayment_detail.*

@Router(uri = "/native/repayment_detail_lazada")
class LazadaRepaymentDetailActivity : BaseActivity() {
    // onCreate overwrites this with the "billId" extra, which is null when the extra is absent;
    // loadRepaymentDetail needs it non-null.
    private var billId: String? = ""
    override fun getContentLayoutId() = R.layout.activity_repayment_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id must be read before loadRepaymentDetail runs below, because the request is built
        // from it.
        intent?.run {
            billId = getStringExtra("billId")
        }
        baseTitleBar.setTitleText(R.string.repayment_detail_title).setElevated(false)
        loadRepaymentDetail()
    }


    private fun loadRepaymentDetail() {
        // onNetWorkComplete closes this dialog and receives isError, so it closes whether the
        // request succeeds or fails.
        showLoadingDialog()
        val repayApi = createLazadaApi(RepaymentApi::class.java)
        // The !! requires billId to be set by this point; the record is looked up by this id.
        repayApi.getRepayRecordDetail(billId!!).startNetwork(object :
            NetWorkCallBack<BaseResponseEntity<RepaymentDetailRec>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                dismissDialogs()
            }

            override fun onResponseSuccess(response: BaseResponseEntity<RepaymentDetailRec>) {
                super.onResponseSuccess(response)
                val recBean = response.data
                // When the response has no data, no view is filled and only the loading dialog is
                // closed.
                if (recBean != null) {
                    tvBillId.text = recBean.orderNumber
                    // Only the value 1 counts as success; any other value, such as 0, shows the
                    // failure text in the error colour.
                    if (recBean.isSuccess == 1) {
                        tvStatus.setTextColor(res2Color(R.color.text_suc_color))
                        tvStatus.text = res2String(R.string.repayment_status_suc)
                    } else {
                        tvStatus.setTextColor(res2Color(R.color.text_error_color))
                        tvStatus.text = res2String(R.string.repayment_status_fail)
                    }
                    renderDetail(recBean)
                }
            }
        })
    }

    private fun renderDetail(it: RepaymentDetailRec) {
        // Every row is added inside this callback, so nothing appears until the dictionary
        // arrives; its failure-reason map is needed for the failure branch.
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(dic: DictionaryRec) {
                val topView = linTop
                // addView appends, so rows show in call order: paid amount, apply time, then the
                // optional rows; a second call to renderDetail would add the rows again.
                topView.addView(commonLeftRightView(
                    this@LazadaRepaymentDetailActivity,
                    res2String(R.string.installment_bill_detail_pay_amount),
                    formatToMoneyRp(it.repaymentAmount.toString())
                ))
                topView.addView(commonLeftRightView(
                    this@LazadaRepaymentDetailActivity,
                    res2String(R.string.repayment_apply_time),
                    formatTimeMillis2DetailDate2(it.repaymentDate)
                ))
                // If an exception is thrown, the rows after that point are not added, and the rows
                // already added stay on screen.
                try {
                    // A null amount counts as 0, and the row is added only for a value above zero.
                    // For example, couponAmount null is skipped, while 5000 adds a formatted
                    // discount row.
                    if ((it.couponAmount ?: 0) > 0) {
                        topView.addView(
                            commonLeftRightView(
                                this@LazadaRepaymentDetailActivity,
                                res2String(R.string.repayment_discount_amount),
                                formatToMoneyRp(it.couponAmount.toString())
                            )
                        )
                    }
                    if ((it.abatementAmount ?: 0) > 0) {
                        topView.addView(
                            commonLeftRightView(
                                this@LazadaRepaymentDetailActivity,
                                res2String(R.string.repayment_relief_amount2),
                                formatToMoneyRp(it.abatementAmount.toString())
                            )
                        )
                    }
                    if ((it.balanceAmount ?: 0) > 0) {
                        topView.addView(
                            commonLeftRightView(
                                this@LazadaRepaymentDetailActivity,
                                res2String(R.string.repayment_wallet_amount),
                                formatToMoneyRp(it.balanceAmount.toString())
                            )
                        )
                    }
                    // The extra argument passed to commonLeftRightView is true only when hasRefund
                    // equals 1.
                    if ((it.vaRepaymentAmount ?: 0) > 0) {
                        topView.addView(
                            commonLeftRightView(
                                this@LazadaRepaymentDetailActivity,
                                res2String(R.string.repayment_va_amount),
                                formatToMoneyRp(it.vaRepaymentAmount.toString()),
                                it.hasRefund == 1
                            )
                        )
                    }
                    // The bill list is shown for a successful record, and also for a failed one
                    // that has no failure object. For example, isSuccess 0 with failure null
                    // still takes this branch.
                    if (it.isSuccess == 1 || it.failure == null) {
                        rvBill.visibility = View.VISIBLE
                        //成功的
                        val adapter = RepaymentBillAdapter2()
                        rvBill.layoutManager = LinearLayoutManager(this@LazadaRepaymentDetailActivity)
                        rvBill.adapter = adapter
                        // The adapter takes the record's billList as its full data set.
                        adapter.setNewData(it.billList)
                    } else {
                        // The reason text is looked up in the dictionary by failReason, using an
                        // empty-string key when there is none. A null repaymentFailReason throws
                        // here and is caught below.
                        topView.addView(
                            commonLeftRightView(
                                this@LazadaRepaymentDetailActivity,
                                res2String(R.string.repayment_failure_msg),
                                dic.repaymentFailReason!!.takeMap()[it.failure?.failReason ?: ""].toString()
                            )
                        )
                        topView.addView(
                            commonLeftRightView(
                                this@LazadaRepaymentDetailActivity,
                                res2String(R.string.repayment_failure_time),
                                formatTimeMillis2DetailDate2(it.failure?.failDate)
                            )
                        )
                        // The bill list is hidden only in this branch, after both failure rows
                        // have been added.
                        rvBill.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    // Errors are only logged, with no message shown to the user.
                    e.printStackTrace()
                }
            }
        })
    }

}
