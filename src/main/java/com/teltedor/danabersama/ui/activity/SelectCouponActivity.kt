/*
 * Lists the coupons usable for a product and amount received as extras, and hands the chosen one
 * back to the caller through setResult. onCreate reads the extras, builds the list with its empty
 * view, starts the request, and sets up a title bar whose help icon opens a web page. The
 * request's Disposable is kept so that a new load cancels one still running. Under the "coupon"
 * key the caller gets either a CouponAvailableNew or an empty string for "no coupon", so the
 * caller must handle both types.
 */
package com.teltedor.danabersama.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.CouponAvailableNew
import com.teltedor.danabersama.data.bean.CouponAvailableNewSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.NewCouponItemView
import app.api.CouponApi
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_select_coupon.*

/**
 * 选择优惠券页面
 */
@Router(uri = "/native/select_coupon")
class SelectCouponActivity : BaseActivity() {

    // Set in onSubscribe for the current request; loadCoupons disposes it if it is still active
    // before starting another.
    var disposable: Disposable? = null
    //进入该页面时传入的目标产品id
    private var productId: String = ""
    //进入该页面时传入的订单金额
    private var money: Long = -1

    // Created in initList, which onCreate runs before loadCoupons, so the non-null assertions used
    // later find it set.
    private var adapter: CouponAdapter? = null

    override fun getContentLayoutId(): Int {
        return R.layout.activity_select_coupon
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.apply {
            // A missing productId becomes an empty string so the non-null field can hold it.
            productId = getStringExtra("productId") ?: ""
            // Stays -1 when no "money" extra is given, and that value is sent in the request as
            // is.
            money = getLongExtra("money", -1)
        }
        // Order matters: the adapter must exist before loadCoupons, whose success callback uses
        // it.
        initList()
        loadCoupons()
        initTitleBar()
    }

    private fun initTitleBar() {
        baseTitleBar.apply {
            setTitleText(R.string.my_coupon_text)
            setElevated(false)
            findViewById<ImageView>(R.id.rightIv).setBackgroundResource(R.mipmap.black_quest_icon)
            // The same title-bar icon is looked up again to attach the click that opens the
            // voucher help page.
            findViewById<ImageView>(R.id.rightIv).setOnClickListener {
                openVoucherHelp(it)
            }
        }
    }

    private fun openVoucherHelp(view: View) {
        DRouter.build("/native/web_common")
            .putExtra("url", "/refactor/html/sampleapp/pages/introduce-pages/voucher.html").start()
    }

    private fun initList() {
        adapter = CouponAdapter()
        couponRv.layoutManager = LinearLayoutManager(this)
        couponRv.adapter = adapter
        // The adapter shows this view whenever its data is empty, for example when the request
        // returns no coupons.
        adapter!!.setEmptyView(
            EmptyView(this).setEmptyContent(R.mipmap.no_coupon_statue_icon, res2String(R.string.no_coupon_text))
        )
        btnNoCoupon.setOnClickListener { returnWithoutCoupon(it) }
    }

    /**
     * 不使用优惠券，直接返回
     */
    private fun returnWithoutCoupon(view: View) {
        val intent = Intent()
        // An empty string under "coupon" means no coupon was chosen; selectCoupon puts a coupon
        // object under the same key.
        intent.putExtra("coupon", "")
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * 加载可用优惠券
     */
    private fun loadCoupons() {
        // Disposing a request that is still running keeps an older response from arriving after a
        // newer one and replacing its list.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        showLoadingDialog()
        createApi<CouponApi>().getAvailableCoupons(CouponAvailableNewSub(productId, money))
            .startNetwork(object : NetWorkCallBack<BaseResponseEntity<List<CouponAvailableNew>>>() {

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposable = d
                }

                override fun onResponseSuccess(response: BaseResponseEntity<List<CouponAvailableNew>>) {
                    super.onResponseSuccess(response)
                    // Replaces the whole list with the returned coupons instead of appending to
                    // it.
                    adapter!!.setNewData(response.data!!)
                }

                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    // Runs on both success and error, so the loading dialog shown before the
                    // request is dismissed either way.
                    dismissDialogs()
                }
            })
    }

    class CouponAdapter : BaseQuickAdapter<CouponAvailableNew, BaseViewHolder>(R.layout.coupon_list_item) {
        override fun convert(helper: BaseViewHolder, item: CouponAvailableNew) {
            helper.getView<NewCouponItemView>(R.id.couponItem).apply {
                setCouponView(item)
                // Any value other than 1 greys the item; it stays clickable, but selectCoupon
                // ignores taps on it.
                if (item.isUsable != 1) {
                    applyGreyTheme()
                }
                setCouponOnClick {
                    selectCoupon(item, it)
                }
            }
        }

        /**选择一个优惠券，返回上层页面 */
        private fun selectCoupon(item: CouponAvailableNew, view: View) {
            // Both conditions must hold, status "unused" and isUsable 1; otherwise the tap leaves
            // the page open and sets no result.
            if (item.status == "unused") {
                if (item.isUsable == 1) {
                    // The adapter's context is cast to Activity so that this coupon becomes the
                    // hosting page's result and the page closes.
                    val intent = Intent()
                    intent.putExtra("coupon", item)
                    (mContext as Activity).setResult(Activity.RESULT_OK, intent)
                    (mContext as Activity).finish()
                }
            }
        }
    }
}
