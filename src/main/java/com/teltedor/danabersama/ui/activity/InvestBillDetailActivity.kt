/*
 * Shows investment bill details. Two totals come from intent extras, and a paginated transaction
 * list is filled by swipe-to-refresh and load-more. All requests share currentPage: a refresh
 * resets it to 1, load-more uses it as is, and each success sets it to the server's page plus one.
 * A response for page 1 replaces the adapter data, and any later page is appended.
 */
package com.teltedor.danabersama.ui.activity

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.R.id
import com.teltedor.danabersama.data.bean.TransactionRecordDetail
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.formatToMoneyJuta
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.MySwipeRefreshLayout
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.CustomLoadMoreView
import com.teltedor.danabersama.widget.adapter.TransactionRecordAdapter

import app.api.InvestApi

@Router(uri = "/native/invest_bill_detial")
class InvestBillDetailActivity : BaseActivity() {

    /**
     * Sent as the page size on every request and also passed to bindLoadMoreView.
     */
    private var pageSize = 40

    /**
     * The "0" defaults apply only without an intent. getStringExtra overwrites them otherwise,
     * possibly with null.
     */
    private var refundedAmount: String? = "0"
    private var refundingAmount: String? = "0"

    private fun initViews() {
        findViewById<TitleBar>(id.baseTitleBar).setTitle(R.string.main_invest_bill_detail_title)

        // The totals are set once from the extras, and later requests do not update them.
        findViewById<TextView>(id.tvPendingPayment).text = formatToMoneyJuta(refundingAmount)
        findViewById<TextView>(id.tvAlreadyRefund).text = formatToMoneyJuta(refundedAmount)

        findViewById<MySwipeRefreshLayout>(id.refreshLayout).setOnRefreshListener {
            // Resetting to page 1 makes the next response report page 1, so the list is replaced
            // rather than appended.
            currentPage = 1
            requestBills()
        }


        findViewById<RecyclerView>(id.billDetailRv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(id.billDetailRv).adapter = adapter
        adapter.setOnLoadMoreListener(
            {
                requestBills()
            }, findViewById(id.billDetailRv)
        )
        adapter.setLoadMoreView(CustomLoadMoreView())

        adapter.setEmptyView(
            EmptyView(this).setEmptyContent(
                R.mipmap.no_bill_icon,
                res2String(R.string.no_data_text)
            )
        )
    }

    private var currentPage = 1
    private val adapter = TransactionRecordAdapter()

    private fun requestBills() {
        val requestApi = createApi(InvestApi::class.java).getTransactionRecords(currentPage, pageSize)
        requestApi.startNetwork(object :
            NetWorkCallBack<BaseResponseEntity<List<TransactionRecordDetail>>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                // Refreshing stops on both error and success, whichever action started the
                // request.
                findViewById<MySwipeRefreshLayout>(id.refreshLayout)?.setRefreshing(false)
                dismissDialogs()
            }

            override fun onResponseSuccess(response: BaseResponseEntity<List<TransactionRecordDetail>>) {
                // Replace versus append is decided by the page the server reports, not by the
                // local currentPage.
                if (response.pagination?.currentPage == 1) {
                    adapter.setNewData(response.data as MutableList<TransactionRecordDetail>?)
                } else {
                    adapter.addData(response.data!!)
                }

                bindLoadMoreView(response.pagination, adapter, pageSize)
                // Example: if the server reports page 2, the next load-more asks for page 3.
                currentPage = response.pagination!!.currentPage + 1
            }
        })
    }

    override fun getContentLayoutId(): Int {
        return R.layout.invest_bill_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            refundedAmount = it.getStringExtra("refundedAmount")
            refundingAmount = it.getStringExtra("refundingAmount")
        }
        initViews()
        // The loading dialog is shown only for the first load. Refresh and load-more rely on their
        // own indicators, while dismissDialogs runs after every request.
        showLoadingDialog()
        requestBills()
    }
}
