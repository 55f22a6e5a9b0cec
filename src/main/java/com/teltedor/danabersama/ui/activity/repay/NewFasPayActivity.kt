/*
 * Shows what a repayment costs and lets the user pay it through a chosen payment channel. On
 * creation the screen reads bill, order, abatement and recharge ids from the launching intent and
 * asks the repayment API for the amounts. Only after that call finishes, on success or error, does
 * it load the channel list, so channel filtering uses whatever vaAmount the first call stored. The
 * repay button is wired only once channels arrive. Pressing it sends the same ids plus balance,
 * vaAmount and the selected channel, then routes to a success or detail screen.
 */
package com.teltedor.danabersama.ui.activity.repay

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.google.gson.Gson
import com.kredito.fintek.R
import com.teltedor.danabersama.controller.sdk.antisdk.AntiHelper
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.PaymentChannelRec
import com.teltedor.danabersama.data.bean.PaymentUserPayRec
import com.teltedor.danabersama.data.bean.RepaymentApplySub
import com.teltedor.danabersama.data.bean.RepaymentTypeRec
import com.teltedor.danabersama.data.bean.RepaymentTypeSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.StatusBarUtil
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.DashedLineDecoration
import com.teltedor.danabersama.widget.adapter.PaymentChannelAdapter
import app.api.RepaymentAccountApi
import kotlinx.android.synthetic.main.activity_new_fas_pay.*
import org.greenrobot.eventbus.EventBus

@Router(uri = "/native/faspay")
class NewFasPayActivity : BaseActivity() {

    /**
     * Request ids are copied from the intent extras in onCreate; any of them may end up null if
     * the caller left it out, and all are passed unchanged to both getTypeDetail and repay.
     */
    private var accountBillIds: java.util.ArrayList<String>? = java.util.ArrayList()
    private var financeOrderId: String? = null
    private var financeOrderIds: java.util.ArrayList<String>? = java.util.ArrayList()
    private var abatementId: String? = null
    private var rechargeRepaymentId: String? = null
    /**
     * Set from the type-detail response and sent back in the repay request; vaAmount also drives
     * the channel filter and is handed to the adapter.
     */
    var balance: Long? = null
    var vaAmount: Long? = null

    val adapter = PaymentChannelAdapter()

    /**
     * Backs the adapter, and the adapter's selected position is used as an index into this list,
     * so its order must match the data given to setNewData.
     */
    var paymentChannels = ArrayList<PaymentChannelRec>()

    override fun getContentLayoutId(): Int {
        return R.layout.activity_new_fas_pay
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // Extras must be read before loadRepaymentInfo runs, because the request bodies are built
        // from these fields.
        intent?.run {
            accountBillIds = this.getStringArrayListExtra("accountBillIds")
            financeOrderId = this.getStringExtra("financeOrderId")
            financeOrderIds = this.getStringArrayListExtra("financeOrderIds")
            abatementId = this.getStringExtra("abatementId")
            rechargeRepaymentId = this.getStringExtra("rechargeRepaymentId")
        }
        setupViews()
        loadRepaymentInfo()
    }

