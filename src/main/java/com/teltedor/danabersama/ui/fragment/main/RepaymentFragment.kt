/*
 * Shows two bill lists under two tab headers: bills waiting for repayment, which can be checked,
 * and bills whose repayment is being processed. Each load first clears the selection and both
 * lists through resetState, then starts two independent requests. The first request fills the
 * waiting list, the remaining total and the relief banner. The second fills the in-progress list
 * and picks the tab. Checking waiting bills updates selectedBillIds, which enables the repay
 * button, drives the selected total from billsLists and is handed to the payment screen. Data
 * reloads when the view is created, when the fragment is shown again, on pull to refresh and on a
 * repayment refresh event.
 */
package com.teltedor.danabersama.ui.fragment.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.RepaymentAccountApi
import app.base.BaseFragment
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.BillsList
import com.teltedor.danabersama.data.bean.PayingBillRec
import com.teltedor.danabersama.data.bean.RepaymentListRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.EmptyView
import kotlinx.android.synthetic.main.fragment_repayment.*

class RepaymentFragment : BaseFragment() {

    // Holds the bills being processed, which appear only on tab 1.
    private val payingAdapter = PayingBillAdapter()
    // Holds the waiting bills, grouped, with per-bill checkboxes that report back through
    // setCallback.
    private val waitPayAdapter = RepaymentBillAdapter()

    //0等待还款 1还款处理中
    private var currentTab = 0

    // Each id is added on check and removed on uncheck, so the list holds the current selection in
    // check order. resetState empties it on every load.
    private val selectedBillIds = arrayListOf<String>()

    // Keeps the groups from the last waiting-bills response so the checkbox callback can look up
    // the amounts. A response with null data leaves the earlier value in place.
    private var billsLists: ArrayList<BillsList>? = null
    override fun getLayoutRes() = R.layout.fragment_repayment

