/*
 * Shows the detail of one repayment bill, picked by the extras on the launching intent. onCreate
 * reads billId, unfinished and businessType, then starts exactly one of three loaders: unfinished
 * bills, payday-loan (cash) bills, or installment bills waiting for repayment. Each loader shows a
 * loading dialog and calls a RepaymentAccountApi endpoint with a BillIdSub. On success it fills
 * the shared status, amount and due-date views, and the completion callback dismisses the dialog.
 * Installment bills are listed in the RecyclerView, while payday-loan bills hide that list and
 * build fee rows into linContent through addFeeLine.
 */
package com.teltedor.danabersama.ui.activity.repay

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kredito.fintek.R
import com.teltedor.danabersama.R.id
import com.teltedor.danabersama.data.bean.BillIdSub
import com.teltedor.danabersama.data.bean.CashBillDetailRec
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.WaitRepayBillDetailRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.adapter.RepayBillDetailAdapter
import app.api.RepaymentAccountApi
import credit.route.CreditRouter

class RepayBillDetailActivity : BaseActivity() {
    /**
     * Set from the "billId" extra in onCreate and sent to every endpoint wrapped in BillIdSub.
     */
    private var billId: String? = ""
    /**
     * Nullable but read with !! in onCreate. It only keeps its false default when the activity has
     * no intent.
     */
    private var unfinished: Boolean? = false
    private var businessType: String? = ""

    override fun getContentLayoutId(): Int {
        return R.layout.activity_repay_bill_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        if (intent != null) {
            this.billId = intent.getStringExtra("billId")
            this.unfinished = intent.getBooleanExtra("unfinished", false)
            this.businessType = intent.getStringExtra("businessType")
        }
        // The unfinished flag wins over businessType: an unfinished bill goes to
        // loadUnfinishedBillDetail even when businessType is "payday_loan". Kotlin's equals on a
        // null String? returns false, so a missing businessType falls through to
        // loadWaitRepayDetail.
        if (this.unfinished!!) {
            loadUnfinishedBillDetail()
        } else if (this.businessType.equals("payday_loan")) {
            loadPaydayLoanDetail()
        } else {
            loadWaitRepayDetail()
        }

        // Runs right after the request is started and before any response arrives, so the button
        // is hidden on all three paths.
        findViewById<Button>(id.btn).visibility = View.GONE
    }

