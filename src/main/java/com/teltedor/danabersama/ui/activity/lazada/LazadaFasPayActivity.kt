/*
 * Shows the repayment summary for the bill IDs passed in the intent, lists payment channels and
 * submits a repayment through the chosen one. onCreate reads the IDs, sets up the views and starts
 * a chain of calls: the detail request always triggers the channel request when it finishes, and
 * the channel request closes the loading dialog opened by the first. balance and vaAmount from the
 * detail response are kept in fields, where they filter channels and fill the repay request. The
 * pay button gets its listener only after channels load, and a successful repay posts a refresh
 * event before routing to a success or detail page.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.google.gson.Gson
import com.kredito.fintek.R
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.PaymentChannelRec
import com.teltedor.danabersama.data.bean.PaymentUserPayRec
import com.teltedor.danabersama.data.bean.RepaymentApplySub
import com.teltedor.danabersama.data.bean.RepaymentTypeRec
import com.teltedor.danabersama.data.bean.RepaymentTypeSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createLazadaApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.StatusBarUtil
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.DashedLineDecoration
import com.teltedor.danabersama.widget.adapter.PaymentChannelAdapter
import app.api.RepaymentApi
import kotlinx.android.synthetic.main.activity_new_fas_pay.*
import org.greenrobot.eventbus.EventBus

/**
 * FasPay 支付页面 Lazada
 */

@Router(uri = "/native/faspay_lazada")
class LazadaFasPayActivity : BaseActivity() {
    /**
     * Null until the detail response arrives; later sent unchanged in the repay request.
     */
    var balance: Long? = null
    /**
     * Amount shown as the sum to pay; it also drives the adapter and the channel filter in
     * loadPaymentChannels.
     */
    var vaAmount: Long? = null
    /**
     * Replaced by the intent extra in onCreate, so it becomes null when that extra is absent.
     */
    private var accountBillIds: ArrayList<String>? = arrayListOf()

    val adapter = PaymentChannelAdapter()
    /**
     * Order must match the adapter's rows, because submitRepayment indexes this list by the
     * adapter's selected position.
     */
    val channels = ArrayList<PaymentChannelRec>()

