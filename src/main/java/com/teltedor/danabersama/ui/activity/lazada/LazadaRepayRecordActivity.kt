/*
 * Shows the user's repayment records as a paged list. onCreate attaches the adapter and requests
 * the first page. Each successful response either replaces or appends the adapter data, depending
 * on the server's current page, and then advances page. The adapter's load-more callback calls
 * loadRecords again, which reads the updated page.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.RepayRecordItem
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createLazadaApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.EmptyView
import app.api.RepaymentApi
import kotlinx.android.synthetic.main.activity_repayment_bill_record.*

@Router(uri = "/native/repay_record_lazada")
class LazadaRepayRecordActivity : BaseActivity() {

    override fun getContentLayoutId(): Int = R.layout.activity_repayment_bill_record

    // Next page to request; it starts at 1 and is set to the server's currentPage + 1 after each
    // successful load.
    private var page: Int = 1
    private var pageSize: Int = 30
    private var adapter = RepayRecordAdapter()

    private fun initViews() {
        baseTitleBar.setTitleRes(R.string.pf_repay_record).setElevated(false)
        recycleView.apply {
            layoutManager = LinearLayoutManager(this@LazadaRepayRecordActivity)
            adapter = this@LazadaRepayRecordActivity.adapter
        }
        adapter.setEmptyView(EmptyView(this).setEmptyContent(R.mipmap.no_bill_icon, res2String(R.string.no_data_text)))
        // Load-more reuses loadRecords, which reads page at call time rather than when the
        // listener was registered.
        adapter.setOnLoadMoreListener({
            loadRecords()
        }, recycleView)
    }

    private fun loadRecords() {
        val api = createLazadaApi(RepaymentApi::class.java)
        startNetwork(api.listRepayRecords(page, pageSize), object : NetWorkCallBack<BaseResponseEntity<List<RepayRecordItem>>>() {
            override fun onResponseSuccess(response: BaseResponseEntity<List<RepayRecordItem>>) {
                super.onResponseSuccess(response)
                try {
                    // The choice follows the server's currentPage, not the local page. Page 1
                    // replaces the list, and any later page appends; for example, page 2 with 30
                    // items is added after the first 30.
                    if (response.pagination?.currentPage == 1) {
                        adapter.setNewData(response.data)
                    } else {
                        adapter.addData(response.data!!)
                    }
                    bindLoadMoreView(response.pagination, adapter, pageSize)
                    // For example, currentPage 2 sets page to 3. Any exception in this block,
                    // including missing pagination or data, is caught and printed and leaves page
                    // unchanged.
                    page = response.pagination?.currentPage!! + 1
                } catch (e: Exception) {
                    e.printStackTrace()
                    adapter.loadMoreFail()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        // Runs after initViews so the adapter is attached before the first data arrives.
        loadRecords()
    }

}
