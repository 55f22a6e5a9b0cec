/*
 * Shows a paged list of investable items filtered by a type code, lets the user select rows one by
 * one or all at once, totals the selected amounts, and submits the selected ids after a confirm
 * dialog and a pay-password dialog. loadList(true) resets paging and selection and shows a loading
 * dialog, while the adapter's load-more calls loadList(false) to append the next page. Selection
 * lives in the adapter as row indices, and updateSummary rebuilds the count, the total and the ids
 * from those indices every time they change. A successful submit, or an invest-success refresh
 * event, reloads the list from page 1.
 */
package com.teltedor.danabersama.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.GoInvestRec
import com.teltedor.danabersama.data.bean.GoInvestSub
import com.teltedor.danabersama.data.bean.InvestPageListRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.TextDecorator
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.picker.PickerHelper
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.dialog.PayPasswordDialog
import com.teltedor.danabersama.widget.dialog.PayPasswordListener
import com.teltedor.danabersama.widget.dialog.showInvestConfirm
import com.teltedor.danabersama.widget.dialog.showInvestResult
import app.api.InvestApi
import kotlinx.android.synthetic.main.activity_invest_page.*

@Router(uri = "/native/mine_invest_list")
class InvestPageActivity : BaseActivity() {

    // The next page to request. loadList increments it only after a successful response: a forced
    // load asks for page 1 and leaves 2, so the next load-more asks for page 2.
    private var pageNumber = 1
    private var pageSize = 20
    // Bumped by every forced load so responses to requests made before it are ignored.
    private var loadGeneration = 0

    // Its selected positions are indices into adapter.data, so they must be cleared whenever the
    // data is replaced or they would point at different items.
    private val adapter = InvestListAdapter()

    // Sent with every page request; the empty key belongs to the "all" option built in initViews.
    private var typeCode = ""
    private val typeSourceType = ArrayList<SourceType>()
    private val typeStringList = ArrayList<String>()


    // Taken from the latest list response and passed to the confirm dialog.
    private var accountBalance: Long = 0
    lateinit var emptyView: EmptyView

    override fun getContentLayoutId(): Int {
        return R.layout.activity_invest_page
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        loadList(true)
    }

