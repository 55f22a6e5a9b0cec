/*
 * Shows a paged list of investment records for one `finished` value, using a recycler view whose
 * adapter asks for the next page as the user scrolls. The flag is stored in the arguments by
 * `setFinished` before the view exists and read back in `onViewCreated`, which then sets up the
 * list and loads the first page. Each successful response either replaces or extends the adapter
 * data, depending on `pageIndex`, and then advances that index.
 */
package com.teltedor.danabersama.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.InvestmentRecordDetail
import com.teltedor.danabersama.databinding.FragmentNorriTecBinding
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.api.InvestApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.fragment.base.BaseBindingFragment
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.CustomLoadMoreView
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.adapter.base.NorriTecAdapter

class NorriTecFragment :
    BaseBindingFragment<FragmentNorriTecBinding>(FragmentNorriTecBinding::inflate) {

    /**
     * Starts at 1; page 1 replaces the list and later pages append, e.g. after page 1 succeeds the
     * index becomes 2.
     */
    private var pageIndex: Int = 1
    private var pageSize: Int = 20
    private var finished: Boolean = false
    private var adapter: NorriTecAdapter = NorriTecAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the default false is kept.
        finished = arguments?.getBoolean("finished") ?: finished
        initView()
        loadData()
    }

    private fun initView() {
        binding.norriTecRv.layoutManager = LinearLayoutManager(context)
        binding.norriTecRv.adapter = adapter
        // Load-more reuses `pageIndex`, which already points one past the last page received.
        adapter.setOnLoadMoreListener({ loadData() }, binding.norriTecRv)
        adapter.loadMoreView = CustomLoadMoreView()
        adapter.emptyView = EmptyView(mContext).setEmptyContent(R.mipmap.no_bill_icon,res2String(R.string.no_data_text))
    }

    fun refreshData(){
        // Going back to 1 makes the next response replace the adapter contents instead of
        // appending.
        pageIndex = 1
        loadData()
    }

    private fun loadData() {
        createApi<InvestApi>().norriTec(pageIndex,pageSize,finished).startNetwork(object :NetWorkCallBack<BaseResponseEntity<List<InvestmentRecordDetail>>>(){
            override fun onResponseSuccess(response: BaseResponseEntity<List<InvestmentRecordDetail>>) {
                // A reply arriving after the fragment is detached is dropped without touching the
                // adapter.
                if (!isAdded) return
                if (pageIndex == 1) {
                    adapter.setNewData(response.data)
                } else {
                    // A null data list on a later page throws here, unlike page 1.
                    adapter.addData(response.data!!)
                }
                bindLoadMoreView(response.pagination, adapter, pageSize, false)
                pageIndex++
            }
        })
    }

    /**
     * Replaces any existing arguments with a new Bundle, so it must run before the view is
     * created; returns this for chaining.
     */
    fun setFinished(finished : Boolean) : NorriTecFragment{
        var bundle = Bundle()
        bundle.putBoolean("finished",finished)
        arguments = bundle
        return this
    }
}
