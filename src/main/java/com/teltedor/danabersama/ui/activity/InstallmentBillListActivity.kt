/*
 * Shows an installment bill: the total, the billing period, any relief and overdue amounts, and a
 * list of bill entries. onCreate reads the "billId" and "isExpired" extras first, because both the
 * header title and the endpoint depend on expired. setupViews then lays the toolbar over the
 * status bar and fades its background as the header collapses. requestBillDetail shows a loading
 * dialog and calls either listUndueBills or getInstallmentDetail. On success, showBillDetail fills
 * the views, swaps the empty container for the list and wires the reminder icon to a dialog built
 * from the same response.
 */
package com.teltedor.danabersama.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.didi.drouter.annotation.Router
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kredito.fintek.R
import com.teltedor.danabersama.R.id
import com.teltedor.danabersama.data.bean.InstallmentRepaymentDetailRec
import com.teltedor.danabersama.data.bean.VendorSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.StatusBarUtil
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.InstallmentAmountDialog

import app.api.RepaymentAccountApi

import kotlin.math.abs

@Router(uri = "/native/installment_bill_list")
class InstallmentBillListActivity : BaseActivity() {

    /**
     * Only ever assigned from getBooleanExtra with a false default, and read through "?: false" or
     * "== true", so null counts as false. It picks the endpoint, the title and the adapter and
     * dialog mode.
     */
    private var expired: Boolean? = false
    /**
     * May be null if the extra is absent. It is sent only on the getInstallmentDetail path, when
     * expired is not true.
     */
    private var billId: String? = ""

    override fun setupTitleBar(titleBar: TitleBar) {
        // The standard title bar is hidden because this screen uses its own Toolbar inside the
        // collapsing header, set up in setupViews.
        super.setupTitleBar(titleBar)
        titleBar.visibility = View.GONE
    }


    /**
     * Scales the colour's existing alpha instead of replacing it. An opaque colour (alpha 255)
     * with fraction 0.5 gives alpha 127, since toInt truncates 127.5. Fraction 0 gives a fully
     * transparent colour with the same RGB.
     */
    private fun withAlphaFraction(color: Int, alpha: Float): Int {
        // 从颜色中提取红绿蓝值
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        // 计算新的透明度并应用于颜色
        val newAlpha = (Color.alpha(color) * alpha).toInt()

        // 返回新的颜色值
        return Color.argb(newAlpha, red, green, blue);
    }

    /**
     * A null body or an empty bill list returns before any view changes, so the screen keeps its
     * layout state with no error shown.
     */
    private fun showBillDetail(response: BaseResponseEntity<InstallmentRepaymentDetailRec>) {
        val data = response.data
        if (data == null
            || data.installmentBills.isNullOrEmpty()
        ) {
            return
        }

        findViewById<LinearLayout>(id.emptyContainer).visibility = View.GONE
        findViewById<RecyclerView>(id.rvList).visibility = View.VISIBLE
        findViewById<ImageView>(id.ivRemind).visibility = View.VISIBLE

        findViewById<TextView>(id.tvAmount).text = "${data.totalAmount}".formatToMoney()
        findViewById<TextView>(id.tvDate).text = data.billPeriod

        // A null relief amount is treated as 0, so the relief line is hidden rather than showing a
        // zero amount.
        if ((data.abatementAmount ?: 0L) > 0L) {
            findViewById<TextView>(id.tvAbatement).visibility = View.VISIBLE
            findViewById<TextView>(id.tvAbatement).text = res2String(
                R.string.repayment_relief_amount,
                "${data.abatementAmount}".formatToMoney()
            )
        } else {
            findViewById<TextView>(id.tvAbatement).visibility = View.GONE
        }


        // A new adapter is built on each successful response, and the expired flag is passed
        // through so it matches the endpoint that was used.
        val mAdapter = InstallmentBillAdapter(expired ?: false)
        findViewById<RecyclerView>(id.rvList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(id.rvList).adapter = mAdapter
        mAdapter.setNewData(data.installmentBills)

        // The listener captures this response's data, so the dialog always reflects the most
        // recent load.
        findViewById<ImageView>(id.ivRemind).setOnClickListener {
            InstallmentAmountDialog(this, data, expired ?: false).show()
        }

        // The overdue row appears only for a positive penalty. A null penalty counts as 0 and
        // hides the row.
        if ((data.penaltyInterestAmount ?: 0L) > 0L) {
            findViewById<LinearLayout>(id.layoutOverdue).visibility = View.VISIBLE
            findViewById<TextView>(id.tvOverdueFee).text =
                "${data.penaltyInterestAmount}".formatToMoney()
        } else {
            findViewById<LinearLayout>(id.layoutOverdue).visibility = View.GONE
        }
    }

    fun setupViews() {
        findViewById<Toolbar>(id.toolbar).setPadding(0, StatusBarUtil.getStatusBarHeight(), 0, 0)
        findViewById<Toolbar>(id.toolbar).layoutParams.height += StatusBarUtil.getStatusBarHeight()
        val params = findViewById<ConstraintLayout>(id.topLayout).layoutParams as CollapsingToolbarLayout.LayoutParams
        params.topMargin = findViewById<Toolbar>(id.toolbar).layoutParams.height
        findViewById<ConstraintLayout>(id.topLayout).layoutParams = params


        findViewById<Toolbar>(id.toolbar).setNavigationOnClickListener {
            finish()
        }

        findViewById<AppBarLayout>(id.linHead).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val collapsingFraction = abs(verticalOffset * 1f) / appBarLayout.totalScrollRange
            findViewById<Toolbar>(id.toolbar).setBackgroundColor(
                withAlphaFraction(
                    res2Color(R.color.bg_installment_top_start),
                    collapsingFraction
                )
            )
        })
        findViewById<AppCompatTextView>(id.tvNewTitle).setText(if (expired == true) R.string.rp_wait_repay_bill else R.string.billing_detail)

        // The empty view is added once here. showBillDetail hides its container only when bills
        // arrive.
        val emptyView = EmptyView(this)
        emptyView.setEmptyContent(R.mipmap.no_bill_icon, res2String(R.string.no_any_bill))
        findViewById<LinearLayout>(id.emptyContainer).addView(
            emptyView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )
    }

    private fun requestBillDetail() {
        val requestApi = if (expired == true) {
            createApi(RepaymentAccountApi::class.java).listUndueBills()
        } else {
            createApi(RepaymentAccountApi::class.java).getInstallmentDetail(VendorSub(billId = billId))
        }
        // The dialog is shown before the request starts and dismissed in onNetWorkComplete, which
        // runs on both error and success.
        showLoadingDialog()
        requestApi.startNetwork(object :
            NetWorkCallBack<BaseResponseEntity<InstallmentRepaymentDetailRec>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                dismissDialogs()
            }

            override fun onResponseSuccess(response: BaseResponseEntity<InstallmentRepaymentDetailRec>) {
                super.onResponseSuccess(response)
                showBillDetail(response)
            }
        })
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_installment_bill_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            billId = it.getStringExtra("billId")
            expired = it.getBooleanExtra("isExpired", false)
        }
        setupViews()
        requestBillDetail()
    }
}