    override fun eventRefreshData(event: RefreshDataEvent) {
        super.eventRefreshData(event)
        // Only the repayment refresh event triggers a reload here. Other event types get only the
        // base handling.
        if (event.eventType == RefreshDataEvent.EVENT_REFRESH_REPAYMENT) {
            refreshLayout?.isRefreshing = true
            loadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads each time the fragment becomes visible again after being hidden.
        if (!hidden) {
            loadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        loadData()
    }

    private fun switchTab(pageIndex: Int) {
        // Picking the current tab again does nothing. Because currentTab starts at 0, the first
        // switchTab(0) also does nothing, so the waiting tab's first look comes from the layout as
        // inflated.
        if (currentTab == pageIndex) {
            return
        }
        currentTab = pageIndex
        // The selected header gets the highlight color at 14sp and a visible underline. The other
        // header drops to 12sp with its underline INVISIBLE, so it keeps its space. The repay bar
        // linGoPay shows only on the waiting tab.
        if (pageIndex == 0) {
            //切换到等待还款
            tvWaitPay.setTextColor(res2Color(R.color.home_tab_text_color))
            tvWaitPay.textSize = 14f

            viewWaitPay.visibility = View.VISIBLE

            tvPaying.setTextColor(res2Color(R.color.home_msg_dialog_text_content))
            tvPaying.textSize = 12f

            viewPaying.visibility = View.INVISIBLE
            layoutWaitPay.visibility = View.VISIBLE
            rvPaying.visibility = View.GONE

            linGoPay.visibility = View.VISIBLE

        } else {
            //切换到还款处理中
            tvWaitPay.setTextColor(res2Color(R.color.home_msg_dialog_text_content))
            tvWaitPay.textSize = 12f

            viewWaitPay.visibility = View.INVISIBLE

            tvPaying.setTextColor(res2Color(R.color.home_tab_text_color))
            tvPaying.textSize = 14f

            viewPaying.visibility = View.VISIBLE
            layoutWaitPay.visibility = View.GONE
            rvPaying.visibility = View.VISIBLE

            linGoPay.visibility = View.GONE
        }
    }

    private fun initView() {
        btnGoRepayment.text = btnGoRepayment.text.toString().uppercase()
        refreshLayout.setOnRefreshListener { loadData() }
        linWaitPayBill.setOnClickListener { switchTab(0) }
        linPayingBill.setOnClickListener { switchTab(1) }
        btnGoRepayment.setOnClickListener {
            // Hands over the whole current selection as accountBillIds.
            DRouter.build("/native/faspay").putExtra("accountBillIds", selectedBillIds).start()
        }
        tvRepaymentHistory.setOnClickListener {
            DRouter.build("/native/repay_record").start()
        }

        rvWaitPay.layoutManager = LinearLayoutManager(context)
        rvWaitPay.adapter = waitPayAdapter
        rvPaying.layoutManager = LinearLayoutManager(context)
        rvPaying.adapter = payingAdapter

        // Both lists show the same image and text when empty.
        val imageRes = R.mipmap.no_bill_icon
        val tips = R.string.no_data_text.res2String()
        waitPayAdapter.emptyView = EmptyView(appContext).setEmptyContent(imageRes, tips)
        payingAdapter.emptyView = EmptyView(appContext).setEmptyContent(imageRes, tips)
        waitPayAdapter.setCallback { billId, isChecked ->
            if (isChecked) {
                selectedBillIds.add(billId)
            } else {
                selectedBillIds.remove(billId)
            }

            // The button is enabled, with the blue background, only while at least one bill is
            // checked.
            if (selectedBillIds.size > 0) {
                btnGoRepayment.isEnabled = true
                btnGoRepayment.setTextColor(res2Color(R.color.text_white_common))
                btnGoRepayment.setBackgroundResource(R.drawable.btn_blue_small)
            } else {
                btnGoRepayment.isEnabled = false
                btnGoRepayment.setTextColor(res2Color(R.color.text_white_common))
                btnGoRepayment.setBackgroundResource(R.drawable.common_bottom_button_disable_shape)
            }

            // The total is rebuilt over every group on each toggle rather than adjusted by one
            // bill, and a null amount counts as 0. For example, checked bills of 150000 and 50000
            // give 200000 before formatToMoney.
            var totalAmount = 0L
            billsLists?.forEach {
                it.billList?.forEach {
                    if (selectedBillIds.contains(it.billId)) {
                        totalAmount += (it.billAmount ?: 0L)
                    }
                }
            }

            tvALlAmount.text = "$totalAmount".formatToMoney()
        }

    }

    private fun loadData() {
        // Clears the old selection, totals and lists before the requests, so a reload never keeps
        // checks for bills that may have changed.
        resetState()
        refreshLayout?.isRefreshing = true
        // The two requests run independently, and each one's completion stops the refresh
        // indicator, so whichever finishes first clears it.
        startNetwork(createApi(RepaymentAccountApi::class.java).listRepaymentBills(), object : NetWorkCallBack<BaseResponseEntity<RepaymentListRec>>() {

            override fun onResponseSuccess(response: BaseResponseEntity<RepaymentListRec>) {
                super.onResponseSuccess(response)
                // The response can arrive after the fragment is detached. In that case its views
                // are left untouched.
                if (!isAdded) {
                    return
                }
                val data = response.data
                if (data != null) {
                    billsLists = data.billsLists
                    // Only a value of exactly 1 counts as true, so null or any other value hides
                    // the relief banner. The flag is also passed to the waiting adapter's
                    // setDisabled.
                    val hasAbatementBill = (data.hasAbatementBill == 1)
                    waitPayAdapter.setDisabled(hasAbatementBill)
                    waitPayAdapter.setNewData(data.billsLists)
                    tvAmount.text = "${data.remainTotalAmount}".formatToMoney()
                    if (hasAbatementBill) {
                        tvTopMsg.visibility = View.VISIBLE
                        tvTopMsg.setOnClickListener {
                            DRouter.build("/native/relief_repayment").start()
                        }
                    } else {
                        tvTopMsg.visibility = View.GONE
                    }
                }
            }

            // Runs after success or error, so the spinner stops either way.
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                refreshLayout?.isRefreshing = false
            }
        })

        startNetwork(createApi(RepaymentAccountApi::class.java).listRepayingBills(),
                object : NetWorkCallBack<BaseResponseEntity<List<PayingBillRec>>>() {
                    override fun onResponseSuccess(response: BaseResponseEntity<List<PayingBillRec>>) {
                        super.onResponseSuccess(response)
                        if (!isAdded) {
                            return
                        }
                        // With no bills in progress, the waiting tab is selected. Otherwise the
                        // view jumps to the processing tab.
                        if (response.data.isNullOrEmpty()) {
                            switchTab(0)
                        } else {
                            switchTab(1)
                        }
                        payingAdapter.setNewData(response.data)
                    }

                    override fun onNetWorkComplete(isError: Boolean) {
                        super.onNetWorkComplete(isError)
                        refreshLayout?.isRefreshing = false
                    }
                })

    }

    private fun resetState() {
        // Returns the bottom bar to the same disabled look the checkbox callback uses when nothing
        // is selected, and shows both amounts as a plain 0.
        selectedBillIds.clear()
        tvALlAmount.text = "0"
        tvAmount.text = "0"
        btnGoRepayment.isEnabled = false
        waitPayAdapter.setNewData(null)
        payingAdapter.setNewData(null)
        tvTopMsg.visibility = View.GONE
        btnGoRepayment.setTextColor(res2Color(R.color.text_white_common))
        btnGoRepayment.setBackgroundResource(R.drawable.common_bottom_button_disable_shape)
    }

}