    override fun getContentLayoutId() = R.layout.activity_new_fas_pay

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            accountBillIds = it.getStringArrayListExtra("accountBillIds")
        }
        initViews()
        // Starts the request chain; channels are fetched only after this call completes.
        loadRepaymentInfo()
    }

    /**
     * 获取 支付界面信息
     */
    private fun loadRepaymentInfo() {
        // Stays visible across both requests and is closed in loadPaymentChannels' completion
        // callback.
        showLoadingDialog()
        val repaymentApi = createLazadaApi(RepaymentApi::class.java).getRepayDetail(RepaymentTypeSub(accountBillIds))
        startNetwork(repaymentApi, object : NetWorkCallBack<BaseResponseEntity<RepaymentTypeRec>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                // Runs in the completion callback, so channels load even when the detail request
                // fails.
                loadPaymentChannels()
            }

            override fun onResponseSuccess(response: BaseResponseEntity<RepaymentTypeRec>) {
                super.onResponseSuccess(response)
                response.data?.run {
                    tvWaitPayAmount.text = formatToMoney(billAmount.toString())
                    // The qualified labels copy the response's same-named properties into the
                    // activity fields.
                    this@LazadaFasPayActivity.balance = this@run.balance
                    this@LazadaFasPayActivity.vaAmount = this@run.vaAmount

                    // 应还金额
                    if ((this@run.vaAmount ?: 0L) > 0L) {
                        // With no balance row below, the separator line is hidden.
                        if ((this@run.balance ?: 0L) == 0L) {
                            lineShouldPay.visibility = View.GONE
                        }
                        linShouldPay.visibility = View.VISIBLE
                        tvShouldPayAmount.text = res2String(R.string.rp, formatToMoney(this@run.vaAmount.toString()))
                    }

                    // 折扣金额
                    if ((this@run.discountAmount ?: 0L) > 0L) {
                        linDiscountAmount.visibility = View.VISIBLE
                        tvDiscountAmount.text = res2String(R.string.rp, formatToMoney(this@run.discountAmount.toString()))
                    } else linDiscountAmount.visibility = View.GONE

                    // 优惠券金额
                    if ((this@run.couponAmount ?: 0L) > 0L) {
                        linCouponAmount.visibility = View.VISIBLE
                        tvCouponAmount.text = res2String(R.string.rp, formatToMoney(this@run.couponAmount.toString()))
                    } else linCouponAmount.visibility = View.GONE

                    // There is no else branch, so a zero or null balance leaves the row in its
                    // layout state.
                    if ((this@run.balance ?: 0L) > 0L) {
                        linBalance.visibility = View.VISIBLE
                        tvBalance.text = res2String(R.string.rp, formatToMoney(this@run.balance.toString()))
                    }

                    // A value of 1 means no channel is needed: the list is hidden and the button
                    // reads as going to repay.
                    if (hasFullDeduction != null && hasFullDeduction == 1) {
                        btnRepayment.text = res2String(R.string.popu_btn_go_to_repay).uppercase()
                        rvBankList.visibility = View.GONE
                    } else {
                        btnRepayment.text = res2String(R.string.next_step_bt).uppercase()
                        rvBankList.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * 初始化银行列表
     */
    private fun loadPaymentChannels() {
        val repaymentApi = createLazadaApi(RepaymentApi::class.java).listPaymentChannels()
        startNetwork(repaymentApi, object : NetWorkCallBack<BaseResponseEntity<List<PaymentChannelRec>>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                dismissDialogs()
            }

            override fun onResponseSuccess(response: BaseResponseEntity<List<PaymentChannelRec>>) {
                super.onResponseSuccess(response)
                // Layout manager, adapter and decoration are attached only when the channel
                // request succeeds.
                rvBankList.layoutManager = LinearLayoutManager(this@LazadaFasPayActivity)
                rvBankList.adapter = adapter
                rvBankList.addItemDecoration(DashedLineDecoration(R.color.gray_faspay_line))
                adapter.setBalance(vaAmount)
                // A null payload adds nothing, leaving an empty list.
                channels.addAll(response.data ?: listOf())
                // The check is strictly greater: 2500000 keeps the faspay_707 channel, 2500001
                // removes its last occurrence.
                if ((vaAmount ?: 0L) > 2500000L) {
                    val p = channels.lastOrNull { it.code == "faspay_707" }
                    p?.run {
                        channels.remove(this)
                    }
                }
                adapter.setNewData(channels)
                // Attached here so a tap can never reach submitRepayment before channels exist.
                btnRepayment.setOnClickListener {
                    submitRepayment()
                }
            }
        })
    }

    /**
     * 视图初始化
     */
    private fun initViews() {
        // Sizes the spacer view to the status bar because the base title bar is hidden.
        statueBarView.layoutParams.height = StatusBarUtil.getStatusBarHeight()
        baseTitleBar.visibility = View.GONE
        ivBack.setOnClickListener {
            finish()
        }
        ivTop.setBackgroundResource(R.drawable.faspay_top_bg_blue)
        btnRepayment.setBackgroundResource(R.drawable.btn_blue)
    }

    /**
     * 提交申请还款
     */
    private fun submitRepayment() {
        showLoadingDialog()
        // With no channels there is nothing to index, so it returns before any request.
        if (channels.size == 0) return
        // Assumes the adapter's selected position is a valid index into channels.
        val bankCode = channels[adapter.getSelectedPosition()].code
        val bankName = channels[adapter.getSelectedPosition()].name
        val vendor = channels[adapter.getSelectedPosition()].supplier
        //lazada 项目还款 信息
        val repayInfo = RepaymentApplySub(
            accountBillIds, "", "", null, "",
            balance, vaAmount, vendor, bankCode, bankName
        )
        // The request carries the bill IDs, the stored balance and vaAmount, and the selected
        // channel's supplier, code and name.
        val repaymentApi = createLazadaApi(RepaymentApi::class.java).repay(repayInfo)
        startNetwork(repaymentApi, object : NetWorkCallBack<BaseResponseEntity<PaymentUserPayRec>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                dismissDialogs()
            }

            override fun onResponseSuccess(response: BaseResponseEntity<PaymentUserPayRec>) {
                super.onResponseSuccess(response)
                response.data?.run {
                    // Posted before routing, for every response that has data.
                    EventBus.getDefault().post(RefreshDataEvent(RefreshDataEvent.EVENT_REFRESH_LAZADA_REPAYMENT))
                    if (this.hasFullDeduction != null && this.hasFullDeduction == 1) {
                        DRouter.build("/native/repayment_success")
                            .putExtra("isLoginLazada", true)
                            .start()
                    } else {
                        // The whole payload goes to the detail page as JSON, with the logo of the
                        // same selected channel.
                        DRouter.build("/native/faspay_detail_lazada")
                            .putExtra("json", Gson().toJson(response.data))
                            .putExtra("bankLogo", channels[adapter.getSelectedPosition()].img)
                            .start()
                        finish()
                    }
                }
            }
        })
    }

}
