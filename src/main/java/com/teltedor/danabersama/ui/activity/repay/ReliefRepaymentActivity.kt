/*
 * Shows the list of abatement bills. onCreate sets up the header and then requests
 * listAbatementBills behind a loading dialog. onNetWorkComplete dismisses the dialog whether the
 * call succeeds or fails. A successful response with data gets a new BillReliefAdapter filled with
 * that data.
 */
package com.teltedor.danabersama.ui.activity.repay

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.RepaymentAccountApi
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.AbatementBillRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.StatusBarUtil
import com.teltedor.danabersama.widget.TitleBar

/**
 * 减免还款账单
 */
@Router(uri = "/native/relief_repayment")
class ReliefRepaymentActivity : BaseActivity() {

    override fun getContentLayoutId(): Int {
        return R.layout.activity_relief_repayment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        loadRepaymentList()
    }

    private fun initViews() {
        findViewById<View>(R.id.statueBarView).layoutParams.height = StatusBarUtil.getStatusBarHeight()
        findViewById<TitleBar>(R.id.baseTitleBar).visibility = View.GONE

        // Back only closes this screen, with no feedback step.
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
    }

    private fun loadRepaymentList() {
        showLoadingDialog()

        startNetwork(createApi(RepaymentAccountApi::class.java).listAbatementBills(), object : NetWorkCallBack<BaseResponseEntity<List<AbatementBillRec>>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                dismissDialogs()
            }


            override fun onResponseSuccess(response: BaseResponseEntity<List<AbatementBillRec>>) {
                super.onResponseSuccess(response)
                // When data is null the method returns early, so rvList never gets a layout
                // manager or adapter and stays blank.
                val data = response.data ?: return
                val rvAdapter =
                    BillReliefAdapter()
                // The layout manager and adapter are attached here, per successful response,
                // instead of in initViews.
                findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(this@ReliefRepaymentActivity)
                findViewById<RecyclerView>(R.id.rvList).adapter = rvAdapter
                rvAdapter.setNewData(data)
            }
        })
    }
}
