/*
 * Shows the user's transaction list, filtered by a picked date and an order type, and opens a
 * bottom sheet with the details of a tapped entry. loadNetData is the one fetch path. It reads the
 * shared filter fields transactionType and transactionDate, which initFilters resets and the two
 * pickers change. First view creation, pull to refresh, the home refresh event, becoming visible
 * again, a picker choice and the retry button all end in it. A tapped row goes either to
 * openSignatureLink or through loadTransactionDetail to showTransactionDetail, and failures swap
 * the list for an error view in emptyContainer.
 */
package com.teltedor.danabersama.ui.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.HomePageApi
import app.base.BaseFragment
import com.didi.drouter.api.DRouter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kredito.fintek.R
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.TransactionDetailRec
import com.teltedor.danabersama.data.bean.TransactionListRec
import com.teltedor.danabersama.data.bean.TransactionListSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.ResponseException
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.util.SystemFunctionUtil
import com.teltedor.danabersama.util.formatDate2String2
import com.teltedor.danabersama.util.formatDate2String3
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatTimeMillis2DetailDate2
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.loadImage
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.picker.PickerHelper
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.ErrorView
import com.teltedor.danabersama.widget.dialog.LoadingDialog
import kotlinx.android.synthetic.main.fragment_transaction.*
import java.util.Calendar
import java.util.Date

/**
 * Filter state lives in the fields below and lasts only until initFilters runs again, which every
 * refresh path except the pickers and the retry button triggers.
 */
class TransactionFragment : BaseFragment() {

    /**
     * Position in the type picker's option list; 0 is the "all" entry, so any other value is one
     * past the matching dictionary index.
     */
    var selectedIndex = 0

    /**
     * Order-type key sent with the list request; the "all" entry sets it to an empty string.
     */
    private var transactionType: String = ""
    /**
     * Date string sent with the list request, always produced by formatDate2String3 from the date
     * chosen or from today.
     */
    private var transactionDate: String = ""
    /**
     * Kept alongside transactionDate so reopening the time picker starts on the last choice.
     */
    private var selectedDate: Date = Date(System.currentTimeMillis())


    lateinit var emptyView: EmptyView
    lateinit var errorView: ErrorView
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Shared dialog shown before the signature flow and dismissed in onDetach;
     * loadTransactionDetail uses its own local dialog instead.
     */
    var loadingDialog: LoadingDialog? = null
        private set

    override fun getLayoutRes(): Int {
        return R.layout.fragment_transaction
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        loadNetData()
    }

    /**
     * Only the home refresh event type resets filters and reloads; isAdded skips events that
     * arrive after the fragment has left its activity.
     */
    override fun eventRefreshData(event: RefreshDataEvent) {
        super.eventRefreshData(event)
        if (event.eventType == RefreshDataEvent.EVENT_REFRESH_HOME && isAdded) {
            initFilters()
            loadNetData()
        }
    }

    override fun onDetach() {
        super.onDetach()
        loadingDialog?.dismiss()
    }

    /**
     * Coming back into view resets both filters to today and all types, so a filter chosen earlier
     * is not kept across hide and show.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initFilters()
            loadNetData()
        }
    }

    /**
     * Creates the lateinit error and empty views read by showNetworkError and showServiceError, so
     * it must run before either of them.
     */
    private fun initViews() {
        if (!isAdded) return
        errorView = ErrorView(appContext)
        emptyView = EmptyView(appContext)
        loadingDialog = LoadingDialog(appContext)

        initFilters()

        refreshLayout.setOnRefreshListener {
            initFilters()
            loadNetData()
        }
    }

