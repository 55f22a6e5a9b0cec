/*
 * Shows the details of one repayment payment record that arrives through the router as a JSON
 * string extra, plus a separate bank logo extra. onCreate parses the JSON with Gson into
 * paymentRec before initViews runs, because initViews reads it throughout. initViews hides the
 * shared title bar in favour of the layout's own back and copy controls, picks channel-specific
 * hint panels, and appends one detail row for each optional value that is present. Leaving the
 * screen always routes to the main page's repayment tab; unless the record's feedbackSign is 1, a
 * feedback dialog is shown first and the navigation happens when it closes.
 */
package com.teltedor.danabersama.ui.activity.repay

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.PaymentUserPayRec
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.SystemFunctionUtil
import com.teltedor.danabersama.util.StatusBarUtil
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.formatTimeMillis2DetailDate2
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.loadImage
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.UpLoadFeedBack
import com.teltedor.danabersama.widget.StretchView
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.createLeftRightView
import com.teltedor.danabersama.widget.dialog.FeedbackDialog

/**
 * 还款付款详情
 */
@Router(uri = "/native/faspay_detail")
class PayDetailActivity : BaseActivity() {

    /**
     * Parsed record, set once in onCreate and then read by every view binding and by
     * onBackPressed.
     */
    private var paymentRec: PaymentUserPayRec? = null

    override fun getContentLayoutId(): Int {
        return R.layout.activity_pay_detail
    }

    /**
     * Raw "json" intent extra; it is only used as the Gson input for paymentRec.
     */
    private var json: String? = ""

    /**
     * Value of the "bankLogo" extra, passed to loadImage for ivBank; it travels beside the JSON
     * rather than inside it.
     */
    private var bankLogo: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let {
            json = it.getStringExtra("json")
            bankLogo = it.getStringExtra("bankLogo")
        }
        // The anonymous TypeToken subclass captures the full type for Gson; for this non-generic
        // class it resolves to the same Type as the class itself.
        val type = object : TypeToken<PaymentUserPayRec>() {}.type
        paymentRec = Gson().fromJson<PaymentUserPayRec>(json, type)

