/*
 * Shows the Lazada repayment screen with two tabs: unpaid bills, which the user can tick to build
 * a repayment, and bills currently being paid. Each load first clears the selection, the amounts
 * and both lists, then starts two requests one after another. The unpaid-bill response fills the
 * wait-pay list, keeps billsLists for totalling and shows the remaining amount. The paying-bill
 * response fills the paying list and picks the tab. Ticking bills updates selectedBillIds, which
 * sets the button state, the selected total and the ids handed to the payment route. Loads run
 * when the view is created, when the fragment is shown again, on swipe and on two refresh events.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.BillsList
import com.teltedor.danabersama.data.bean.PayingBillRec
import com.teltedor.danabersama.data.bean.RepaymentListRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createLazadaApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.MySwipeRefreshLayout
import app.api.RepaymentApi
import app.base.BaseFragment

class LazadaRepaymentFragment : BaseFragment() {
    //tab选择
    private var currentPage = 0

    /**
     * Lists the bills already being paid and is filled by the listRepayingBills response.
     */
    private val payingAdapter = PayingBillAdapter()

    /**
     * Lists unpaid bills with tick boxes; its check listener in initView maintains
     * selectedBillIds.
     */
    private val waitPayAdapter = RepaymentBillAdapter()

    private fun switchTab(newPageIndex: Int) {
        // The early return keeps repeated taps on the current tab from restyling the views.
        if (currentPage == newPageIndex) {
            return
        }
        currentPage = newPageIndex
        // Tab 0 enlarges and colours the wait-pay title, shows its underline, the wait-pay section
        // and the go-pay bar, and hides the paying list; the else branch is the exact mirror.
        if (currentPage == 0) {
            requireView().findViewById<TextView>(R.id.tvWaitPay).setTextColor(res2Color(com.kredito.fintek.R.color.home_tab_text_color))
            requireView().findViewById<TextView>(R.id.tvWaitPay).setTextSize(14f)
            requireView().findViewById<View>(R.id.viewWaitPay).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvPaying).setTextColor(res2Color(com.kredito.fintek.R.color.home_msg_dialog_text_content))
            requireView().findViewById<TextView>(R.id.tvPaying).setTextSize(12f)
            requireView().findViewById<View>(R.id.viewPaying).visibility = View.INVISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.layoutWaitPay).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvPaying).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.linGoPay).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tvWaitPay).setTextColor(res2Color(com.kredito.fintek.R.color.home_msg_dialog_text_content))
            requireView().findViewById<TextView>(R.id.tvWaitPay).setTextSize(12f)
            requireView().findViewById<View>(R.id.viewWaitPay).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.tvPaying).setTextColor(res2Color(com.kredito.fintek.R.color.home_tab_text_color))
            requireView().findViewById<TextView>(R.id.tvPaying).setTextSize(14f)
            requireView().findViewById<View>(R.id.viewPaying).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.layoutWaitPay).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvPaying).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.linGoPay).visibility = View.GONE
        }
    }

    private fun initView() {
        // Uppercases whatever text the button already has.
        requireView().findViewById<Button>(R.id.btnGoRepayment).text =
            requireView().findViewById<Button>(R.id.btnGoRepayment).text.toString().uppercase()

        requireView().findViewById<MySwipeRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener { refreshFromSwipe() }

        requireView().findViewById<LinearLayout>(R.id.linWaitPayBill).setOnClickListener {
            onWaitPayClick(it)
        }

        requireView().findViewById<LinearLayout>(R.id.linPayingBill).setOnClickListener {
            onPayingClick(it)
        }

        requireView().findViewById<Button>(R.id.btnGoRepayment).setOnClickListener {
            onGoRepayClick(it)
        }

        //点击还款记录
        requireView().findViewById<TextView>(R.id.tvRepaymentHistory).setOnClickListener {
            onRecordClick(it)
        }

        requireView().findViewById<RecyclerView>(R.id.rvWaitPay).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvWaitPay).adapter = waitPayAdapter

        requireView().findViewById<RecyclerView>(R.id.rvPaying).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvPaying).adapter = payingAdapter

        waitPayAdapter.setEmptyView(
            EmptyView(appContext).setEmptyContent(
                com.kredito.fintek.R.mipmap.no_bill_icon,
                res2String(com.kredito.fintek.R.string.no_data_text)
            )
        )

        payingAdapter.setEmptyView(
            EmptyView(appContext).setEmptyContent(
                com.kredito.fintek.R.mipmap.no_bill_icon,
                res2String(com.kredito.fintek.R.string.no_data_text)
            )
        )

        // Runs on each tick or untick with the bill's id and new state; the button and the total
        // are recomputed from the whole selection every time instead of being adjusted by one
        // bill.
        waitPayAdapter.setOnCheckListener { billId, ticked ->
            if (ticked) {
                selectedBillIds.add(billId)
            } else {
                selectedBillIds.remove(billId)
            }
            // The button is enabled only while at least one bill is ticked; the text colour is the
            // same in both branches and only the background changes.
            if (selectedBillIds.size > 0) {
                requireView().findViewById<Button>(R.id.btnGoRepayment).isEnabled = true
                requireView().findViewById<Button>(R.id.btnGoRepayment)
                    .setTextColor(res2Color(com.kredito.fintek.R.color.text_white_common))
                requireView().findViewById<Button>(R.id.btnGoRepayment)
                    .setBackgroundResource(com.kredito.fintek.R.drawable.btn_blue_small)
            } else {
                requireView().findViewById<Button>(R.id.btnGoRepayment).isEnabled = false
                requireView().findViewById<Button>(R.id.btnGoRepayment)
                    .setTextColor(res2Color(com.kredito.fintek.R.color.text_white_common))
                requireView().findViewById<Button>(R.id.btnGoRepayment)
                    .setBackgroundResource(com.kredito.fintek.R.drawable.common_bottom_button_disable_shape)
            }
            // Sums billAmount over every bill in every group of billsLists whose id is selected,
            // and null amounts count as 0. Example: ticked ids A and C with amounts 1500 and 2500
            // give 4000, which is shown through formatToMoney("4000").
            var totalAmount = 0L
            // While billsLists is still null, the loop is skipped and the total stays 0.
            billsLists?.run {
                for (liste in this) {
                    liste.billList?.run {
                        for (bill in this) {
                            if (selectedBillIds.contains(bill.billId)) {
                                totalAmount += bill.billAmount?.toLong() ?: 0
                            }
                        }
                    }
                }
            }
            requireView().findViewById<TextView>(R.id.tvALlAmount).text =
                formatToMoney(totalAmount.toString())
        }
    }

    private fun refreshFromSwipe() {
        loadNetData()
    }

    private fun onWaitPayClick(view: View) {
        switchTab(0)
    }

    private fun onPayingClick(view: View) {
        switchTab(1)
    }

    private fun onGoRepayClick(view: View) {
        // Hands the current selectedBillIds list to the payment route under the key
        // accountBillIds.
        val request = DRouter.build("/native/faspay_lazada").putExtra("accountBillIds", selectedBillIds)
        request.start()
    }

    private fun onRecordClick(view: View) {
        // Opens the repayment record route with no extras.
        DRouter.build("/native/repay_record_lazada").start()
    }

    private fun loadNetData() {
        // Clearing first keeps the selections and totals from earlier data out of the new lists,
        // where those bill ids may no longer exist.
        resetViews()
        requireView().findViewById<MySwipeRefreshLayout>(R.id.refreshLayout)?.setRefreshing(true)
        // Neither request waits for the other, so their responses may arrive in either order.
        startNetwork(createLazadaApi(RepaymentApi::class.java).listRepaymentBills(),
            object :
                NetWorkCallBack<BaseResponseEntity<RepaymentListRec>>() {
                override fun onResponseSuccess(baseResponse: BaseResponseEntity<RepaymentListRec>) {
                    super.onResponseSuccess(baseResponse)
                    // The response can arrive after the fragment has been removed, and then the
                    // requireView calls below would throw.
                    if (!isAdded) {
                        return
                    }
                    // A null data body leaves the views as resetViews left them.
                    baseResponse.data?.run {
                        // Kept so that the check listener can total the amounts of the ticked
                        // bills.
                        this@LazadaRepaymentFragment.billsLists = this.billsLists
                        waitPayAdapter.setNewData(this.billsLists)
                        requireView().findViewById<TextView>(R.id.tvAmount).text =
                            formatToMoney(remainTotalAmount.toString())
                    }
                }

                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    // Goes through the nullable view property, so nothing happens once the view is
                    // gone. Each of the two requests clears the refreshing state, so the spinner
                    // stops when the first of them finishes.
                    this@LazadaRepaymentFragment.view?.findViewById<MySwipeRefreshLayout>(R.id.refreshLayout)
                        ?.setRefreshing(false)
                }
            })

        startNetwork(createLazadaApi(RepaymentApi::class.java).listRepayingBills(),
            object :
                NetWorkCallBack<BaseResponseEntity<List<PayingBillRec>>>() {
                override fun onResponseSuccess(baseResponse: BaseResponseEntity<List<PayingBillRec>>) {
                    // This is the same attachment check as in the unpaid-bill response.
                    super.onResponseSuccess(baseResponse)
                    if (!isAdded) {
                        return
                    }
                    // show the paying tab when there are bills being paid
                    if (baseResponse.data?.let { it as Collection<*> }?.isEmpty() == false) {
                        switchTab(1)
                    } else {
                        switchTab(0)
                    }
                    payingAdapter.setNewData(baseResponse.data)
                }

                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    this@LazadaRepaymentFragment.view?.findViewById<MySwipeRefreshLayout>(R.id.refreshLayout)
                        ?.setRefreshing(false)
                }
            })
    }

    private fun resetViews() {
        // Runs before every load and also disables the button, so the button stays off until a
        // bill is ticked in the new data.
        selectedBillIds.clear()
        requireView().findViewById<TextView>(R.id.tvALlAmount).text = "0"
        requireView().findViewById<TextView>(R.id.tvAmount).text = "0"
        requireView().findViewById<Button>(R.id.btnGoRepayment).isEnabled = false
        waitPayAdapter.setNewData(null)
        payingAdapter.setNewData(null)
        requireView().findViewById<TextView>(R.id.tvTopMsg).visibility = View.GONE
        requireView().findViewById<Button>(R.id.btnGoRepayment)
            .setTextColor(res2Color(com.kredito.fintek.R.color.text_white_common))
        requireView().findViewById<Button>(R.id.btnGoRepayment)
            .setBackgroundResource(com.kredito.fintek.R.drawable.common_bottom_button_disable_shape)
    }

    override fun getLayoutRes(): Int {
        return com.kredito.fintek.R.layout.fragment_repayment
    }

    /**
     * Unpaid bill groups from the latest response, each with its own billList; null until the
     * first response that has data.
     */
    private var billsLists: ArrayList<BillsList>? = null

    /**
     * Ids of the ticked unpaid bills in tick order; cleared on every load and sent as
     * accountBillIds.
     */
    private val selectedBillIds: ArrayList<String> = ArrayList()

    override fun eventRefreshData(event: RefreshDataEvent) {
        super.eventRefreshData(event)
        // Only the repayment and home refresh events reload the lists; every other event type only
        // reaches the base handler.
        if (event.eventType == RefreshDataEvent.EVENT_REFRESH_LAZADA_REPAYMENT ||
            event.eventType == RefreshDataEvent.EVENT_REFRESH_LAZADA_HOME
        ) {
            requireView().findViewById<MySwipeRefreshLayout>(R.id.refreshLayout)?.setRefreshing(true)
            loadNetData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fetches both lists again each time the fragment becomes visible.
        if (!hidden) {
            loadNetData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and adapters are attached before the first load fills them.
        initView()
        loadNetData()
    }
}