    /**
     * Puts the screen back to the list with the spinner on and closes any open detail sheet before
     * requesting; onNetWorkComplete receives an isError flag and turns the spinner off in both
     * cases.
     */
    private fun loadNetData() {
        if (!isAdded) return
        emptyContainer?.isVisible = false
        refreshLayout?.isVisible = true
        refreshLayout?.isRefreshing = true
        bottomSheetDialog?.dismiss()
        createApi(HomePageApi::class.java).listTransactions(TransactionListSub(transactionType, transactionDate)).startNetwork(object : NetWorkCallBack<BaseResponseEntity<ArrayList<TransactionListRec>>>() {

            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                if (!isAdded) return
                refreshLayout?.isRefreshing = false
            }

            override fun onNetWorkError(throwable: Throwable) {
                super.onNetWorkError(throwable)
                if (!isAdded) return
                // showNetworkError always runs first, and a reason of "update_service" then
                // replaces its content with the service error view.
                showNetworkError()
                val errorCode = (throwable as ResponseException.ResponseThrowable).reason
                if (errorCode == "update_service") {
                    showServiceError()
                }
            }

            override fun onResponseSuccess(response: BaseResponseEntity<ArrayList<TransactionListRec>>) {
                super.onResponseSuccess(response)
                if (!isAdded) return
                // The adapter, layout manager and empty view are rebuilt on every successful
                // response, and the click listener captures this response's data, so a position
                // always indexes the list currently shown.
                this@TransactionFragment.context?.let { context ->
                    val data = response.data
                    val adapter = TransactionListAdapter()
                    rvTransaction.layoutManager = LinearLayoutManager(context)
                    rvTransaction.adapter = adapter
                    adapter.setEmptyView(EmptyView(context).setEmptyContent(R.mipmap.no_bill_icon, res2String(R.string.transaction_no_data)))
                    adapter.setNewData(data)
                    adapter.setOnItemChildClickListener { _, _, position ->
                        if (data != null) {
                            // Orders that still need a signature go to the signing flow instead of the detail
                            if (data[position].isNeedSign == 1) {
                                // Shows the shared loading dialog, then passes the requisition
                                // number, or an empty string when it is null, to openSignatureLink
                                // along with an object built on this fragment.
                                loadingDialog?.show()
                                openSignatureLink(data[position].requisitionNumber ?: "", TransactionFragmentLoadNetDataOnResponseSuccessClosure1x1x1x1x1(this@TransactionFragment))
                            } else {
                                loadTransactionDetail(data[position].requisitionNumber ?: "")
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Fetches one transaction and opens the detail sheet; the local dialog closes in
     * onNetWorkComplete, so it also goes away on error, and no sheet opens if the data is null or
     * the fragment is gone.
     */
    private fun loadTransactionDetail(requisitionNumber: String) {
        context?.let { context ->
            val loadingDialog = LoadingDialog(context)
            loadingDialog.show()
            createApi(HomePageApi::class.java).getTransactionDetail(requisitionNumber).startNetwork(object : NetWorkCallBack<BaseResponseEntity<TransactionDetailRec>>() {
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    loadingDialog.dismiss()
                }

                override fun onResponseSuccess(response: BaseResponseEntity<TransactionDetailRec>) {
                    super.onResponseSuccess(response)
                    if (isAdded.not()) return
                    response.data?.let { showTransactionDetail(it) }
                }
            })
        }
    }

    /**
     * Resets the date filter to today at once, but the type filter only when DictionaryService
     * returns the dictionary, because the type options come from it.
     */
    private fun initFilters() {
        selectedDate = Date(System.currentTimeMillis())
        transactionDate = formatDate2String3(selectedDate)

        tvTransactionDate.text = formatDate2String2(selectedDate)
        tvTransactionDate.setOnClickListener {
            if (isAdded.not()) return@setOnClickListener

            // A picked date updates the request string, the label and selectedDate together before
            // reloading. The builder enables only the first two of six type flags and blanks all
            // six labels.
            val typePickerView = PickerHelper.creatTimePicker(appContext, { date, _ ->
                selectedDate = date
                transactionDate = formatDate2String3(date)
                tvTransactionDate.text = formatDate2String2(date)
                loadNetData()
            }, PickerHelper.DATETYPE_ENTRY_TRANSACTION)
                    .setType(booleanArrayOf(true, true, false, false, false, false))
                    .setLabel("", "", "", "", "", "")
                    .build()

            // Opens the picker on the last chosen date rather than today.
            Calendar.getInstance().apply { time = selectedDate }.let { typePickerView.setDate(it) }

            typePickerView.show()
        }
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                val appOrderType: ArrayList<String>? = data.appOrderType?.takeValueList()
                val allSelect = res2String(R.string.total_banks)
                // The options are the "all" label followed by the dictionary values: with values A
                // and B the list is [all, A, B], and a null dictionary list leaves only [all].
                val options1Items = ArrayList<String>()
                options1Items.add(0, allSelect)
                if (appOrderType != null) {
                    options1Items.addAll(appOrderType)
                }
                transactionType = ""
                selectedIndex = 0
                tvTransactionType.text = options1Items[selectedIndex]
                tvTransactionType.setOnClickListener {
                    if (context == null) return@setOnClickListener
                    // Choosing index 2 from [all, A, B] sets transactionType to the second
                    // dictionary key and the label to B. Index 0, or any option whose text equals
                    // the "all" label, clears the type instead.
                    val pvOptions = PickerHelper.creatSinglePicker(context!!, { options1, _, _, _ ->
                        selectedIndex = options1
                        if (options1Items[options1] == allSelect) {
                            transactionType = ""
                            tvTransactionType.text = allSelect
                        } else {
                            // Index 0 is the "all" entry, so the dictionary lists are shifted by one
                            transactionType = data.appOrderType?.takeKeyList()?.get(options1 - 1)
                                    ?: ""
                            tvTransactionType.text = data.appOrderType?.takeValueList()?.get(options1 - 1) ?: ""
                        }
                        loadNetData()

                    }).build()
                    // Preselects the last choice; selectedIndex goes back to 0 whenever the
                    // dictionary callback runs again.
                    pvOptions.setSelectOptions(selectedIndex)
                    pvOptions.setPicker<String>(options1Items)
                    pvOptions.show()
                }
            }
        })
    }

    /**
     * Replaces whatever emptyContainer held with the shared emptyView and hides the list; its
     * retry action reruns loadNetData, which hides the container again.
     */
    private fun showNetworkError() {
        if (!isAdded) return
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        emptyContainer.removeAllViews()
        emptyContainer.addView(emptyView, params)
        emptyView.setEmptyContent(R.mipmap.no_network_icon, res2String(R.string.no_network_available), res2String(R.string.text_net_retry)) {
            loadNetData()
        }
        emptyContainer?.isVisible = true
        refreshLayout?.isVisible = false
    }

    /**
     * Same swap as showNetworkError, but with errorView and no retry action, so this screen stays
     * until another refresh path runs.
     */
    private fun showServiceError() {
        if (!isAdded) return
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        emptyContainer.removeAllViews()
        emptyContainer.addView(errorView, params)
        errorView.setError(R.mipmap.service_error_icon, res2String(R.string.the_service_is_updating), res2String(R.string.try_later))
        emptyContainer?.isVisible = true
        refreshLayout?.isVisible = false
    }

    /**
     * Builds a new bottom sheet on each call and stores it in bottomSheetDialog, so loadNetData
     * and the close buttons act on the latest one.
     */
    private fun showTransactionDetail(detail: TransactionDetailRec) {
        if (!isAdded) return
        val adapter = RepaymentPlanAdapter()
        bottomSheetDialog = BottomSheetDialog(appContext, R.style.BottomSheetDialog)
        val dialogView: View = LayoutInflater.from(appContext).inflate(R.layout.dialog_transaction_detail, null, false)
        val rvRepaymentPlan: RecyclerView = dialogView.findViewById(R.id.rvRepaymentPlan)
        val tvRepaymentPlanDepict: TextView = dialogView.findViewById(R.id.tvRepaymentPlanDepict)
        val tvType: TextView = dialogView.findViewById(R.id.tvType)
        val tvStatus: TextView = dialogView.findViewById(R.id.tvStatus)
        val tvDetail: TextView = dialogView.findViewById(R.id.tvTransactionDetail)
        val tvTime: TextView = dialogView.findViewById(R.id.tvTime)
        val tvToken: TextView = dialogView.findViewById(R.id.tvToken)
        val tvGoAgreement: TextView = dialogView.findViewById(R.id.tvGoAgreement)
        val lineMid: View = dialogView.findViewById(R.id.lineMid)
        val ivClose: ImageView = dialogView.findViewById(R.id.ivClose)
        val ivIcon: ImageView = dialogView.findViewById(R.id.ivIcon)
        val ivCopy: ImageView = dialogView.findViewById(R.id.ivCopy)
        val btnClose: Button = dialogView.findViewById(R.id.btnClose)
        val layoutToken: LinearLayout = dialogView.findViewById(R.id.layoutToken)
        val linContent = dialogView.findViewById<LinearLayout>(R.id.linContent)

        loadImage(appContext, ivIcon, detail.iconUrl)

        // Without a contract URL the link text is replaced and no click handler is set; with one,
        // a tap opens the "/native/web_common" route with that URL.
        if (detail.contractUrl.isNullOrBlank()) {
            tvGoAgreement.text = res2String(R.string.agreement_processed)
        } else {
            tvGoAgreement.setOnClickListener {
                DRouter.build("/native/web_common").putExtra("url", detail.contractUrl).start(appContext)
            }
        }

        ivClose.setOnClickListener { bottomSheetDialog?.dismiss() }
        btnClose.setOnClickListener { bottomSheetDialog?.dismiss() }

        // Only the "cash_loan" type shows the repayment plan list; every other type reads
        // consumptionDetail and hides the plan views. If the matching detail object is null, the
        // sheet opens with only the icon, agreement link and close controls set.
        if (detail.txnType == "cash_loan") {
            detail.loanDetail?.let { loanDetailRec ->
                rvRepaymentPlan.layoutManager = LinearLayoutManager(appContext)
                rvRepaymentPlan.adapter = adapter
                adapter.setNewData(detail.loanDetail?.repaymentPlanList)

                tvDetail.text = loanDetailRec.txnAmount.toString().formatToMoneyRp()
                tvTime.text = loanDetailRec.txnTime.toString().formatTimeMillis2Date()

                // Type and status labels are filled through this dictionary callback, which can
                // run after the sheet is already showing.
                DictionaryService.takeDate(LoanDetailCallback(tvType, detail, tvStatus, loanDetailRec))
                linContent.addView(createDetailItem(res2String(R.string.transaction_dialog_order_number), loanDetailRec.orderNumber
                        ?: ""))
                linContent.addView(createDetailItem(res2String(R.string.transaction_dialog_total_loan_fee), loanDetailRec.totalExpense.toString().formatToMoneyRp()))
                // A null actualWholesaleAmount counts as 0, so the total amount and first payment
                // rows appear only for a positive value.
                if ((loanDetailRec.actualWholesaleAmount ?: 0L) > 0L) {
                    linContent.addView(createDetailItem(res2String(R.string.transaction_dialog_total_loan_amount), loanDetailRec.actualWholesaleAmount.toString().formatToMoneyRp()))
                    linContent.addView(createDetailItem(res2String(R.string.transaction_dialog_first_payment), loanDetailRec.loanAmount.toString().formatToMoneyRp()))
                }
                linContent.addView(createDetailItem(res2String(R.string.transaction_dialog_bank), res2String(R.string.transaction_dialog_bank_code, loanDetailRec.bankName
                        ?: "", loanDetailRec.userCurrentBankAccount ?: "")))
                linContent.addView(createDetailItem(res2String(R.string.transaction_dialog_loan_time), formatTimeMillis2DetailDate2(loanDetailRec.loanTime)))
            }
        } else {
            detail.consumptionDetail?.let { consumptionDetailRec ->
                rvRepaymentPlan.isVisible = false
                tvRepaymentPlanDepict.isVisible = false
                lineMid.isVisible = false
                layoutToken.isVisible = true

                tvDetail.text = consumptionDetailRec.productName
                tvTime.text = consumptionDetailRec.txnTime.toString().formatTimeMillis2Date()

                DictionaryService.takeDate(ConsumptionDetailCallback(tvType, detail, tvStatus, consumptionDetailRec))

                // The token row and its copy button appear only for a non-blank token; copying
                // puts the token on the clipboard and shows the copy message.
                if (consumptionDetailRec.token.isNullOrBlank()) {
                    layoutToken.isVisible = false
                } else {
                    layoutToken.isVisible = true
                    tvToken.text = consumptionDetailRec.token
                    ivCopy.setOnClickListener {
                        SystemFunctionUtil.copyText2ClipBoard(consumptionDetailRec.token
                                ?: "", toastMsg = res2String(R.string.transaction_copy_token))
                    }
                }

                // The recharge number row is added only when it is not blank; the four rows after
                // it are always added, in this order.
                if (consumptionDetailRec.rechargeNumber.isNullOrBlank() == false)
                    linContent.addView(createDetailItem(res2String(R.string.transaction_dialog_recharge_number), consumptionDetailRec.rechargeNumber ?: ""))
                linContent.addView(createDetailItem(res2String(R.string.transaction_dialog_order_amount), consumptionDetailRec.price.toString().formatToMoneyRp()))
                linContent.addView(createDetailItem(res2String(R.string.transaction_dialog_pay_amount), consumptionDetailRec.txnAmount.toString().formatToMoneyRp()))
                linContent.addView(createDetailItem(res2String(R.string.transaction_dialog_suc_time), formatTimeMillis2DetailDate2(consumptionDetailRec.txnTime)))
                linContent.addView(createDetailItem(res2String(R.string.transaction_dialog_order_number), consumptionDetailRec.orderNumber
                        ?: ""))
            }
        }

        bottomSheetDialog?.setContentView(dialogView)
        bottomSheetDialog?.show()
        // BottomSheetDialog places the content view inside its own sheet container, so the
        // behavior is taken from that parent, and only after setContentView has run.
        val parent = dialogView.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(view: View, newState: Int) {
                // Swiped away: close the dialog and reset the sheet for the next time
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    bottomSheetDialog?.dismiss()
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(view: View, slideOffset: Float) {
            }
        })
    }

    /**
     * Inflating with a null root drops the row's XML layout_ attributes, so linContent applies its
     * own default layout params when the row is added.
     */
    private fun createDetailItem(name: String, content: String): View {
        val view = layoutInflater.inflate(R.layout.layout_item_transaction_detail, null)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        val tvDetail = view.findViewById<TextView>(R.id.tvDetail)
        tvName.text = name
        tvDetail.text = content
        return view
    }
}
