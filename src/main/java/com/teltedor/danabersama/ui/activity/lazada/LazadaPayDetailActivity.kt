/*
 * Shows the details of one payment record that arrives as a JSON string in the intent, along with
 * a bank logo reference. onCreate parses the JSON into a PaymentUserPayRec, and bindDetail runs
 * only when that yields a record. bindDetail fills the header, the channel-specific instruction
 * card, the optional amount rows and the virtual account data. The click handlers copy the vendor
 * transaction, open the redirect URL in the web route, or go back, and all of them read the
 * paymentRec that onCreate sets once. Going back either uses the default behaviour or shows a
 * feedback dialog whose dismissal opens the repayment page and finishes this screen.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.os.Bundle
import android.view.View
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.PaymentUserPayRec
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.SystemFunctionUtil
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.formatTimeMillis2DetailDate2
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.loadImage
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.UpLoadFeedBack
import com.teltedor.danabersama.util.StatusBarUtil
import com.teltedor.danabersama.widget.createLeftRightView
import com.teltedor.danabersama.widget.dialog.FeedbackDialog
import kotlinx.android.synthetic.main.activity_pay_detail.*

@Router(uri = "/native/faspay_detail_lazada")
class LazadaPayDetailActivity : BaseActivity() {

    // Record parsed from the "json" extra; it stays null when the extra is missing or parses to
    // nothing, and then no view is bound.
    private var paymentRec: PaymentUserPayRec? = null

    private var json: String? = ""

    // Logo reference from the "bankLogo" extra, passed unchanged to loadImage in bindDetail.
    private var bankLogo: String? = ""

    override fun getContentLayoutId(): Int = R.layout.activity_pay_detail

    private fun bindDetail() {
        // The layout draws its own header with ivBack, so the placeholder view is sized to the
        // status bar height and the base title bar is hidden.
        statueBarView.layoutParams.height = StatusBarUtil.getStatusBarHeight()
        baseTitleBar.visibility = View.GONE
        ivBack.setOnClickListener {
            handleBack(it)
        }
        ivCopy.setOnClickListener {
            copyVendorTransaction(it)
        }
        // The next button is visible only when redirectUrl has text; its listener is attached in
        // both cases, but a hidden button cannot be clicked.
        if (paymentRec!!.redirectUrl.isNullOrEmpty()) {
            nextBtn.visibility = View.GONE
        } else {
            nextBtn.visibility = View.VISIBLE
        }
        nextBtn.setOnClickListener {
            openRedirectUrl(it)
        }
        // paymentChannel is compared as a string. "2" only shows a toast. "702" and "801" show the
        // reminder card and fill three instruction sections from their own string resources. Any
        // other value hides the card.
        when (paymentRec!!.paymentChannel) {
            "2" -> {
                ToastUtils.showToast(res2String(R.string.faspay_detail_toast))
            }

            "702" -> {
                cardRemind.visibility = View.VISIBLE
                stretchView1.setTitleAndContent(
                    res2String(R.string.repayment_bca_title1), res2String(R.string.repayment_bca_content1)
                )

                stretchView2.setTitleAndContent(
                    res2String(R.string.repayment_bca_title2), res2String(R.string.repayment_bca_content2)
                )

                stretchView3.setTitleAndContent(
                    res2String(R.string.repayment_bca_title3), res2String(R.string.repayment_bca_content3)
                )
            }

            "801" -> {
                cardRemind.visibility = View.VISIBLE
                stretchView1.setTitleAndContent(
                    res2String(R.string.repayment_bni_title1), res2String(R.string.repayment_bni_content1)
                )

                stretchView2.setTitleAndContent(
                    res2String(R.string.repayment_bni_title2), res2String(R.string.repayment_bni_content2)
                )

                stretchView3.setTitleAndContent(
                    res2String(R.string.repayment_bni_title3), res2String(R.string.repayment_bni_content3)
                )
            }

            else -> {
                cardRemind.visibility = View.GONE
            }
        }

        paymentRec?.let { payment ->
            tvBillNum.text = payment.applyOrderNumber

            // Optional rows are appended to linBillDetail in a fixed order: abatement number,
            // apply amount, coupon, discount, balance. A null amount counts as 0 and only strictly
            // positive values get a row; for example, a couponAmount of null or 0 adds nothing,
            // while 5000 adds one row formatted by formatToMoneyRp.
            if (!payment.abatementNumber.isNullOrBlank()) {
                linBillDetail.addView(
                    createLeftRightView(this, res2String(R.string.abatement_num), payment.abatementNumber ?: "")
                )
            }
            if ((payment.repaymentApplyAmount ?: 0L) > 0) {
                linBillDetail.addView(
                    createLeftRightView(
                        this,
                        res2String(R.string.repay_apply_amount),
                        formatToMoneyRp(payment.repaymentApplyAmount.toString()),
                        isLeft = true,
                        autoSize = true
                    )
                )
            }

            if ((payment.couponAmount ?: 0L) > 0) {
                linBillDetail.addView(
                    createLeftRightView(
                        this,
                        res2String(R.string.repay_coupon_amount),
                        formatToMoneyRp(payment.couponAmount.toString()),
                        isLeft = true,
                        autoSize = true
                    )
                )
            }

            if ((payment.discountAmount ?: 0L) > 0) {
                linBillDetail.addView(
                    createLeftRightView(
                        this,
                        res2String(R.string.repay_coupon_amount),
                        formatToMoneyRp(payment.discountAmount.toString()),
                        isLeft = true,
                        autoSize = true
                    )
                )
            }

            if ((payment.balance ?: 0L) > 0) {
                linBillDetail.addView(
                    createLeftRightView(
                        this,
                        res2String(R.string.repay_freeze_amount),
                        formatToMoneyRp(payment.balance.toString()),
                        isLeft = true,
                        autoSize = true
                    )
                )
            }

            tvVa.text = payment.vendorTransaction
            tvPayAmount.text = formatToMoneyRp(payment.vaAmount.toString())
            tvPayTime.text = formatTimeMillis2DetailDate2(payment.expireTime)

            // Loads the logo taken from the intent extra, not a field of the parsed record.
            ivBank.apply {
                loadImage(this@LazadaPayDetailActivity, this, bankLogo)
            }
            tvBankName.text = payment.paymentChannelName ?: ""

        }
    }

    // Sends the on-screen back arrow through the overridden onBackPressed, so the feedback check
    // applies to it as well as to the system back key.
    private fun handleBack(v: View) {
        this@LazadaPayDetailActivity.onBackPressed()
    }

    private fun copyVendorTransaction(v: View) {
        // A null vendorTransaction copies an empty string.
        val vendorTransaction = paymentRec!!.vendorTransaction
        SystemFunctionUtil.copyText2ClipBoard(vendorTransaction ?: "", true)
    }

    private fun openRedirectUrl(v: View) {
        // Opens the shared web route with redirectUrl under the key "url"; this is reachable only
        // while nextBtn is visible.
        DRouter.build("/native/web_common").putExtra("url", paymentRec!!.redirectUrl).start()
    }

    // Opens the lazada main page with pageKey "repayment" and finishes this screen so it does not
    // remain underneath.
    private fun openRepaymentPage() {
        DRouter.build("/native/lazada_main_page").putExtra("pageKey", "repayment").start()
        this.finish()
    }

    override fun onBackPressed() {
        // The feedback dialog is shown unless feedbackSign is 1
        val isPaid = paymentRec?.feedbackSign == 1
        // A null paymentRec also compares unequal to 1, so the dialog is shown in that case too.
        if (!isPaid) {
            val dialog = FeedbackDialog(this)
            // Submitting uploads the chosen key and message and then dismisses. Every dismissal,
            // including one that follows a cancel, reaches the dismiss listener, so any exit from
            // the dialog leads to openRepaymentPage instead of super.onBackPressed.
            dialog.selectListener = { selectKey, feedbackMsg ->
                UpLoadFeedBack.upRepaymentFeedBack(selectKey, feedbackMsg)
                dialog.dismiss()
            }
            dialog.setOnCancelListener {
                dialog.dismiss()
            }
            dialog.setOnDismissListener {
                openRepaymentPage()
            }
            dialog.show()
        } else {
            // Only a record with feedbackSign equal to 1 gets the default back behaviour.
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.run {
            json = getStringExtra("json")
            bankLogo = getStringExtra("bankLogo")
        }
        // The TypeToken gives Gson the target type; a null json string yields a null result.
        paymentRec = Gson().fromJson<PaymentUserPayRec>(json, object : TypeToken<PaymentUserPayRec>() {}.type)
        // Returns before binding when nothing was parsed, leaving the layout unfilled.
        paymentRec ?: return
        bindDetail()
    }

}
