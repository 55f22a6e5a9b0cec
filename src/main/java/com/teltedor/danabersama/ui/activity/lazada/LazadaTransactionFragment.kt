/*
 * Lists the user's transactions for one month and one transaction type, fetched through
 * RepaymentApi, and opens a bottom sheet with the details of a picked entry. setupFilters resets
 * the shared filter state (selectedDate, dateText, transactionType, selectedIndex) to the current
 * date and the "all" type. The date and type pickers rewrite that state and call loadNetData,
 * which sends it as a TransactionListSub. A successful list fills a fresh adapter, and tapping a
 * row either fetches its detail for showDetailDialog or opens a signature link. Creating the view,
 * unhiding it, swipe refresh and the refresh event all reset the filters before reloading, while
 * failures swap the list for a state view in emptyContainer.
 */
package com.teltedor.danabersama.ui.activity.lazada

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.RepaymentApi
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
import com.teltedor.danabersama.network.createLazadaApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.fragment.main.openSignatureLink
import com.teltedor.danabersama.util.formatDate2String2
import com.teltedor.danabersama.util.formatDate2String3
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatTimeMillis2DetailDate2
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.loadImage
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.SystemFunctionUtil
import com.teltedor.danabersama.util.picker.PickerHelper
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.ErrorView
import com.teltedor.danabersama.widget.dialog.LoadingDialog
import kotlinx.android.synthetic.main.fragment_transaction.*
import java.util.Calendar
import java.util.Date

class LazadaTransactionFragment : BaseFragment() {

  override fun getLayoutRes(): Int = R.layout.fragment_transaction

  /**
   * Date string sent to the server, always derived from selectedDate by formatDate2String3, while
   * tvTransactionDate shows the same date through formatDate2String2.
   */
  private var dateText: String = ""
  /**
   * Empty string stands for the "all" entry; otherwise it holds a key taken from
   * appOrderTypeLazada's key list.
   */
  private var transactionType: String = ""

  /**
   * Position in the type picker list, where 0 is the prepended "all" entry, so dictionary item i
   * sits at position i + 1.
   */
  var selectedIndex: Int = 0
  /**
   * Kept so the date picker opens at the current filter rather than at today.
   */
  private var selectedDate: Date = Date(System.currentTimeMillis())

  /**
   * Only the most recent detail sheet is held here; loadNetData dismisses it before reloading.
   */
  private var bottomSheetDialog: BottomSheetDialog? = null

  /**
   * Both views are created in setupViews, so the state methods that use them must not run before
   * onViewCreated, or lateinit access throws.
   */
  lateinit var errorView: ErrorView
  lateinit var emptyView: EmptyView

