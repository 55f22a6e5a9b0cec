/*
 * Lists past repayments page by page: onCreate sets up the list and fetches the first page, and
 * the adapter's load-more hook calls the same loader for later pages. Each response either
 * replaces the list, on page one, or is appended to it. The next page number comes from the
 * server's pagination, not from a local count.
 */
package com.teltedor.danabersama.ui.activity.repay

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.RepayRecordItem
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.EmptyView
import app.api.RepaymentAccountApi
import kotlinx.android.synthetic.main.activity_repayment_bill_record.*

@Router(uri = "/native/repay_record")
class RepayRecordActivity : BaseActivity() {
    // Next page to request. It changes only after a successful response, so a failed load asks for
    // the same page again on the next load-more.
    private var pageNum = 1
    private var pageSize = 30
    private val adapter = RepaymentRecordAdapter()

    override fun getContentLayoutId(): Int = R.layout.activity_repayment_bill_record

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        loadRecords()
    }

    private fun initView() {
        baseTitleBar.setTitleText(R.string.pf_repay_record).setElevated(false)

        recycleView.layoutManager = LinearLayoutManager(this)
        recycleView.adapter = adapter
        adapter.setEmptyView(EmptyView(this).setEmptyContent(R.mipmap.no_bill_icon, res2String(R.string.no_data_text)))
        adapter.setOnLoadMoreListener({ loadRecords() }, recycleView)
    }

    private fun loadRecords() {
        startNetwork(createApi(RepaymentAccountApi::class.java).listRepayRecords(pageNum, pageSize), object : NetWorkCallBack<BaseResponseEntity<List<RepayRecordItem>>>() {
            override fun onResponseSuccess(response: BaseResponseEntity<List<RepayRecordItem>>) {
                super.onResponseSuccess(response)
                // Page one replaces the data so the empty view set in initView can show. Later
                // pages are appended.
                if (response.pagination?.currentPage == 1) {
                    adapter.setNewData(response.data)
                } else {
                    adapter.addData(response.data!!)
                }
                bindLoadMoreView(response.pagination, adapter, pageSize)
                // For example, a response with currentPage 2 makes the next request ask for page
                // 3.
                pageNum = response.pagination?.currentPage!! + 1
            }
        })
    }

}
