/*
 * Shows the early-repayment detail of one finance order. onCreate reads the order id from the
 * launching intent, prepares the title bar and list, then requests the prepayment detail behind a
 * loading dialog. A successful response fills the summary text views and hands the item list to
 * the adapter. The loading dialog is closed once the request finishes, whatever its outcome, and
 * tapping the relief label opens an explanatory notice dialog.
 */
package com.teltedor.danabersama.ui.activity.repay

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.PreRepaymentDetail
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.adapter.RepaymentDetailAdapter
import com.teltedor.danabersama.widget.dialog.NoticeDialog
import app.api.RepaymentAccountApi
import kotlinx.android.synthetic.main.activity_repay_advance_detail_new.*

@Router(uri = "/native/repayment_advance_detail")
class RepayAdvanceDetailActivity : BaseActivity() {

    // Becomes null when the intent lacks the "financeOrderId" extra; loadRepayDetail then sends an
    // empty string instead.
    private var orderId: String? = ""
    // Created with the activity so initViews can attach it to the list before any data exists;
    // each response replaces its contents through setNewData.
    private var adapter = RepaymentDetailAdapter()

    override fun getContentLayoutId(): Int {
        return R.layout.activity_repay_advance_detail_new;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            orderId = it.getStringExtra("financeOrderId")
        }
        // Views must be set up first so that rvList already has its layout manager and adapter
        // when the response arrives.
        initViews()
        loadRepayDetail()
    }

    private fun loadRepayDetail() {
        showLoadingDialog()
        startNetwork(createApi(RepaymentAccountApi::class.java).getPrepaymentDetail(orderId ?: ""),
            object : NetWorkCallBack<BaseResponseEntity<PreRepaymentDetail>>() {
                @SuppressLint("SetTextI18n")
                override fun onResponseSuccess(response: BaseResponseEntity<PreRepaymentDetail>) {
                    // If the response has no data, every view keeps its layout default, but the
                    // loading dialog is still closed in onNetWorkComplete.
                    response.data?.let { data ->
                        tvBorrowTime.text = formatTimeMillis2Date(data.orderTime.toString())
                        tvBorrowAmount.text =
                            res2String(R.string.repay_advance_borrow_amount2, formatToMoney(data.requestAmount.toString()))
                        tvAmount.text = formatToMoney(data.actualRepayAmount)
                        tvAllAmount.text =
                            res2String(R.string.rp, formatToMoney(data.shouldRepayAmount.toString()))
                        tvReliefPayAmount.text =
                            res2String(R.string.rp, formatToMoney(data.prepayDiscountAmount.toString()))
                        tvLavePayPeriod.text =
                            res2String(R.string.repay_advance_lave_pay_period, data.unpaidPeriods.toString())
                        adapter.setNewData(data.items)
                    }
                }

                // Runs for both success and failure, which guarantees the loading dialog from
                // showLoadingDialog is dismissed.
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    dismissDialogs()
                }
            })
    }

    private fun initViews() {
        baseTitleBar.setElevated(false)
            .setHeadBackground(R.color.color_bg_mine)
        baseTitleBar.titleTv.text = res2String(R.string.repay_advance_bill_title)
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = adapter
        tvReliefPay.setOnClickListener {
            showReliefDialog(this)
        }
    }

    companion object {
        /**
         * Lives in the companion object, so it takes the activity explicitly both as the dialog's
         * context and as its owner.
         */
        private fun showReliefDialog(activity: RepayAdvanceDetailActivity) {
            NoticeDialog(activity, null,
                res2String(R.string.early_repayment_reduction_dialog),
                null, res2String(R.string.understood))
                .show()
        }
    }
}