  /**
   * Only EVENT_REFRESH_LAZADA_HOME is handled, and only while attached; filters go back to their
   * defaults before the reload.
   */
  override fun eventRefreshData(event: RefreshDataEvent) {
    super.eventRefreshData(event)
    when (event.eventType) {
      RefreshDataEvent.EVENT_REFRESH_LAZADA_HOME -> {
        if (isAdded) {
          setupFilters()
          loadNetData()
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // setupViews runs first because it calls setupFilters; without it the first request would go
    // out with empty dateText.
    setupViews()
    loadNetData()
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // Becoming visible again discards any filter picked earlier and reloads with the current date
    // and the "all" type.
    if (!hidden) {
      setupFilters()
      loadNetData()
    }
  }

  private fun setupViews() {
    if (!isAdded) {
      return
    }
    // Built once per view creation and reused by showNoNetworkState and showServiceErrorState.
    errorView = ErrorView(appContext)
    emptyView = EmptyView(appContext)

    // This property is what the signature branch shows and what onDetach dismisses;
    // loadTransactionDetail uses its own local dialog instead.
    loadingDialog = LoadingDialog(appContext)

    // 初始化筛选器
    setupFilters()

    // 刷新监听
    refreshLayout.setOnRefreshListener {
      // Pull-to-refresh also resets both filters, not just the data.
      setupFilters()
      loadNetData()
    }
  }

  private fun setupFilters() {
    // Every call sets the date back to now, overwriting whatever the picker chose.
    selectedDate = Date(System.currentTimeMillis())
    dateText = formatDate2String3(selectedDate)
    tvTransactionDate.text = formatDate2String2(selectedDate)
    // Setting the listener again replaces the earlier one, so repeated setupFilters calls never
    // stack listeners.
    tvTransactionDate.setOnClickListener {
      if (!isAdded) {
        return@setOnClickListener
      }
      // On confirm the picked date updates selectedDate, both text forms, and triggers a reload.
      PickerHelper.creatTimePicker(
        appContext,
        { date, _ ->
          selectedDate = date
          dateText = formatDate2String3(date)
          tvTransactionDate.text = formatDate2String2(date)
          loadNetData()
        },
        PickerHelper.DATETYPE_ENTRY_TRANSACTION
      )
        .setType(booleanArrayOf(true, true, false, false, false, false))
        .setLabel("", "", "", "", "", "")
        .build().apply {
          // Presets the picker to selectedDate so it opens on the date last chosen.
          val calendar = Calendar.getInstance()
          calendar.time = selectedDate
          setDate(calendar)
        }
        .show()
    }

    // The callback rebuilds the type list and resets the type filter to "all"; until it runs,
    // tvTransactionType keeps its previous text and listener.
    DictionaryService.takeDate(object : DictionaryCallBack {
      override fun callbackData(data: DictionaryRec) {
        // When the dictionary has no Lazada type list, typesList is null and the picker offers
        // only the "all" entry.
        val typesList = data.appOrderTypeLazada?.takeValueList()
        val allSelect = res2String(R.string.total_banks)
        // 列表数据
        val tempSelectData = arrayListOf<String>()
        // Example: values [A, B] give the list [all, A, B]; picking position 2 reads index 1 of
        // the key and value lists, the key for B and the label B.
        tempSelectData.add(0, allSelect)
        typesList?.let { tempSelectData.addAll(typesList) }
        transactionType = ""
        selectedIndex = 0
        tvTransactionType.text = tempSelectData[selectedIndex]
        // The listener captures this data and tempSelectData, so a newer dictionary result only
        // reaches the picker through another setupFilters call.
        tvTransactionType.setOnClickListener {
          context?.let {
            PickerHelper.creatSinglePicker(
              it,
              { p1, _, _, _ ->
                selectedIndex = p1
                // The "all" case is found by comparing text, not by checking position 0.
                if (tempSelectData[p1] == allSelect) {
                  transactionType = ""
                  tvTransactionType.text = allSelect
                } else {
                  // Index p1 counts the prepended "all" entry, so p1 - 1 maps back into the
                  // dictionary list. The labels shown and this lookup both read
                  // appOrderTypeLazada, so the type sent matches the label picked.
                  transactionType = data.appOrderTypeLazada?.takeKeyList()?.get(p1 - 1) ?: ""
                  tvTransactionType.text = data.appOrderTypeLazada?.takeValueList()?.get(p1 - 1) ?: ""
                }
                loadNetData()
              }
            ).build().apply {
              // Preselects the previous choice so reopening the picker does not jump back to
              // "all".
              setSelectOptions(selectedIndex)
              setPicker(tempSelectData)
            }.show()
          }
        }
      }
    })
  }

  // 订单列表
  private fun loadNetData() {
    if (!isAdded) {
      return
    }
    // Hiding emptyContainer and showing the list first clears any earlier error state before the
    // new request.
    emptyContainer?.visibility = View.GONE
    refreshLayout?.visibility = View.VISIBLE
    refreshLayout?.let {
      it.isRefreshing = true
    }

    // An open detail sheet would describe the old list, so it is closed before reloading.
    bottomSheetDialog?.dismiss()
    startNetwork(createLazadaApi(RepaymentApi::class.java)
      .listTransactions(TransactionListSub(transactionType, dateText)),
      object : NetWorkCallBack<BaseResponseEntity<ArrayList<TransactionListRec>>>() {
      // Runs on success and on error, so the refresh spinner always stops.
      override fun onNetWorkComplete(isError: Boolean) {
        super.onNetWorkComplete(isError)
        if (!isAdded) {
          return
        }
        refreshLayout?.isRefreshing = false
      }

      override fun onResponseSuccess(response: BaseResponseEntity<ArrayList<TransactionListRec>>) {
        super.onResponseSuccess(response)
        if (!isAdded) {
          return
        }
        context?.let {
          val transactionListRec = response.data
          // Each success builds a new adapter and layout manager; the adapter shows its empty view
          // when the data is empty or null.
          val mTransactionAdapter = TransactionListAdapter()
          rvTransaction.layoutManager = LinearLayoutManager(it)
          rvTransaction.adapter = mTransactionAdapter
          mTransactionAdapter.setEmptyView(EmptyView(it)
            .setEmptyContent(R.mipmap.no_bill_icon, res2String(R.string.transaction_no_data)))
          mTransactionAdapter.setNewData(transactionListRec)

          // A null isNeedSign or any value other than 1 opens the detail; only 1 shows the loading
          // dialog and opens the signature link, with an empty requisition number if none is set.
          mTransactionAdapter.setOnItemChildClickListener { _, _, position ->
            transactionListRec?.let {
              if (it[position].isNeedSign == null || it[position].isNeedSign != 1) {  // 1 待签
                loadTransactionDetail(it[position].requisitionNumber.orEmpty())
              } else {
                loadingDialog?.show()
                openSignatureLink(it[position].requisitionNumber ?: "",
                  LazadaTransactionFragmentLoadNetDataOnResponseSuccessClosure1x1x1x1x1(this@LazadaTransactionFragment))
              }
            }
          }
        }
      }

      // The no-network view is shown first; for reason "update_service" the service error view
      // then replaces it, because showServiceErrorState clears emptyContainer.
      override fun onNetWorkError(throwable: Throwable) {
        super.onNetWorkError(throwable)
        if (!isAdded) {
          return
        }
        showNoNetworkState()
        if ((throwable as ResponseException.ResponseThrowable).reason == "update_service") {
          showServiceErrorState()
        }
      }
    })
  }

  /**
   * Shows the no-network view in place of the list; its retry button calls loadNetData, which
   * hides the container again.
   */
  private fun showNoNetworkState() {
    if (!isAdded) {
      return
    }
    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT)
    // Clearing first keeps exactly one state view in the container and avoids adding emptyView
    // while it still has a parent, which Android rejects.
    emptyContainer.removeAllViews()
    emptyContainer.addView(emptyView, params)
    emptyView.setEmptyContent(R.mipmap.no_network_icon, res2String(R.string.no_network_available),
      res2String(R.string.text_net_retry)) {
      loadNetData()
    }
    emptyContainer?.visibility = View.VISIBLE
    refreshLayout?.visibility = View.GONE
  }

  /**
   * Same swap as showNoNetworkState but with errorView and no retry action.
   */
  private fun showServiceErrorState() {
    if (!isAdded) {
      return
    }
    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT)
    emptyContainer.removeAllViews()
    emptyContainer.addView(errorView, params)
    errorView.setError(R.mipmap.service_error_icon,
      res2String(R.string.the_service_is_updating),
      res2String(R.string.try_later))
    emptyContainer?.visibility = View.VISIBLE
    refreshLayout?.visibility = View.GONE

  }

  // 详情弹框
  private fun showDetailDialog(detail: TransactionDetailRec) {
    // Builds a fresh sheet on each call; txnType "cash_loan" takes the loan path and every other
    // value takes the consumption path.
    if (!isAdded) {
      return
    }
    val repaymentPlanAdapter = RepaymentPlanAdapter()
    bottomSheetDialog = BottomSheetDialog(appContext, R.style.BottomSheetDialog)
    val view =
      LayoutInflater.from(appContext).inflate(R.layout.dialog_transaction_detail, null, false)
    val rvRepaymentPlan = view.findViewById<RecyclerView>(R.id.rvRepaymentPlan)
    val tvRepaymentPlanDepict = view.findViewById<TextView>(R.id.tvRepaymentPlanDepict)
    val tvType = view.findViewById<TextView>(R.id.tvType)
    val tvStatus = view.findViewById<TextView>(R.id.tvStatus)
    val tvTransactionDetail = view.findViewById<TextView>(R.id.tvTransactionDetail)
    val tvTime = view.findViewById<TextView>(R.id.tvTime)
    val tvToken = view.findViewById<TextView>(R.id.tvToken)
    val tvGoAgreement = view.findViewById<TextView>(R.id.tvGoAgreement)
    val tvPeriods = view.findViewById<TextView>(R.id.tvPeriods)
    val lineMid = view.findViewById<View>(R.id.lineMid)
    val ivClose = view.findViewById<ImageView>(R.id.ivClose)
    val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
    val ivCopy = view.findViewById<ImageView>(R.id.ivCopy)
    val btnClose = view.findViewById<Button>(R.id.btnClose)
    val layoutToken = view.findViewById<LinearLayout>(R.id.layoutToken)
    val linContent = view.findViewById<LinearLayout>(R.id.linContent)

    loadImage(appContext, ivIcon, detail.iconUrl)

    // With no contract link the text changes and no click listener is set, so the label stays
    // inert.
    if (detail.contractUrl.isNullOrBlank()) {
      tvGoAgreement.text = res2String(R.string.agreement_processed)
    } else {
      tvGoAgreement.setOnClickListener {
        DRouter.build("/native/web_common").putExtra("url", detail.contractUrl).start(appContext)
      }
    }
    ivClose.setOnClickListener {
      bottomSheetDialog?.dismiss()
    }
    btnClose.setOnClickListener {
      bottomSheetDialog?.dismiss()
    }

    if (detail.txnType == "cash_loan") {
      // If loanDetail is null the sheet still opens, showing only the icon, the agreement line and
      // the layout defaults.
      detail.loanDetail?.let { loanDetail ->
        rvRepaymentPlan.layoutManager = LinearLayoutManager(appContext)
        rvRepaymentPlan.adapter = repaymentPlanAdapter
        repaymentPlanAdapter.setNewData(detail.loanDetail?.repaymentPlanList)
        tvTransactionDetail.text = loanDetail.txnAmount.toString().formatToMoneyRp()
        tvTime.text = loanDetail.txnTime.toString().formatTimeMillis2Date()
        // A businessType other than these two leaves tvPeriods at its layout default.
        when (loanDetail.businessType) {
          "payday_loan" -> {
            tvPeriods.visibility = View.VISIBLE
            tvPeriods.text = res2String(R.string.transaction_periods_day,
              loanDetail.financeProductTitle.orEmpty(),
              loanDetail.intervalDays.orEmpty(), loanDetail.totalPeriods.orEmpty())
          }
          "cash_instalment" -> {
            tvPeriods.visibility = View.VISIBLE
            tvPeriods.text = res2String(R.string.transaction_periods_month,
              loanDetail.financeProductTitle.orEmpty(),
              loanDetail.intervalDays.orEmpty(), loanDetail.totalPeriods.orEmpty())
          }
        }
        // Type and status labels are filled later by LoanDetailCallback once dictionary data
        // arrives.
        DictionaryService.takeDate(LoanDetailCallback(tvType, detail, tvStatus, loanDetail))
        linContent.addView(createDetailItem(res2String(R.string.transaction_dialog_order_number),
          loanDetail.orderNumber.orEmpty()))
        linContent.addView(createDetailItem(res2String(R.string.transaction_dialog_total_loan_fee),
          loanDetail.totalExpense.toString().formatToMoneyRp()))
        // A null actualWholesaleAmount counts as 0, so the total amount and first payment rows
        // appear only for a positive value.
        if ((loanDetail.actualWholesaleAmount ?: 0L) > 0) {
          linContent.addView(createDetailItem(res2String(R.string.transaction_dialog_total_loan_amount),
            loanDetail.actualWholesaleAmount.toString().formatToMoneyRp()))
          linContent.addView(createDetailItem(res2String(R.string.transaction_dialog_first_payment),
            loanDetail.loanAmount.toString().formatToMoneyRp()))
        }
        linContent.addView(createDetailItem(res2String(R.string.transaction_dialog_bank),
          res2String(R.string.transaction_dialog_bank_code, loanDetail.bankName.orEmpty(),
            loanDetail.userCurrentBankAccount.orEmpty())))
        linContent.addView(createDetailItem(res2String(R.string.transaction_dialog_loan_time),
          formatTimeMillis2DetailDate2(loanDetail.loanTime)))
      }
    } else {
      // Non-loan transactions hide the whole repayment plan section; a null consumptionDetail
      // leaves the sheet with layout defaults.
      detail.consumptionDetail?.let { consumptionDetail ->
        rvRepaymentPlan.visibility = View.GONE
        tvRepaymentPlanDepict.visibility = View.GONE
        lineMid.visibility = View.GONE
        // This visibility is decided again just below from whether a token exists.
        layoutToken.visibility = View.VISIBLE
        tvTransactionDetail.text = consumptionDetail.productName
        tvTime.text = consumptionDetail.txnTime.toString().formatTimeMillis2Date()
        DictionaryService.takeDate(
          ConsumptionDetailCallback(tvType, detail, tvStatus, consumptionDetail))

        // token
        if (!consumptionDetail.token.isNullOrBlank()) {
          layoutToken.visibility = View.VISIBLE
          tvToken.text = consumptionDetail.token
          ivCopy.setOnClickListener {
            // Copies the token text and passes a toast message along with it.
            SystemFunctionUtil.copyText2ClipBoard(consumptionDetail.token.orEmpty(),
              toastMsg = res2String(R.string.transaction_copy_token))
          }
        } else {
          layoutToken.visibility = View.GONE
        }

        if (!consumptionDetail.rechargeNumber.isNullOrBlank()) {
          linContent.addView(createDetailItem(
            res2String(R.string.transaction_dialog_recharge_number),
            consumptionDetail.rechargeNumber.orEmpty()))
        }
        linContent.addView(createDetailItem(res2String(R.string.transaction_dialog_order_amount),
          consumptionDetail.price.toString().formatToMoneyRp()))
        linContent.addView(createDetailItem(res2String(R.string.transaction_dialog_pay_amount),
          consumptionDetail.txnAmount.toString().formatToMoneyRp()))
        linContent.addView(createDetailItem(res2String(R.string.transaction_dialog_suc_time),
          formatTimeMillis2DetailDate2(consumptionDetail.txnTime)))
        linContent.addView(createDetailItem(res2String(R.string.transaction_dialog_order_number),
          consumptionDetail.orderNumber.orEmpty()))
      }
    }
    // The content must be set before reading view.parent, because the parent is the container
    // BottomSheetDialog wraps the content in, which carries the BottomSheetBehavior.
    bottomSheetDialog?.setContentView(view)
    bottomSheetDialog?.show()
    val parent = view.parent as View
    val behavior = BottomSheetBehavior.from(parent)
    // Dragging the sheet away closes the dialog and resets the sheet state
    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
          bottomSheetDialog?.dismiss()
          behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
      }

      override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    })
  }

  /**
   * Inflated with no parent so linContent.addView can attach it; the root layout params from the
   * XML are therefore not applied.
   */
  private fun createDetailItem(name: String, content: String): View {
    val view = layoutInflater.inflate(R.layout.layout_item_transaction_detail, null)
    val tvName = view.findViewById<TextView>(R.id.tvName)
    val tvDetail = view.findViewById<TextView>(R.id.tvDetail)
    tvName.text = name
    tvDetail.text = content
    return view
  }

  /**
   * A local loading dialog covers the request and is dismissed on completion even if the fragment
   * was detached; a null detail shows nothing.
   */
  private fun loadTransactionDetail(requisitionNumber: String) {
    context?.let {
      val loadingDialog = LoadingDialog(it)
      loadingDialog.show()
      startNetwork(createLazadaApi(RepaymentApi::class.java)
        .getTransactionDetail(requisitionNumber),
        object : NetWorkCallBack<BaseResponseEntity<TransactionDetailRec>>() {
        override fun onResponseSuccess(response: BaseResponseEntity<TransactionDetailRec>) {
          super.onResponseSuccess(response)
          if (!isAdded) {
            return
          }

          response.data?.let { data ->
            showDetailDialog(data)
          }
        }

        override fun onNetWorkComplete(isError: Boolean) {
          super.onNetWorkComplete(isError)
          loadingDialog.dismiss()
        }
      })
    }
  }

  /**
   * Readable from outside but set only inside this class, in setupViews.
   */
  var loadingDialog: LoadingDialog? = null
    private set

  override fun onDetach() {
    super.onDetach()
    // Only this property's dialog is dismissed; the local ones in loadTransactionDetail close
    // through their own callback.
    loadingDialog?.dismiss()
  }
}