    private fun loadRepaymentInfo() {
        showLoadingDialog()
        val api = createApi(RepaymentAccountApi::class.java)
        startNetwork(
            api.getTypeDetail(
                RepaymentTypeSub(
                    accountBillIds,
                    abatementId,
                    financeOrderId,
                    financeOrderIds,
                    rechargeRepaymentId
                )
            ),
            object : NetWorkCallBack<BaseResponseEntity<RepaymentTypeRec>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<RepaymentTypeRec>) {
                    super.onResponseSuccess(response)
                    // Null data leaves every amount view and the button label untouched.
                    response.data?.run {
                        tvWaitPayAmount.text = this.billAmount.toString().formatToMoney()
                        this@NewFasPayActivity.balance = this.balance
                        this@NewFasPayActivity.vaAmount = this.vaAmount
                        // Optional rows appear only for positive amounts, and a null amount counts
                        // as 0; for example, a discountAmount of 0 or null hides the row, while
                        // 15000 shows it.
                        if ((this.discountAmount ?: 0) > 0) {
                            linDiscountAmount.visibility = View.VISIBLE
                            tvDiscountAmount.text = res2String(R.string.rp, discountAmount.toString().formatToMoney())
                        } else {
                            linDiscountAmount.visibility = View.GONE
                        }
                        if ((couponAmount ?: 0) > 0) {
                            linCouponAmount.visibility = View.VISIBLE
                            tvCouponAmount.text = res2String(R.string.rp, couponAmount.toString().formatToMoney())
                        } else {
                            linCouponAmount.visibility = View.GONE
                        }
                        // Unlike the discount and coupon rows, the balance row is never hidden
                        // here; it is only made visible when balance is above 0.
                        if ((balance ?: 0) > 0) {
                            linBalance.visibility = View.VISIBLE
                            tvBalance.text = res2String(R.string.rp, balance.toString().formatToMoney())
                        }
                        if ((vaAmount ?: 0) > 0) {
                            // With a VA amount but no balance, for example vaAmount 50000 and
                            // balance 0, lineShouldPay is hidden while the should-pay row is still
                            // shown.
                            if ((balance ?: 0) == 0L) {
                                lineShouldPay.visibility = View.GONE
                            }

                            linShouldPay.visibility = View.VISIBLE
                            tvShouldPayAmount.text = res2String(R.string.rp, vaAmount.toString().formatToMoney())

                        }

                        // Only a hasFullDeduction of exactly 1 hides the channel list and uses the
                        // go-to-repay label; any other value, including null, shows the list with
                        // the next-step label.
                        if (this.hasFullDeduction != null && this.hasFullDeduction == 1) {
                            btnRepayment.text = R.string.popu_btn_go_to_repay.res2String().uppercase()
                            rvBankList.visibility = View.GONE
                        } else {
                            btnRepayment.text = R.string.next_step_bt.res2String().uppercase()
                            rvBankList.visibility = View.VISIBLE
                        }
                    }
                }

                // Channels are fetched here rather than in onResponseSuccess, so they load even
                // when the detail call fails; the loading dialog opened above stays up until
                // loadPaymentChannels completes.
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    loadPaymentChannels()
                }
            },
        )
    }

    private fun loadPaymentChannels() {
        val api = createApi(RepaymentAccountApi::class.java)
        startNetwork(
            api.listPaymentChannels(),
            object : NetWorkCallBack<BaseResponseEntity<List<PaymentChannelRec>>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<List<PaymentChannelRec>>) {
                    super.onResponseSuccess(response)
                    rvBankList.layoutManager = LinearLayoutManager(this@NewFasPayActivity)
                    rvBankList.adapter = adapter
                    rvBankList.addItemDecoration(DashedLineDecoration(R.color.gray_faspay_line))
                    adapter.setBalance(vaAmount)
                    paymentChannels.addAll(response.data ?: emptyList())
                    // A vaAmount above 2500000 removes the channel whose code is faspay_707 before
                    // the list reaches the adapter. For example, 3000000 drops it, while exactly
                    // 2500000 or a null vaAmount keeps it. Only the last matching item is removed.
                    if ((vaAmount ?: 0) > 2500000) {
                        var bniItem: PaymentChannelRec? = null
                        paymentChannels.forEach {
                            if (it.code == "faspay_707") {
                                bniItem = it
                            }
                        }
                        bniItem?.let { paymentChannels.remove(it) }
                    }
                    adapter.setNewData(paymentChannels)
                    // The button gets its click handler only here, so it does nothing until
                    // channels have loaded successfully.
                    btnRepayment.setOnClickListener { _ -> submitRepayment() }
                }

                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    // Closes the dialog that loadRepaymentInfo opened, whether or not this request
                    // failed.
                    dismissDialogs()
                }
            },
        )
    }

    private fun setupViews() {
        // The custom header replaces the base title bar, so the spacer view is sized to the status
        // bar height.
        statueBarView.layoutParams.height = StatusBarUtil.getStatusBarHeight()
        baseTitleBar.visibility = View.GONE
        ivBack.setOnClickListener { finish() }
        ivTop.setBackgroundResource(R.drawable.faspay_top_bg_blue)
        btnRepayment.setBackgroundResource(R.drawable.btn_blue)
    }

    private fun submitRepayment() {
        showLoadingDialog()
        // An empty list returns before any request, since there would be no selected channel to
        // index.
        if (paymentChannels.size == 0) {
            return
        }
        // The adapter's selected position indexes paymentChannels directly, so it must lie within
        // that list's range.
        val paymentChannel = paymentChannels[adapter.getSelectedPosition()].code
        val paymentChannelName = paymentChannels[adapter.getSelectedPosition()].name
        val supplier = paymentChannels[adapter.getSelectedPosition()].supplier
        val api = createApi(RepaymentAccountApi::class.java)
        startNetwork(
            api.repay(
                RepaymentApplySub(
                    accountBillIds = accountBillIds,
                    abatementId = abatementId,
                    financeOrderId = financeOrderId,
                    financeOrderIds = financeOrderIds,
                    rechargeRepaymentId = rechargeRepaymentId,
                    repaymentBalance = balance,
                    vaRepaymentAmount = vaAmount,
                    paymentChannel = paymentChannel,
                    paymentChannelName = paymentChannelName,
                    paymentVendor = supplier
                )
            ),
            object : NetWorkCallBack<BaseResponseEntity<PaymentUserPayRec>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<PaymentUserPayRec>) {
                    super.onResponseSuccess(response)
                    response.data?.run {
                        // 上报风控场景
                        AntiHelper.reportScene(1009)

                        // After a repay response that carries data, subscribers to the repayment
                        // refresh event are told to reload.
                        EventBus.getDefault().post(RefreshDataEvent(RefreshDataEvent.EVENT_REFRESH_REPAYMENT))

                        // A full deduction, value 1, opens the success screen without finishing
                        // this activity.
                        if (this.hasFullDeduction != null && this.hasFullDeduction == 1) {
                            DRouter.build("/native/repayment_success").start()
                        } else {
                            // The whole response is serialized to JSON with Gson and passed along
                            // with the selected channel's image, and this screen then finishes so
                            // that going back skips it.
                            DRouter.build("/native/faspay_detail")
                                .putExtra("json", Gson().toJson(response.data))
                                .putExtra("bankLogo", paymentChannels[adapter.getSelectedPosition()].img)
                                .start()
                            finish()
                        }
                    }
                }

                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    dismissDialogs()
                }
            },
        )
    }
}