    /**
     * Same flow as loadWaitRepayDetail, except that it calls getUnfinishedBillDetails and passes
     * true as the adapter's second argument.
     */
    private fun loadUnfinishedBillDetail() {
        showLoadingDialog()
        startNetwork(createApi(RepaymentAccountApi::class.java).getUnfinishedBillDetails(BillIdSub(
                billId!!)),
                object : NetWorkCallBack<BaseResponseEntity<WaitRepayBillDetailRec>>() {
                    @Throws(InterruptedException::class)
                    override fun onResponseSuccess(response: BaseResponseEntity<WaitRepayBillDetailRec>) {
                        super.onResponseSuccess(response)
                        val status = response.data!!.accountBill!!.status
                        // Only the codes "1", "10" and "20" map to local strings. Any other code,
                        // or a null status, yields "" and fails isNotEmpty, so the label comes
                        // from the dictionary instead. For example, "10" shows
                        // repay_bill_status10, while "30" is looked up by key in the bill_status
                        // dictionary. The when is evaluated twice: once for this test and once for
                        // the text.
                        if ((status?.run {
                                    when(status) {
                                        "1" -> res2String(R.string.repay_bill_status1)
                                        "10" -> res2String(R.string.repay_bill_status10)
                                        "20" -> res2String(R.string.repay_bill_status20)
                                        else -> ""
                                    }
                                } ?: "").isNotEmpty()) {
                            findViewById<TextView>(id.tvStatus).text = status?.run {
                                when(status) {
                                    "1" -> res2String(R.string.repay_bill_status1)
                                    "10" -> res2String(R.string.repay_bill_status10)
                                    "20" -> res2String(R.string.repay_bill_status20)
                                    else -> ""
                                } ?: ""
                            }
                        } else {
                            // Unknown status code: use the label from the dictionary
                            DictionaryService.takeDate(object : DictionaryCallBack {
                                // The text is set only when DictionaryService calls back, so
                                // tvStatus may fill in after the amount and date views.
                                override fun callbackData(data: DictionaryRec) {
                                    findViewById<TextView>(id.tvStatus).text =
                                            data.bill_status!!.takeMap()[response.data!!.accountBill!!.status]
                                }
                            })
                        }
                        // Shows the amount still unpaid after any discount, not the original bill
                        // amount.
                        findViewById<TextView>(id.moneyTv).text =
                                formatToMoney(response.data!!.accountBill!!.unpaidAmountAfterDiscount)
                        findViewById<TextView>(id.timeTv).text =
                                res2String(R.string.repayment_detail_time,
                                        formatTimeMillis2Date(response.data!!.accountBill!!.repaymentDate))
                        // The adapter is given the installment count at construction and then the
                        // same list through setNewData. The layout manager is set before the
                        // adapter is attached.
                        val adapter = RepayBillDetailAdapter(response.data!!.installmentBills!!.size,
                                true)
                        findViewById<RecyclerView>(id.recycleView).apply {
                            layoutManager = LinearLayoutManager(this@RepayBillDetailActivity)
                            setAdapter(adapter)
                        }

                        adapter.setNewData(response.data!!.installmentBills)
                    }

                    // dismissDialogs runs for both values of isError, so the dialog opened by
                    // showLoadingDialog closes whether the call succeeded or failed.
                    override fun onNetWorkComplete(isError: Boolean) {
                        super.onNetWorkComplete(isError)
                        dismissDialogs()
                    }
                })
    }

    private fun loadWaitRepayDetail() {
        showLoadingDialog()
        startNetwork(createApi(RepaymentAccountApi::class.java).getInstallmentBillDetails(BillIdSub(
                billId!!)),
                object : NetWorkCallBack<BaseResponseEntity<WaitRepayBillDetailRec>>() {
                    @Throws(InterruptedException::class)
                    override fun onResponseSuccess(response: BaseResponseEntity<WaitRepayBillDetailRec>) {
                        super.onResponseSuccess(response)
                        // The status mapping and dictionary fallback match
                        // loadUnfinishedBillDetail, using the same three codes.
                        val status = response.data!!.accountBill!!.status
                        if ((status?.run {
                                    when(status) {
                                        "1" -> res2String(R.string.repay_bill_status1)
                                        "10" -> res2String(R.string.repay_bill_status10)
                                        "20" -> res2String(R.string.repay_bill_status20)
                                        else -> ""
                                    }
                                } ?: "").isNotEmpty()) {
                            findViewById<TextView>(id.tvStatus).text = status?.run {
                                when(status) {
                                    "1" -> res2String(R.string.repay_bill_status1)
                                    "10" -> res2String(R.string.repay_bill_status10)
                                    "20" -> res2String(R.string.repay_bill_status20)
                                    else -> ""
                                } ?: ""
                            }
                        } else {
                            // Unknown status code: use the label from the dictionary
                            DictionaryService.takeDate(object : DictionaryCallBack {
                                override fun callbackData(data: DictionaryRec) {
                                    findViewById<TextView>(id.tvStatus).text =
                                            data.bill_status!!.takeMap()[response.data!!.accountBill!!.status]
                                }
                            })
                        }
                        findViewById<TextView>(id.moneyTv).text =
                                formatToMoney(response.data!!.accountBill!!.unpaidAmountAfterDiscount)
                        findViewById<TextView>(id.timeTv).text =
                                res2String(R.string.repayment_detail_time,
                                        formatTimeMillis2Date(response.data!!.accountBill!!.repaymentDate))
                        // Built without the second argument, unlike the unfinished-bill path,
                        // which passes true.
                        val adapter = RepayBillDetailAdapter(response.data!!.installmentBills!!.size)
                        findViewById<RecyclerView>(id.recycleView).apply {
                            layoutManager = LinearLayoutManager(this@RepayBillDetailActivity)
                            setAdapter(adapter)
                        }

                        adapter.setNewData(response.data!!.installmentBills)
                    }

                    override fun onNetWorkComplete(isError: Boolean) {
                        super.onNetWorkComplete(isError)
                        dismissDialogs()
                    }
                })
    }