    // A forced load clears the selection and the select-all box before the request goes out, so
    // the summary shows nothing selected while page 1 loads.
    private fun loadList(isForce: Boolean) {
        if (isForce) {
            showLoadingDialog()
            pageNumber = 1
            loadGeneration++
            adapter.selectIndex.clear()
            checkbox.isChecked=false
            updateSummary()
        }
        val generation = loadGeneration
        val request = createApi(InvestApi::class.java).getInvestPage(pageNumber, pageSize, typeCode)
        startNetwork(request, object : NetWorkCallBack<BaseResponseEntity<InvestPageListRec>>() {
            override fun onResponseSuccess(response: BaseResponseEntity<InvestPageListRec>) {
                if (generation != loadGeneration) return
                response.data?.apply {
                    setAccountBalance(this.rdlAccountBalance ?: 0)
                    // This relies on pageNumber still holding the requested page, because it is
                    // only incremented below: page 1 replaces the rows and later pages append to
                    // them.
                    if (pageNumber == 1) adapter.setNewData(this.commodityList)
                    else {
                        this.commodityList?.let {
                            adapter.addData(it)
                        }
                    }
                    bindLoadMoreView(response.pagination, adapter, pageSize, false)
                    // This only runs on success, so a failed page keeps its number and the next
                    // load-more asks for it again.
                    pageNumber++

                    TextDecorator.decorate(
                        tvTotalItem,
                        res2String(R.string.invest_total_project_count, adapter.data.size)
                    )
                        .setTextColor(
                            R.color.dialog_home_quota_btn_text,
                            adapter.data.size.toString()
                        )
                        .build()
                }
            }

            // Runs after both success and error, so the loading dialog is closed either way.
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                dismissDialogs()
            }

        })
    }

    // On success it shows the result and reloads from page 1, which drops the old rows and clears
    // the selection.
    private fun submitInvest(list: ArrayList<String>) {
        showLoadingDialog()
        val request = createApi(InvestApi::class.java).invest(GoInvestSub(list))
        startNetwork(request, object : NetWorkCallBack<BaseResponseEntity<GoInvestRec>>() {
            override fun onResponseSuccess(response: BaseResponseEntity<GoInvestRec>) {
                response.data?.apply {
                    this@InvestPageActivity.showInvestResult(this)
                    loadList(true)
                }
            }

            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                dismissDialogs()
            }

        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initViews() {
        baseTitleBar.setTitleText(R.string.main_tab_title_invest)
        baseTitleBar.setElevated(false)

        emptyView= EmptyView(this)
        emptyView.setEmptyContent(R.mipmap.no_bill_icon, res2String(R.string.no_data_text))
        adapter.emptyView=emptyView

        rvInvest.layoutManager = LinearLayoutManager(this)
        rvInvest.adapter = adapter

        // Any row toggle recomputes the count, the total and the button state.
        adapter.callBack = {
            updateSummary()
        }
        // Load-more fetches the next page without resetting the selection.
        adapter.setOnLoadMoreListener({ loadList(false) }, rvInvest)

        // It does nothing on an empty list. Checking it selects every index, so with 3 rows the
        // set becomes {0, 1, 2}.
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (adapter.data.size > 0) {
                if (isChecked) {
                    adapter.selectIndex.clear()
                    for ((index, _) in adapter.data.withIndex()) {
                        adapter.selectIndex.add(index)
                    }
                    adapter.notifyDataSetChanged()

                } else {
                    adapter.selectIndex.clear()
                    adapter.notifyDataSetChanged()
                }
                updateSummary()
            }
        }

        //种类
        typeSourceType.add(SourceType("", res2String(R.string.invest_choose_all)))
        typeSourceType.add(
            SourceType(
                "CASH_INSTALMENT",
                res2String(R.string.borrow_month_title)
            )
        )
        typeSourceType.add(
            SourceType(
                "PAYDAY_LOAN",
                res2String(R.string.borrow_week_title)
            )
        )
        // typeStringList stays index-aligned with typeSourceType, so the picker's options1 maps
        // back to the matching key.
        typeSourceType.forEach {
            typeStringList.add(it.value)
        }
        tvType.text = res2String(R.string.invest_choose_all)
        // Choosing an option stores its key and force-reloads from page 1 with the new filter.
        tvType.setOnClickListener {
            val pickerView =
                PickerHelper.creatSinglePicker(this) { options1, _, _, _ ->
                    tvType.text = typeSourceType[options1].value
                    typeCode =typeSourceType[options1].key
                    loadList(true)
                }.build()
            pickerView.setData(typeStringList)
            pickerView.show()
        }
    }

    // It walks every row and keeps those whose index is selected; a null amount adds nothing.
    // Example: selected amounts of 100000 and 250000 give totalMoney 350000 and two entries in
    // orderIds.
    private fun updateSummary() {
        btnGoInvest.isEnabled = adapter.selectIndex.size > 0
        var totalMoney = 0L
        val orderIds = ArrayList<String>()
        for ((index, item) in adapter.data.withIndex()) {
            if (adapter.selectIndex.contains(index)) {
                item.amount?.let { totalMoney += it }
                orderIds.add(item.id.toString())
            }
        }
        tvSelectCount.text =
            res2String(R.string.invest_select_count, adapter.selectIndex.size)

        tvALlAmount.visibility = View.VISIBLE

        // The same formatted string is used in the text and as the part to color, so the two must
        // match.
        val amount = formatToMoneyRp(totalMoney.toString())
        val txt = "${res2String(R.string.invest_select_amount)} $amount"
        TextDecorator.decorate(tvALlAmount, txt)
            .setTextColor(
                R.color.dialog_home_quota_btn_text,
                amount
            )
            .build()

        // The listener is set again on each call, so a click uses the totalMoney and orderIds from
        // the most recent summary.
        btnGoInvest.setOnClickListener {
            showInvestConfirm(
                adapter.selectIndex.size,
                totalMoney,
                accountBalance
            ) {

                // The submission happens only from onSuccess, and submitInvest receives just the
                // order ids gathered above.
                val payPwd = PayPasswordDialog(this, 16, object : PayPasswordListener {
                    override fun onSuccess(pswCode: String) {
                        submitInvest(orderIds)
                    }

                    override fun onFailure() {

                    }

                })
                payPwd.show()

            }
        }

    }

    fun setAccountBalance(accountBalance: Long) {
        this.accountBalance = accountBalance
    }


    // Reloads from page 1 when an invest-success event arrives.
    override fun eventRefreshData(event: RefreshDataEvent) {
        super.eventRefreshData(event)
        //投资成功后刷新列表
        if (event.eventType == RefreshDataEvent.EVENT_INVEST_SUCCESS) {
            loadList(true)
        }
    }

}
