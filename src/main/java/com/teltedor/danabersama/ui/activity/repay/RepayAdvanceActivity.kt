/*
 * Shows a paged list of prepayment bills. pageIndex holds the next page to request: page 1
 * replaces the adapter's data and later pages append to it. The adapter's load-more callback
 * requests the next page. Refresh events for repayment or VA cancellation reset pageIndex to 1 and
 * reload. bindLoadMoreView receives the response pagination and pageSize after each page.
 */
package com.teltedor.danabersama.ui.activity.repay

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.RepaymentAccountApi
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.PreRepaymentItem
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.adapter.RepayAdvanceAdapter
import com.teltedor.danabersama.widget.dialog.MessageDialog

/**
 * 还款预付款单列表
 */
@Router(uri = "/native/repayment_advance_list")
class RepayAdvanceActivity : BaseActivity() {

    /**
     * One adapter instance is shared by the RecyclerView setup and every page load.
     */
    private val adapter = RepayAdvanceAdapter()

    /**
     * 1-based page counter. After page 1 loads it becomes 2, so the next load-more requests page 2
     * and appends those rows.
     */
    private var pageIndex = 1

    /**
     * Sent to the API and also given to bindLoadMoreView, so both use the same page size.
     */
    private var pageSize = 10

    override fun getContentLayoutId(): Int {
        return R.layout.activity_repay_advance
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initTitleBar()
        initRecyclerView()
        loadBills(true)
    }

    private fun initTitleBar() {
        findViewById<TitleBar>(R.id.baseTitleBar)
                .setElevated(false)
                .setHeadBackground(R.color.color_bg_mine)
        findViewById<TitleBar>(R.id.baseTitleBar)
                .setTitleText(R.string.repay_advance_bill_title)
        // The title bar's right icon opens a help message dialog with a single acknowledge button.
        findViewById<TitleBar>(R.id.baseTitleBar)
                .findViewById<ImageView>(R.id.rightIv)
                .setBackgroundResource(R.mipmap.black_quest_icon)
        findViewById<TitleBar>(R.id.baseTitleBar)
                .findViewById<ImageView>(R.id.rightIv).setOnClickListener {
                    MessageDialog(this, contant = res2String(R.string.repay_advance_msg), btnText = res2String(R.string.understood)).show()
                }
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvList).adapter = adapter
        // Load-more fetches run without the blocking loading dialog.
        adapter.setOnLoadMoreListener({
            loadBills(false)
        }, findViewById(R.id.rvList))
        // The empty view is shown while the adapter holds no rows, for example after page 1
        // returns an empty list.
        adapter.setEmptyView(
                EmptyView(this).setEmptyContent(R.mipmap.no_bill_icon2, res2String(R.string.no_repay_bill))
        )
    }

    private fun loadBills(showLoading: Boolean) {
        // Only the first load shows the loading dialog, but dismissDialogs runs after every call
        // whether it succeeds or fails.
        if (showLoading) {
            showLoadingDialog()
        }
        startNetwork(createApi(RepaymentAccountApi::class.java).listPrepayments(
                pageIndex, pageSize
        ), object : NetWorkCallBack<BaseResponseEntity<List<PreRepaymentItem>>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                dismissDialogs()
                if (isError && pageIndex > 1) {
                    adapter.loadMoreFail()
                }
            }

            override fun onResponseSuccess(response: BaseResponseEntity<List<PreRepaymentItem>>) {
                // When data is null the method returns before pageIndex is incremented and before
                // bindLoadMoreView runs, so the next load asks for the same page again.
                if (response.data == null) {
                    if (pageIndex > 1) {
                        adapter.loadMoreFail()
                    }
                    return
                }
                if (pageIndex == 1) {
                    adapter.setNewData(response.data?.toMutableList())
                } else {
                    adapter.addData(response.data!!)
                }
                bindLoadMoreView(response.pagination, adapter, pageSize)
                // The counter advances only after the page has been bound.
                pageIndex++
            }
        })
    }

    override fun eventRefreshData(event: RefreshDataEvent) {
        super.eventRefreshData(event)
        if (event.eventType == RefreshDataEvent.EVENT_REFRESH_REPAYMENT ||
                event.eventType == RefreshDataEvent.EVENT_CANCEL_VA) {
            // Resetting to 1 makes the next successful response replace the whole list instead of
            // appending to it; this reload shows no loading dialog.
            pageIndex = 1
            loadBills(false)
        }
    }
}