    /**
     * Uses getCashBillDetails and a CashBillDetailRec response. The fee breakdown is built by
     * showPaydayLoanDetail instead of a list adapter.
     */
    private fun loadPaydayLoanDetail() {
        showLoadingDialog()
        startNetwork(createApi(RepaymentAccountApi::class.java).getCashBillDetails(BillIdSub(
                billId!!)),
                object : NetWorkCallBack<BaseResponseEntity<CashBillDetailRec>>() {
                    @Throws(InterruptedException::class)
                    override fun onResponseSuccess(response: BaseResponseEntity<CashBillDetailRec>) {
                        super.onResponseSuccess(response)
                        // Unlike the other two loaders, this one uses safe calls. A null data or
                        // accountBill leaves every view untouched and skips showPaydayLoanDetail,
                        // and the dialog is still dismissed in onNetWorkComplete.
                        response.data?.let { data ->
                            data.accountBill?.let { accountBill ->
                                val status = accountBill.status
                                if ((status?.run {
                                            when(status) {
                                                "1" -> res2String(R.string.repay_bill_status1)
                                                "10" -> res2String(R.string.repay_bill_status10)
                                                "20" -> res2String(R.string.repay_bill_status20)
                                                else -> ""
                                            }
                                        } ?: "").isNotEmpty()) {
                                    findViewById<TextView>(id.tvStatus).text = status?.run {
                                        when(status) {
                                            "1" -> res2String(R.string.repay_bill_status1)
                                            "10" -> res2String(R.string.repay_bill_status10)
                                            "20" -> res2String(R.string.repay_bill_status20)
                                            else -> ""
                                        } ?: ""
                                    }
                                } else {
                                    // Unknown status code: use the label from the dictionary
                                    DictionaryService.takeDate(object : DictionaryCallBack {
                                        // The callback parameter named data shadows the outer
                                        // data, and the lookup key is the captured accountBill's
                                        // status.
                                        override fun callbackData(data: DictionaryRec) {
                                            findViewById<TextView>(id.tvStatus).text =
                                                    data.bill_status!!.takeMap()[accountBill.status]
                                        }
                                    })
                                }
                                findViewById<TextView>(id.moneyTv).text =
                                        formatToMoney(accountBill.unpaidAmountAfterDiscount)
                                findViewById<TextView>(id.timeTv).text =
                                        res2String(R.string.repayment_detail_time,
                                                formatTimeMillis2Date(accountBill.repaymentDate))

                                // Gets the whole record, because the fee rows need fields outside
                                // accountBill, such as capitalAmount, coupon and
                                // serviceChargeList.
                                showPaydayLoanDetail(response.data!!)
                            }
                        }
                    }

                    override fun onNetWorkComplete(isError: Boolean) {
                        super.onNetWorkComplete(isError)
                        dismissDialogs()
                    }
                })
    }

    override fun setupTitleBar(titleBar: TitleBar) {
        super.setupTitleBar(titleBar)
        CreditRouter.applyTitle(false, titleBar, R.string.title_empty)
    }