        // Runs after parsing because initViews dereferences paymentRec with !!.
        initViews()
    }

    private fun initViews() {
        // Sizes the spacer view to the system status bar height, because the layout draws its own
        // header in place of the hidden TitleBar.
        findViewById<View>(R.id.statueBarView).layoutParams.height = StatusBarUtil.getStatusBarHeight()
        findViewById<TitleBar>(R.id.baseTitleBar).visibility = View.GONE

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }

        // Copies the same vendorTransaction value that is shown in tvVa; a null value is copied as
        // an empty string.
        findViewById<ImageView>(R.id.ivCopy).setOnClickListener {
            SystemFunctionUtil.copyText2ClipBoard(paymentRec!!.vendorTransaction ?: "", true)
        }

        // nextBtn is shown only when redirectUrl is non-empty, so its click handler below only
        // runs when there is a URL to open in the web_common page.
        if (paymentRec!!.redirectUrl.isNullOrEmpty()) {
            findViewById<Button>(R.id.nextBtn).visibility = View.GONE
        } else {
            findViewById<Button>(R.id.nextBtn).visibility = View.VISIBLE
        }

        findViewById<Button>(R.id.nextBtn).setOnClickListener {
            DRouter.build("/native/web_common")
                    .putExtra("url", paymentRec!!.redirectUrl)
                    .start()
        }
        // The payment channel code selects extra UI. "2" only shows a toast. "702" and "801" show
        // cardRemind and fill the three StretchViews with their own title and content strings. Any
        // other code, including null, hides cardRemind.
        when (paymentRec!!.paymentChannel) {
            "2" -> {
                ToastUtils.showToast(res2String(R.string.faspay_detail_toast))
            }
            "702" -> {
                findViewById<RelativeLayout>(R.id.cardRemind).visibility = View.VISIBLE
                findViewById<StretchView>(R.id.stretchView1).setTitleAndContent(
                        res2String(R.string.repayment_bca_title1),
                        res2String(R.string.repayment_bca_content1)
                )
                findViewById<StretchView>(R.id.stretchView2).setTitleAndContent(
                        res2String(R.string.repayment_bca_title2),
                        res2String(R.string.repayment_bca_content2)
                )
                findViewById<StretchView>(R.id.stretchView3).setTitleAndContent(
                        res2String(R.string.repayment_bca_title3),
                        res2String(R.string.repayment_bca_content3)
                )
            }
            "801" -> {
                findViewById<RelativeLayout>(R.id.cardRemind).visibility = View.VISIBLE
                findViewById<StretchView>(R.id.stretchView1).setTitleAndContent(
                        res2String(R.string.repayment_bni_title1),
                        res2String(R.string.repayment_bni_content1)
                )
                findViewById<StretchView>(R.id.stretchView2).setTitleAndContent(
                        res2String(R.string.repayment_bni_title2),
                        res2String(R.string.repayment_bni_content2)
                )
                findViewById<StretchView>(R.id.stretchView3).setTitleAndContent(
                        res2String(R.string.repayment_bni_title3),
                        res2String(R.string.repayment_bni_content3)
                )
            }
            else -> findViewById<RelativeLayout>(R.id.cardRemind).visibility = View.GONE
        }

        // Each optional row is appended to linBillDetail in a fixed order: source order number,
        // apply amount, coupon amount, discount amount, then balance.
        paymentRec?.let {
            findViewById<TextView>(R.id.tvBillNum).text = it.applyOrderNumber

            // The source order number row is added only when the value is not null and not blank.
            if (!it.sourceOrderNumber.isNullOrBlank()) {
                findViewById<LinearLayout>(R.id.linBillDetail).addView(
                        createLeftRightView(
                                this, res2String(R.string.abatement_num),
                                it.sourceOrderNumber ?: ""
                        )
                )
            }

            // A null amount counts as 0, so its row is skipped. For example, couponAmount null or
            // 0 adds nothing, while 5000 adds a boxed money row with the value
            // formatToMoneyRp("5000").
            if ((it.repaymentApplyAmount ?: 0L) > 0) {
                findViewById<LinearLayout>(R.id.linBillDetail).addView(
                    createLeftRightView(
                        this,
                        res2String(R.string.repay_apply_amount),
                        formatToMoneyRp(it.repaymentApplyAmount.toString()),
                        isBox = true,
                        isMoney = true
                    )
                )
            }

            if ((it.couponAmount ?: 0L) > 0) {
                findViewById<LinearLayout>(R.id.linBillDetail).addView(
                    createLeftRightView(
                        this,
                        res2String(R.string.repay_coupon_amount),
                        formatToMoneyRp(it.couponAmount.toString()),
                        isBox = true,
                        isMoney = true
                    )
                )
            }

            if ((it.discountAmount ?: 0L) > 0) {
                findViewById<LinearLayout>(R.id.linBillDetail).addView(
                    createLeftRightView(
                        this,
                        res2String(R.string.repay_coupon_amount),
                        formatToMoneyRp(it.discountAmount.toString()),
                        isBox = true,
                        isMoney = true
                    )
                )
            }

            if ((it.balance ?: 0L) > 0) {
                findViewById<LinearLayout>(R.id.linBillDetail).addView(
                    createLeftRightView(
                        this,
                        res2String(R.string.repay_freeze_amount),
                        formatToMoneyRp(it.balance.toString()),
                        isBox = true,
                        isMoney = true
                    )
                )
            }
            // The fixed fields are always written, whatever optional rows were added above.
            findViewById<TextView>(R.id.tvVa).text = it.vendorTransaction
            findViewById<TextView>(R.id.tvPayAmount).text = formatToMoneyRp(it.vaAmount.toString())
            // expireTime is formatted by formatTimeMillis2DetailDate2 and shown as the payment
            // time.
            findViewById<TextView>(R.id.tvPayTime).text = formatTimeMillis2DetailDate2(it.expireTime)
            loadImage(this, findViewById(R.id.ivBank), bankLogo)
            findViewById<TextView>(R.id.tvBankName).text = it.paymentChannelName ?: ""
        }
    }

    /**
     * Handles both the system back action and the ivBack click. b is null when paymentRec is null,
     * and null is not true, so that case also shows the feedback dialog.
     */
    override fun onBackPressed() {
        val b =
            paymentRec?.let { it.feedbackSign != null && it.feedbackSign == 1 }
        if (b == true) {
            openRepaymentMain()
        } else {
            val dialog = FeedbackDialog(this)
            // Choosing an option uploads the key and message, then dismisses the dialog.
            // Cancelling also dismisses it. Every way of closing therefore reaches the dismiss
            // listener, which performs the single navigation.
            dialog.selectListener = { selectKey, feedbackMsg ->
                UpLoadFeedBack.upRepaymentFeedBack(selectKey, feedbackMsg)
                dialog.dismiss()
            }
            dialog.setOnCancelListener {
                dialog.dismiss()
            }
            dialog.setOnDismissListener {
                openRepaymentMain()
            }
            dialog.show()
        }
    }

    /**
     * The main page opens on its "repayment" tab. finish() then removes this screen so that going
     * back does not return to it.
     */
    private fun openRepaymentMain() {
        DRouter.build("/native/main").putExtra("pageKey", "repayment").start()
        finish()
    }
}
