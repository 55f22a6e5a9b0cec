/*
 * Screen that shows one partial repayment order fetched through
 * RepaymentBillApi.partialPaymentNew. onCreate sets the title and starts the request in getData,
 * which shows a loading indicator before the call and hides it in onNetWorkComplete. On success,
 * the response data fills the order number, one labelled row for each positive amount, the expiry
 * line, the bill list and the Next button's route. If the response has no data, none of these
 * views are filled.
 */
package com.teltedor.danabersama.ui.activity.repay

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.NewPartialPaymentRec
import com.teltedor.danabersama.databinding.ActivityNewPartialPaymentBinding
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.api.RepaymentBillApi
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseBindingActivity
import com.teltedor.danabersama.util.formatTimeMillis2DetailDate2
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.createLeftRightView as initLeftRightView
import com.teltedor.mainlibrary.extension.gone
import com.teltedor.mainlibrary.extension.visible

class NewPartialPaymentActivity :
    BaseBindingActivity<ActivityNewPartialPaymentBinding>(ActivityNewPartialPaymentBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseTitleBar.setTitleText(R.string.partial_payment_title)
        getData()
    }

    /**
     * Loading is shown before the request starts, so it stays visible for the whole call until
     * onNetWorkComplete hides it.
     */
    private fun getData() {
        showLoading()
        startNetwork(
            createApi(RepaymentBillApi::class.java).partialPaymentNew(),
            object : NetWorkCallBack<BaseResponseEntity<NewPartialPaymentRec>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<NewPartialPaymentRec>) {
                    super.onResponseSuccess(response)
                    // A null data payload skips all binding below, so the screen keeps its layout
                    // defaults apart from the title.
                    response.data?.let {
                        binding.tvPaymentId.text = it.partialRepaymentOrderNumber

                        // An amount gets a row only when it is non-null and above zero, and rows
                        // are appended in this order: total, VA, discount, wallet, coupon.
                        // Example: applyTotalAmount 150000 with vaAmount 0 gives only the total
                        // row.
                        it.applyTotalAmount?.let { total ->
                            if (total > 0) {
                                // Each amount is converted to a String first because
                                // formatToMoneyRp is called here as a String extension.
                                binding.linAmountList.addView(
                                    initLeftRightView(
                                        this@NewPartialPaymentActivity,
                                        res2String(R.string.partial_detail_total_amount),
                                        it.applyTotalAmount.toString().formatToMoneyRp()
                                    )
                                )
                            }
                        }
                        it.vaAmount?.let { total ->
                            if (total > 0) {
                                binding.linAmountList.addView(
                                    initLeftRightView(
                                        this@NewPartialPaymentActivity,
                                        res2String(R.string.partial_detail_va_amount),
                                        it.vaAmount.toString().formatToMoneyRp()
                                    )
                                )
                            }
                        }

                        it.discountAmount?.let { total ->
                            if (total > 0) {
                                binding.linAmountList.addView(
                                    initLeftRightView(
                                        this@NewPartialPaymentActivity,
                                        res2String(R.string.partial_detail_discount_amount),
                                        it.discountAmount.toString().formatToMoneyRp()
                                    )
                                )
                            }
                        }

                        it.walletAmount?.let { total ->
                            if (total > 0) {
                                binding.linAmountList.addView(
                                    initLeftRightView(
                                        this@NewPartialPaymentActivity,
                                        res2String(R.string.partial_detail_balance),
                                        it.walletAmount.toString().formatToMoneyRp()
                                    )
                                )
                            }
                        }

                        it.couponAmount?.let { total ->
                            if (total > 0) {
                                binding.linAmountList.addView(
                                    initLeftRightView(
                                        this@NewPartialPaymentActivity,
                                        res2String(R.string.partial_detail_coupon),
                                        it.couponAmount.toString().formatToMoneyRp()
                                    )
                                )
                            }
                        }

                        // A null expireTime counts as 0, so the expiry line is hidden when the
                        // value is missing, zero or negative.
                        if ((it.expireTime ?: 0L) > 0L) {
                            binding.linExpireTime.visible()
                            // The timestamp goes to formatTimeMillis2DetailDate2 as its decimal
                            // string, not as a number.
                            binding.tvTime.text =
                                formatTimeMillis2DetailDate2(it.expireTime.toString())
                        } else {
                            binding.linExpireTime.gone()
                        }

                        // The layout manager and adapter are set only when partialRepaymentBills
                        // is non-null; otherwise this code gives rvBillItem no adapter.
                        it.partialRepaymentBills?.let { list ->
                            binding.rvBillItem.layoutManager =
                                LinearLayoutManager(this@NewPartialPaymentActivity)
                            // Each response creates a new adapter, and setNewData passes it the
                            // whole bill list at once.
                            val billAdapter = PartialBillAdapter()
                            binding.rvBillItem.adapter = billAdapter
                            billAdapter.setNewData(list)
                        }

                        // The listener is attached only after a response with data, so this code
                        // gives the button no handler before that. The click routes with this
                        // response's partialRepaymentOrderId.
                        binding.btnNext.setOnClickListener { _ ->
                            DRouter.build("/native/faspay")
                                .putExtra(
                                    "partialRepaymentId",
                                    it.partialRepaymentOrderId
                                )
                                .start()
                        }
                    }
                }

                // The loading indicator is hidden here whatever isError is.
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    hideLoading()
                }
            }
        )
    }
}