    @SuppressLint("SetTextI18n")
    private fun addFeeLine(feeType: String, amount: String, isFirst: Boolean = false, isRed: Boolean = false) {
        val lineView = layoutInflater.inflate(R.layout.service_fee_line, null)
        val tvFeeType = lineView.findViewById<TextView>(R.id.tvFeeType)
        val tvAmount = lineView.findViewById<TextView>(R.id.tvAmount)
        val line = lineView.findViewById<View>(com.king.zxing.R.id.line)
        tvFeeType.text = feeType
        if (isFirst) {
            line.visibility = View.GONE
        }
        // The red colour is set before formatToMoney runs, so a red row that falls into the catch
        // keeps the red colour but shows the raw text without the "-Rp " prefix.
        try {
            if (isRed) {
                tvAmount.setTextColor(res2Color(R.color.mine_red_msg))
                tvAmount.text = "-Rp " + formatToMoney(amount)
            } else {
                tvAmount.text = "Rp " + formatToMoney(amount)
            }
        } catch (e: Exception) {
            // Amount is not a number: show it as is
            if (amount.isEmpty()) {
                tvAmount.text = "--"
            } else {
                tvAmount.text = amount
            }
        }
        findViewById<LinearLayout>(id.linContent).addView(lineView)
    }

    @SuppressLint("SetTextI18n")
    private fun showPaydayLoanDetail(b: CashBillDetailRec) {
        findViewById<RecyclerView>(id.recycleView).visibility = View.GONE
        findViewById<LinearLayout>(id.linPaydayLoan).visibility = View.VISIBLE
        // The loan type label is filled asynchronously from the business_type dictionary, keyed by
        // the bill's businessType.
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                findViewById<TextView>(id.tvType).text =
                        data.business_type!!.takeMap()[b.accountBill!!.businessType]
            }
        })
        // Despite the view's name, this shows the borrow date, then loan_title on a second line.
        findViewById<TextView>(id.tvMoney).text = formatTimeMillis2Date(b.borrowTime) + "\n" +
                res2String(R.string.loan_title)
        // The current and total instalment numbers are passed as strings into the
        // repay_bill_period format.
        findViewById<TextView>(id.tvPeriod).text =
                res2String(R.string.repay_bill_period, b.currentInstalment.toString(),
                        b.totalInstalment.toString())
        this
                .addFeeLine(res2String(R.string.fee_type_principal), b.capitalAmount.toString(),
                        true, false)
        this.addFeeLine(res2String(R.string.fee_type_interest), b.interestAmount.toString(), false,
                false)

        // The discount row has an empty label and is shown red with a minus sign. It is added only
        // when a coupon exists and its name is non-empty.
        if (b.coupon != null && b.coupon!!.name!!.isNotEmpty()) {
            this.addFeeLine("", b.discountAmount.toString(), false, true)
        }

        if (b.serviceChargeList != null) {
            for (charge in b.serviceChargeList!!) {
                // Each service charge makes its own dictionary request and adds its row inside the
                // callback. If a callback runs after this method returns, that row lands below the
                // overdue and coupon rows rather than here.
                DictionaryService.takeDate(object : DictionaryCallBack {
                    override fun callbackData(data: DictionaryRec) {
                        addFeeLine(data.service_charge_type!!.takeMap()[charge!!.type]?.toString() ?: "",
                                charge.totalAmount.toString(), false, false)
                    }
                })
            }
        }

        // Overdue interest and penalty are summed as Long into a single row: for example, 5000 and
        // 2000 give "7000". If either is null or cannot convert, the exception is caught and the
        // row is left out.
        try {
            addFeeLine(res2String(R.string.fee_type_overdue_penalty),
                    (b.overdueInterestAmount!!.toLong() + b.penaltyAmount!!.toLong()).toString(),
                    false, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Repeats the coupon check from above, so a named coupon yields three rows in total: the
        // red discount near the top, and the coupon name and preferential amount at the end.
        if (b.coupon != null && b.coupon!!.name!!.isNotEmpty()) {
            this.addFeeLine(res2String(R.string.coupon_text), b.coupon!!.name!!, false, false)
            this.addFeeLine(res2String(R.string.preferential_amount), b.discountAmount!!, false, false)
        }
    }

}
