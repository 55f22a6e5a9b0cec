/*
 * Lists investment products page by page with pull-to-refresh and load-more, switching between the
 * product list and an empty view. loadData requests the page in pageIndex. Its callback then
 * replaces or appends adapter rows, chooses content or empty, and advances pageIndex, and the
 * request's completion stops the spinner. A reload from page 1 happens when the view is created
 * and again each time the fragment is shown. Certain refresh events only mark the UI as needing a
 * refresh.
 */
package com.teltedor.danabersama.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.InvestProduct
import com.teltedor.danabersama.databinding.FragmentInvestBinding
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.network.api.InvestApi
import com.teltedor.danabersama.ui.fragment.base.BaseBindingFragment
import com.teltedor.danabersama.widget.CustomLoadMoreView
import com.teltedor.danabersama.widget.adapter.InvestProductAdapter

class InvestFragment : BaseBindingFragment<FragmentInvestBinding>(FragmentInvestBinding::inflate) {

    /**
     * Created together with the fragment, so the loadData call in onViewCreated can fill it even
     * though initView attaches it to the list afterwards.
     */
    private var adapter = InvestProductAdapter()

    private var pageIndex = 1
    private var pageSize = 20

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData(true)
        initView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden.not()) {
            loadData(true)
        }
    }

    /**
     * isRefresh true resets paging to page 1 and shows the spinner. The default false requests
     * whatever page pageIndex holds.
     */
    private fun loadData(isRefresh: Boolean = false) {
        if (isAdded.not()) return
        if (isRefresh) {
            pageIndex = 1
            binding.refreshLayout.isRefreshing = true
        }

        // The needs-refresh mark is set to false on every load, and eventRefreshData sets it to
        // true for certain events.
        setNeedRefreshUI(false)

        startNetwork(
            createApi(InvestApi::class.java).investProductList(pageIndex, pageSize),
            object : NetWorkCallBack<BaseResponseEntity<List<InvestProduct>>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<List<InvestProduct>>) {

                    if (isAdded.not()) return

                    // 数据为空视为 无数据
                    if (response.data.isNullOrEmpty().not() || pageIndex != 1) {
                        showContent()
                    } else {
                        showEmpty()
                    }

                    // Here the choice between replacing and appending follows the local pageIndex,
                    // not a page number from the server.
                    if (pageIndex == 1) {
                        adapter.setNewData(response.data)
                    } else {
                        adapter.addData(response.data!!)
                    }

                    bindLoadMoreView(response.pagination, adapter, pageSize, false)

                    pageIndex++
                }

                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    if (isAdded.not()) return
                    binding.refreshLayout.isRefreshing = false

                    // A failed request shows the empty view only when no rows are loaded, so a
                    // failed load-more leaves the existing rows on screen.
                    if (isError) {
                        if (adapter.data.size == 0) {
                            showEmpty()
                        }
                    }

                }
            })
    }

    private fun showEmpty() {
        if (isAdded.not()) return
        binding.topCard.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.investProductRv.visibility = View.GONE
    }

    private fun showContent() {
        if (isAdded.not()) return
        binding.emptyView.visibility = View.GONE
        // showEmpty and showContent both hide topCard, so it stays hidden whichever state is
        // shown.
        binding.topCard.visibility = View.GONE
        binding.investProductRv.visibility = View.VISIBLE
    }

    private fun initView() {
        binding.refreshLayout.apply {
            setOnRefreshListener {
                // The swipe gesture already shows the spinner, so this only resets pageIndex and
                // calls loadData without isRefresh.
                pageIndex = 1
                loadData()
            }
        }

        binding.investProductRv.layoutManager = LinearLayoutManager(context)
        binding.investProductRv.adapter = adapter
        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.setOnLoadMoreListener({ loadData() }, binding.investProductRv)
    }

    override fun eventRefreshData(event: RefreshDataEvent) {
        super.eventRefreshData(event)
        // Login success, loan success and token failure mark the UI as needing a refresh; other
        // event types are ignored here.
        if (event.eventType == RefreshDataEvent.EVENT_FOR_LOGIN_SUCCESS
            || event.eventType == RefreshDataEvent.EVENT_FOR_LOAN_SUCCESS
            || event.eventType == RefreshDataEvent.EVENT_FOR_TOKEN_FAILURE
        ) {
            setNeedRefreshUI(true)
        }
    }

}
