/*
 * Shows the home summary: credit limits and user name from one request, and the unpaid-bill
 * message and pay button from a second. loadData starts both requests at once, and each completion
 * turns the refresh indicator off, whichever finishes first. Data is loaded when the view is
 * created, on pull-to-refresh, and when a refresh event of type EVENT_REFRESH_LAZADA_HOME arrives.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.os.Bundle
import android.view.View
import app.api.RepaymentApi
import app.base.BaseFragment
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.LazadaCreditoInfo
import com.teltedor.danabersama.data.bean.LazadaUnpaidRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createLazadaApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.util.TextDecorator
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.gone
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.visible
import kotlinx.android.synthetic.main.fragment_lazada_home.*

class LazadaHomeFragment : BaseFragment() {

    private fun loadData() {
        // The indicator covers both requests started below; refreshLayout is reached with ?.
        // because loadData can also run from a delayed event post.
        refreshLayout?.isRefreshing = true
        startNetwork(
            createLazadaApi(RepaymentApi::class.java).getCreditInfo(),
            object :NetWorkCallBack<BaseResponseEntity<LazadaCreditoInfo>>(){
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    refreshLayout?.isRefreshing = false
                }

                override fun onResponseSuccess(response: BaseResponseEntity<LazadaCreditoInfo>) {
                    // Responses that arrive after the fragment is detached are dropped without
                    // touching the views.
                    if (!isAdded) return
                    val data = response.data
                    // A null data leaves the values already on screen unchanged.
                    if (data != null) {
                        tvMaxAmount.text = formatToMoney(data.availableCreditAmount)
                        tvUseAmount.text = formatToMoney(data.usedCreditAmount)
                        tvTotalAmount.text = res2String(R.string.home_total_limit, formatToMoney(data.totalCreditAmount))
                        tvUserName.text = data.userKrpName
                    }
                }

            }
        )
        startNetwork(createLazadaApi(RepaymentApi::class.java).getUnpaidRepayment(),object :NetWorkCallBack<BaseResponseEntity<LazadaUnpaidRec>>(){
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                refreshLayout?.isRefreshing = false
            }

            override fun onResponseSuccess(response: BaseResponseEntity<LazadaUnpaidRec>) {
                if (!isAdded) return
                val data = response.data
                if (data != null) {
                    // Null or empty unpaid bill numbers hide the pay button and show the no-bill
                    // message instead.
                    if (data.unpaidBillNumbers.isNullOrEmpty()){
                        btnPay.gone()
                        tvMsgRepayment.text = res2String(R.string.lazada_repayment_no_bill)
                    }else{
                        btnPay.visible()
                        // The listener captures this response's unpaidBillNumbers, so each refresh
                        // replaces it with the newest list.
                        btnPay.setOnClickListener {
                            DRouter.build("/native/faspay_lazada").putExtra(
                                "accountBillIds",data.unpaidBillNumbers).start()
                        }
                        // The formatted count and amount are put into the message, then the same
                        // strings are passed again to TextDecorator with the red color, so both
                        // calls must format the values identically.
                        val source = res2String(R.string.lazada_repayment_bill, data.unpaidBillNumCurrentMonth.toString(),formatToMoney(data.unpaidAmountCurrentMonth.toString()))
                        TextDecorator.decorate(tvMsgRepayment,source)
                            .setTextColor(R.color.lazada_red, data.unpaidBillNumCurrentMonth.toString())
                            .setTextColor(R.color.lazada_red, formatToMoney(data.unpaidAmountCurrentMonth.toString()))
                            .build()
                    }
                }
            }

        })

    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_lazada_home
    }

    override fun eventRefreshData(event: RefreshDataEvent) {
        super.eventRefreshData(event)
        // The reload is posted 200 ms later and only for EVENT_REFRESH_LAZADA_HOME; every event
        // type still reaches super.eventRefreshData first.
        rlContent?.postDelayed({
            if (event.eventType == RefreshDataEvent.EVENT_REFRESH_LAZADA_HOME){
                loadData()
            }
        },200)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
        refreshLayout.setOnRefreshListener {
            loadData()
        }
    }
}
