/*
 * Shows one paged list of the user's coupons for a single status taken from the fragment
 * arguments, and sends taps on unused or used coupons to other screens. onViewCreated fixes the
 * status. initView connects swipe-to-refresh, load-more and the empty view to the adapter, and
 * then getData fetches the first page. Each getData call cancels any request still running and
 * asks for pageIndex; on success it replaces or extends the adapter rows and advances pageIndex.
 * Pull-to-refresh is the only path that sets pageIndex back to 1.
 */
package com.teltedor.danabersama.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.CouponAvailableNew
import com.teltedor.danabersama.databinding.FragmentCouponBinding
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.network.api.HomePageApi
import com.teltedor.danabersama.ui.fragment.base.BaseBindingFragment
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.CustomLoadMoreView
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.NewCouponItemView

import io.reactivex.disposables.Disposable

/**
 * 卡券列表
 * */
class CouponFragment :
    BaseBindingFragment<FragmentCouponBinding>(FragmentCouponBinding::inflate) {

    /**
     * Holds the subscription of the latest couponList request so getData can cancel it before
     * starting another one.
     */
    var disposable: Disposable? = null
    private lateinit var adapter: CouponAdapter
    private var positionTag = "" // unused 未使用（默认）  used已使用 expired 已过期
    private var listCoupon = arrayListOf<CouponAvailableNew>()
    /**
     * The page to request next. It starts at 1, goes up by one after each successful response and
     * goes back to 1 only on pull-to-refresh.
     */
    private var pageIndex = 1
    private val pageSize = 10

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Argument 1 maps to used and 2 to expired. A missing bundle or any other value, including
        // the 0 that getInt returns for an absent key, gives unused.
        positionTag = when {
            arguments != null && arguments!!.getInt("positionTag") == 1 -> "used"
            arguments != null && arguments!!.getInt("positionTag") == 2 -> "expired"
            else -> "unused"
        }
        // initView must run before getData because the response callback uses adapter, a lateinit
        // field assigned in initView.
        initView()
        getData()
    }

    // 获取卡券列表
    private fun getData() {

        binding.refreshLayout.isRefreshing = true

        // Cancelling the older request keeps its slow reply from arriving after a newer one and
        // adding rows out of order or twice.
        if (disposable != null && disposable!!.isDisposed.not()) {
            disposable?.dispose()
        }

        startNetwork(
            createApi(HomePageApi::class.java).couponList(positionTag, pageIndex, pageSize),
            object : NetWorkCallBack<BaseResponseEntity<List<CouponAvailableNew>>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposable = d
                }

                override fun onResponseSuccess(response: BaseResponseEntity<List<CouponAvailableNew>>) {
                    super.onResponseSuccess(response)

                    // 不可见的情况 不渲染
                    if (isAdded.not()) return

                    binding.refreshLayout.isRefreshing = false

                    // The choice between replacing and appending follows the page number the
                    // server reports, not pageIndex. After a refresh pageIndex is 1 and the reply
                    // says page 1, so the rows are replaced and pageIndex becomes 2. The next
                    // load-more asks for page 2, and its rows are appended.
                    if (response.pagination?.currentPage == 1) {
                        listCoupon.clear()
                        adapter.setNewData(response.data)
                    } else {
                        adapter.addData(response.data!!)
                    }

                    // listCoupon mirrors what the adapter shows. It runs for every page; a page
                    // without data adds nothing.
                    listCoupon.addAll(response.data ?: emptyList())

                    bindLoadMoreView(response.pagination, adapter, pageSize)

                    pageIndex++
                }

                // Runs when the request ends, whether it succeeded or failed, so the spinner set
                // at the start of getData is cleared even when no data arrives.
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)

                    // 不可见的情况 不渲染
                    if (isAdded.not()) return

                    // 结束加载以及下拉刷新动画
                    binding.refreshLayout.isRefreshing = false
                }
            })
    }

    private fun initView() {
        // Swipe-to-refresh restarts paging at page 1. The load-more listener below calls getData
        // without a reset, so it fetches the next page.
        binding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            getData()
        }
        adapter = CouponAdapter(tag = positionTag)
        //recyclerView的设置
        binding.couponRv.layoutManager = LinearLayoutManager(context)
        binding.couponRv.adapter = adapter
        adapter.setOnLoadMoreListener({ getData() }, binding.couponRv)
        adapter.setLoadMoreView(CustomLoadMoreView())

        // Only the expired list gets the extra footer layout.
        if (positionTag == "expired") {
            adapter.setFooterView(
                LayoutInflater.from(context).inflate(
                    R.layout.coupon_adapter_footview, null
                )
            )
        }

        // The expired list has its own empty text, and the unused and used lists share the other
        // one.
        adapter.emptyView = EmptyView(mContext)
            .setEmptyContent(
                R.mipmap.no_coupon_statue_icon,
                if (positionTag == "expired") {
                    R.string.no_coupon_text_expired.res2String()
                } else {
                    R.string.no_coupon_text.res2String()
                }
            )
    }

    /**
     * money defaults to -1, so greying stays off unless a positive amount is passed, and this
     * fragment passes none. tag is the coupon status string and decides what a tap does.
     */
    class CouponAdapter(private var money: Long = -1, var tag: String = "") :
        BaseQuickAdapter<CouponAvailableNew, BaseViewHolder>(R.layout.coupon_list_item) {
        override fun convert(helper: BaseViewHolder, item: CouponAvailableNew) {
            val view = helper.getView<NewCouponItemView>(R.id.couponItem)
            view.setCouponView(item)
            // A coupon is greyed when a positive money is below its cash-loan request limit. For
            // example, money 500 with limit 1000 greys it, while a missing rule gives limit 0 and
            // the coupon is never greyed.
            if (money > 0 && money < (item.cashLoanUseRule?.requestAmountLimit ?: 0L)) {
                view.applyGreyTheme()
            }
            view.setCouponOnClick {
                // 未使用状态、现金贷卡券
                when {
                    tag == "unused" && item.applicableBusinessType == "cash_loan" -> {
                        DRouter.build("/native/credit_status").start()
                    }
                    // 未使用状态、消费贷卡券
                    tag == "unused" && item.applicableBusinessType == "consumption" -> {
                        DRouter.build("/native/web_common")
                            .putExtra("url", "/webui-m-misc/three-trade-record/index.html")
                            .start()
                    }
                    // 已使用、现金贷卡券
                    tag == "used" && item.applicableBusinessType == "cash_loan" -> {
                        DRouter.build("/native/main").putExtra("pageKey", "transaction").start()
                    }
                    //已使用、消费贷卡券
                    tag == "used" && item.applicableBusinessType == "consumption" -> {
                        DRouter.build("/native/main").putExtra("pageKey", "transaction").start()
                    }
                }
            }
        }
    }

}
