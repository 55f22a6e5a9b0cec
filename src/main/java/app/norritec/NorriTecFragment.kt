/*
 * Shows a paged list of investment orders, filtered by a finished flag that withFinished stores in
 * the arguments and onViewCreated reads back. onViewCreated connects the RecyclerView to
 * NorriTecAdapter, then requests the first page. Each successful response either replaces or
 * appends the adapter's rows depending on pageNum, hands paging state to bindLoadMoreView, and
 * advances pageNum. Load-more and reload both go through requestData, so pageNum is the one cursor
 * they share.
 */
package app.norritec

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.InvestApi
import app.base.BaseFragment
import app.norritec.adapter.NorriTecAdapter
import com.kredito.fintek.R
import com.teltedor.danabersama.R as TeltedorR
import com.teltedor.danabersama.data.bean.InvestmentRecordDetail
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.CustomLoadMoreView as LoadMoreView

class NorriTecFragment : BaseFragment() {
    /**
     * Filled by findCachedView and emptied when the view is destroyed, so views from a destroyed
     * layout are not returned after the view is recreated.
     */
    val recordViewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun clearViewCache() {
        recordViewCache.clear()
    }

    private var finished = false

    /**
     * One-based page cursor: a value of 1 makes the next response replace the list, and every
     * successful response increments it.
     */
    private var pageNum: Int = 1
    private val pageSize: Int = 20
    private val adapter = NorriTecAdapter()

    /**
     * Looked up on each access; the cast throws when the lookup returns null, so this is usable
     * only between onViewCreated and onDestroyView.
     */
    private val norriTecRv: RecyclerView
        get() = findCachedView(TeltedorR.id.norriTecRv) as RecyclerView

    override fun getLayoutRes(): Int = R.layout.fragment_invest_record

    // Looks a view up in the fragment's root view, caching the ones found.
    fun findCachedView(id: Int): View? {
        recordViewCache[id]?.let { return it }
        // Returns null when the fragment has no view or the id is absent, and caches nothing in
        // that case, so a later call searches again.
        val found = view?.findViewById<View>(id) ?: return null
        recordViewCache[id] = found
        return found
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            finished = it.getBoolean("finished")
        }
        initRecyclerView()
        requestData()
    }

    private fun initRecyclerView() {
        norriTecRv.layoutManager = LinearLayoutManager(context)
        norriTecRv.adapter = adapter
        adapter.setOnLoadMoreListener({ onLoadMore() }, norriTecRv)
        adapter.setLoadMoreView(LoadMoreView())
        adapter.setEmptyView(EmptyView(appContext).setEmptyContent(R.mipmap.no_bill_icon, res2String(R.string.no_data_text)))
    }

    private fun onLoadMore() {
        requestData()
    }

    private fun requestData() {
        createApi(InvestApi::class.java)
            .getInvestmentOrders(pageNum, pageSize, finished)
            .startNetwork(object : NetWorkCallBack<BaseResponseEntity<List<InvestmentRecordDetail>>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<List<InvestmentRecordDetail>>) {
                    // The response can arrive after the fragment has been removed; returning here
                    // leaves the adapter untouched in that case.
                    if (!isAdded) return
                    if (pageNum == 1) {
                        adapter.setNewData(response.data)
                    } else {
                        adapter.addData(response.data!!)
                    }
                    bindLoadMoreView(
                        response.pagination,
                        adapter,
                        pageSize,
                        false
                    )
                    // Example: after the first page arrives pageNum becomes 2, so the next
                    // load-more requests page 2 with pageSize 20 and appends the result.
                    pageNum++
                }
            })
    }

    fun reload() {
        // Resetting to 1 makes the next success call setNewData, so the list is replaced instead
        // of appended to.
        pageNum = 1
        requestData()
    }

    fun withFinished(finished: Boolean): NorriTecFragment {
        // Replaces any existing arguments; onViewCreated reads the flag back, and
        // Bundle.getBoolean yields false when the key is missing.
        arguments = Bundle().apply { putBoolean("finished", finished) }
        return this
    }
}
