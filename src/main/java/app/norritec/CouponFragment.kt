/*
 * Shows one page-by-page list of coupons in a RecyclerView, filtered by a coupon type that is
 * chosen from the "positionTag" argument. onViewCreated sets the type, builds the adapter in
 * initViews and starts the first request. Pull-to-refresh resets pageNo to 1 and load-more keeps
 * it, and both go through loadCoupons. pageNo, couponList and disposable are shared by these
 * calls: each successful response advances pageNo, and a new request disposes the one still
 * running. CouponAdapter draws each coupon and decides where a tap leads from the type and the
 * business type.
 */
package app.norritec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.CouponApi
import app.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.CouponAvailableNew
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.CustomLoadMoreView as LoadMoreView
import com.teltedor.danabersama.widget.NewCouponItemView
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_coupon.*

class CouponFragment : BaseFragment() {

    // Holds the subscription of the latest coupon request, set in onSubscribe, so the next
    // loadCoupons call can cancel it.
    var disposable: Disposable? = null
    // Becomes "unused", "used" or "expired" in onViewCreated; initViews reads it, so it must be
    // set before initViews runs.
    private var couponType = ""
    // Mirrors the adapter's data: it is cleared and refilled on page 1 and appended to on later
    // pages.
    private var couponList: ArrayList<CouponAvailableNew> = ArrayList()
    // Next page to request; it starts at 1 and only advances after a successful response.
    private var pageNo = 1
    private val pageSize = 10


    private fun loadCoupons() {
        // The spinner also shows for load-more requests; onNetWorkComplete hides it again whether
        // or not the request failed.
        refreshLayout.isRefreshing = true
        // Cancel a previous request that is still running
        if (disposable?.isDisposed != true) {
            disposable?.dispose()
        }
        startNetwork(
            createApi(CouponApi::class.java)
                .getCouponList(couponType, pageNo, pageSize),
            object : NetWorkCallBack<BaseResponseEntity<List<CouponAvailableNew>>>() {
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    // Uses a safe call because the view may already be destroyed when the request
                    // ends.
                    refreshLayout?.isRefreshing = false
                }

                override fun onResponseSuccess(response: BaseResponseEntity<List<CouponAvailableNew>>) {
                    super.onResponseSuccess(response)
                    // The fragment may have been detached while the request ran, and touching its
                    // views then would fail.
                    if (!isAdded) {
                        return
                    }
                    refreshLayout.isRefreshing = false
                    // A response for page 1 replaces the list, so a pull-to-refresh drops stale
                    // rows. Any other page, for example page 3 after two pages are shown, is
                    // appended.
                    if (response.pagination?.currentPage == 1) {
                        couponList.clear()
                        adapter!!.setNewData(response.data)
                    } else {
                        adapter!!.addData(response.data!!)
                    }
                    couponList.addAll(response.data!!)
                    bindLoadMoreView(response.pagination, adapter, pageSize)
                    // pageNo only advances here, so a failed request leaves it unchanged and the
                    // next load-more asks for the same page again.
                    pageNo++
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    this@CouponFragment.disposable = d
                }
            })
    }

    private var adapter: CouponAdapter?=null
    private fun initViews() {
        refreshLayout.setOnRefreshListener { reloadFirstPage() }
        // The type becomes the adapter tag, so tap routing matches the tab. money keeps its
        // default of -1, so the grey theme in convert never applies here.
        adapter = CouponAdapter(tag = couponType)
        couponRv.layoutManager = LinearLayoutManager(context)
        couponRv.adapter = adapter
        // Load-more calls loadNextPage, which reuses pageNo as the last success left it.
        adapter!!.setOnLoadMoreListener({ loadNextPage() }, couponRv)
        adapter!!.setLoadMoreView(LoadMoreView())
        // Only the expired tab gets the extra footer layout.
        if (couponType == "expired") {
            adapter!!.setFooterView(
                LayoutInflater.from(context).inflate(R.layout.coupon_adapter_footview, null)
            )
        }
        adapter!!.setEmptyView(
            EmptyView(appContext).setEmptyContent(
                R.mipmap.no_coupon_statue_icon,
                res2String(if (couponType == "expired") R.string.no_coupon_text_expired else R.string.no_coupon_text)
            )
        )

    }

    private fun reloadFirstPage() {
        pageNo = 1
        loadCoupons()
    }

    private fun loadNextPage() {
        loadCoupons()
    }

    // When money is positive, a coupon whose request amount limit is above it is greyed out; tag
    // decides where a tap leads.
    class CouponAdapter(private val money: Long = -1, private val tag: String = "") :
        BaseQuickAdapter<CouponAvailableNew, BaseViewHolder>(R.layout.coupon_list_item) {

        /**
         * A tap only navigates when tag is "unused" or "used" and the business type is "cash_loan"
         * or "consumption". Any other pair, including every expired coupon, ignores the tap.
         */
        private fun onCouponClick(item: CouponAvailableNew, view: View) {
            if (tag == "unused"&& item.applicableBusinessType=="cash_loan") {
                DRouter.build("/native/credit_status").start()
            } else if (tag == "unused"&& item.applicableBusinessType=="consumption") {
                DRouter.build("/native/web_common")
                    .putExtra(
                        "url",
                        "/webui-m-misc/three-trade-record/index.html"
                    )
                    .start()
            }else if (tag == "used"&& item.applicableBusinessType=="cash_loan") {
                DRouter.build("/native/main")
                    .putExtra("pageKey", "transaction")
                    .start()
            }
            else if (tag == "used"&& item.applicableBusinessType=="consumption") {
                DRouter.build("/native/main")
                    .putExtra("pageKey", "transaction")
                    .start()
            }
        }

        override fun convert(helper: BaseViewHolder, item: CouponAvailableNew) {
            val newCouponItemView = helper.getView<NewCouponItemView>(R.id.couponItem)
            with(newCouponItemView) {
               setCouponView(item)
                if (money > 0) {
                    // A coupon with no cash-loan rule counts as limit 0 and so never turns grey.
                    // Example: money 500 with limit 1000 gives grey; limit 400 stays normal.
                    val limit = item.cashLoanUseRule?.requestAmountLimit ?: 0L
                    if (money < limit) {
                        applyGreyTheme()
                    }
                }

                setCouponOnClick {
                    onCouponClick(item, it)
                }
            }
        }
    }


    override fun getLayoutRes() = R.layout.fragment_coupon

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Maps the tab index to the type sent to the server. A missing argument, or an index other
        // than 0, 1 or 2, falls back to "unused".
        couponType = when (arguments?.getInt("positionTag")) {
            0 -> "unused"
            1 -> "used"
            2 -> "expired"
            else -> "unused"
        }
        // initViews must run after couponType is set, since the adapter tag, the footer and the
        // empty text depend on it.
        initViews()
        loadCoupons()
    }

}
