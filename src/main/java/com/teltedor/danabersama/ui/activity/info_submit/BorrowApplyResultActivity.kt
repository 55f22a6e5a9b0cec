/*
 * Shows the outcome of a loan application identified by a requisition number passed in the
 * launching intent. On creation it polls the audit-result endpoint on a one-second timer with a
 * visible countdown, then switches to a success, reject or fallback view depending on the returned
 * status or on the final poll. A reject that allows a lower amount enters reduce mode, which
 * offers a reduced loan confirmed by an agreement checkbox and a payment password, and makes the
 * back key open a cancel-reason sheet. Every result view disposes the shared polling subscription
 * and sets isReduceMode, which onBackPressed reads.
 */
package com.teltedor.danabersama.ui.activity.info_submit

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kredito.fintek.R
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.BorrowReduceSub
import com.teltedor.danabersama.data.bean.BorrowResultRec
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.PlanList
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.TopListAdapter
import com.teltedor.danabersama.ui.activity.BorrowRepaymentPlanDetailAdapter
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.ui.fragment.main.loadTaskList
import com.teltedor.danabersama.util.GooglePlayInnerAppHelper
import com.teltedor.danabersama.util.TextDecorator
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.gone
import com.teltedor.danabersama.util.res2Drawable
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.setCountDown
import com.teltedor.danabersama.util.visible
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.PayPasswordDialog
import com.teltedor.danabersama.widget.dialog.PayPasswordListener
import com.teltedor.danabersama.widget.dialog.FeedbackAdapter
import app.api.BorrowApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * TIP:
 * - 借贷结果
 */
@Router(uri = "/native/borrow_apply_result")
class BorrowApplyResultActivity : BaseActivity() {
    /**
     * Holds the polling subscription from startWaitingPolling; it is disposed when any result view
     * is shown and in onDestroy, so no further ticks or queries run after that.
     */
    private var refreshDisposable: Disposable? = null

    /**
     * Rotates the waiting spinner; it is cancelled when any result view is shown and in onDestroy.
     */
    private var loadingAnimator: ViewAnimator? = null

    /**
     * Read from the "requisitionNumber" intent extra; it stays empty when the extra is absent, and
     * it is sent both to the result query and to the reduced-loan submission.
     */
    private var requisitionNumber: String = ""

    /**
     * True only while the reject view with the reduced-loan offer is shown; every other view
     * resets it to false before drawing itself.
     */
    private var isReduceMode: Boolean = false

    override fun getContentLayoutId(): Int = R.layout.activity_borrow_apply_result

    /**
     * In reduce mode the back key asks for a cancel reason instead of leaving, so the offer cannot
     * be left without going through that sheet.
     */
    override fun onBackPressed() {
        if (isReduceMode) {
            showCancelReduceSheet()
        } else {
            goHome()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done before startWaitingPolling, because the first query already needs the number.
        intent?.let {
            requisitionNumber = it.getStringExtra("requisitionNumber") ?: ""
        }
        findViewById<TitleBar>(R.id.baseTitleBar).gone()
        GooglePlayInnerAppHelper.initInnerReview()
        startWaitingPolling()
    }

    override fun onDestroy() {
        refreshDisposable?.dispose()
        loadingAnimator?.cancel()
        super.onDestroy()
    }

    /**
     * Posts the home refresh event before routing, so the main screen reloads its data when it
     * appears; finishing removes this screen from the back stack.
     */
    fun goHome() {
        EventBus.getDefault().post(RefreshDataEvent(RefreshDataEvent.EVENT_REFRESH_HOME))
        DRouter.build("/native/main").start()
        finish()
    }

    @SuppressLint("CheckResult")
    private fun startWaitingPolling() {
        // Restores the waiting layout: the bottom bar and fallback view are hidden, and the
        // progress area with its spinner and waiting texts is shown.
        isReduceMode = false
        findViewById<LinearLayout>(R.id.linBottom).gone()
        findViewById<LinearLayout>(R.id.linWaitingView).gone()
        findViewById<LinearLayout>(R.id.linProgressView).visible()
        findViewById<LinearLayout>(R.id.linLoading).visible()
        // A repeat count of -1 keeps the spinner rotating until a result view or onDestroy
        // cancels it.
        loadingAnimator = ViewAnimator.animate(findViewById<ImageView>(R.id.ivCreditLoading))
            .rotation(720f)
            .repeatCount(-1)
            .start()
        findViewById<TextView>(R.id.tvMsg).text = res2String(R.string.credit_waiting_title)
        findViewById<TextView>(R.id.tvContent).text =
            res2String(R.string.credit_waiting_content)
        findViewById<ImageView>(R.id.ivLogo).setImageResource(R.mipmap.img_credit_process)

        // Ticks once per second; queries the result periodically and once more at the end
        refreshDisposable = Observable.intervalRange(
            1, AppState.endTime, 0,
            1, TimeUnit.SECONDS
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A tick that arrives while the activity is finishing is ignored, so no views are
                // touched or queries started on a closing screen.
                if (isFinishing) {
                    return@subscribe
                }
                // The remaining seconds are endTime minus the current tick; because intervalRange
                // emits 1 through endTime, the displayed value runs down to 0.
                findViewById<TextView>(R.id.tvWaiting).text =
                    res2String(R.string.credit_waiting_time, AppState.endTime - it)
                // For example, with startTime 5 and endTime 30, ticks 5, 10, …, 30 query the
                // server and tick 30 is the last query; the endTime tick issues only one query
                // even when it is also a multiple of startTime.
                if ((it % AppState.startTime == 0L) || it == AppState.endTime) {
                    queryResult(it == AppState.endTime)
                }
            }
    }

    /**
     * isLast is true only for the final tick; intermediate failures or pending statuses are
     * ignored and the polling keeps going, while on the last query any outcome other than status
     * "20" or "30" falls back to showNormalView.
     */
    private fun queryResult(isLast: Boolean) {
        startNetwork(createApi(BorrowApi::class.java).getAuditResult(requisitionNumber),
            object : NetWorkCallBack<BaseResponseEntity<BorrowResultRec>>() {
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    // A transport error on an earlier query is dropped silently, because a later
                    // tick will ask again.
                    if (isError && isLast) {
                        showNormalView()
                    }
                }

                override fun onResponseNotSuccess() {
                    super.onResponseNotSuccess()
                    if (isLast) {
                        showNormalView()
                    }
                }

                override fun onResponseSuccess(response: BaseResponseEntity<BorrowResultRec>) {
                    // A successful response with null data shows nothing, even on the last query,
                    // so the waiting layout stays in place.
                    response.data?.let {
                        when (it.status) {
                            "20" -> showSuccessView()
                            "30" -> showRejectView(it)
                            else -> {
                                if (isLast) {
                                    showNormalView()
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Fallback view used when no decision came back in time: it stops polling, shows the waiting
     * section, and offers a button that goes home.
     */
    private fun showNormalView() {
        isReduceMode = false
        refreshDisposable?.dispose()
        loadingAnimator?.cancel()
        findViewById<LinearLayout>(R.id.linBottom).visible()
        findViewById<LinearLayout>(R.id.linWaitingView).visible()
        findViewById<LinearLayout>(R.id.linProgressView).gone()
        // The task list is loaded asynchronously; the list header and RecyclerView are shown only
        // when the callback delivers a non-empty list, so they stay hidden otherwise.
        loadTaskList("loan") {
            dismissDialogs()
            if (!it.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvList).visible()
                val adapter = TopListAdapter()
                findViewById<RecyclerView>(R.id.rvList).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rvList).adapter = adapter
                findViewById<RecyclerView>(R.id.rvList).layoutManager =
                    LinearLayoutManager(this@BorrowApplyResultActivity)
                adapter.setNewData(it)
            }
        }
        findViewById<Button>(R.id.btnOk).text = res2String(R.string.credit_btn_go_home)
        findViewById<Button>(R.id.btnOk).setOnClickListener {
            goHome()
        }
    }

    /**
     * Reject view; when rec.allowLower is 1 it is extended with the reduced-loan offer further
     * down, which replaces the content text and swaps the bottom bar for the reduce panel.
     */
    private fun showRejectView(rec: BorrowResultRec) {
        isReduceMode = false
        refreshDisposable?.dispose()
        loadingAnimator?.cancel()
        findViewById<LinearLayout>(R.id.linBottom).visible()
        findViewById<LinearLayout>(R.id.linWaitingView).gone()
        findViewById<LinearLayout>(R.id.linProgressView).visible()
        findViewById<LinearLayout>(R.id.linLoading).gone()
        findViewById<ImageView>(R.id.ivLogo).setImageResource(R.mipmap.img_reject)
        findViewById<TextView>(R.id.tvMsg).text =
            res2String(R.string.home_dialog_loan_fail_title)
        // about half a year
        findViewById<TextView>(R.id.tvContent).text = if ((rec.limitDate ?: 0L) -
            System.currentTimeMillis() >= 15759360000L
        ) {
            // A limitDate at or beyond the threshold from now gets a message without a date;
            // nearer dates are formatted into the alternative message.
            res2String(R.string.borrow_result_reject_msg2)
        } else {
            res2String(
                R.string.borrow_result_reject_msg1,
                formatTimeMillis2Date(rec.limitDate.toString())
            )
        }
        findViewById<Button>(R.id.btnOk).text = res2String(R.string.credit_btn_go_home)
        findViewById<Button>(R.id.btnOk).setOnClickListener {
            goHome()
        }
        // Only this branch sets isReduceMode to true, so only here does the back key open the
        // cancel sheet.
        if (rec.allowLower == 1) {
            isReduceMode = true
            findViewById<TextView>(R.id.tvContent).text =
                res2String(R.string.borrow_result_reject_msg3)
            findViewById<LinearLayout>(R.id.linBottom).gone()
            findViewById<LinearLayout>(R.id.linReduce).visible()
            // The countdown is driven by expiredTime from the response, with 0 used when it is
            // null.
            setCountDown(
                rec.expiredTime ?: 0,
                findViewById<TextView>(R.id.tvCountDown),
                -1
            )
            findViewById<CheckBox>(R.id.agreeCheckBox).setButtonDrawable(
                res2Drawable(
                    R.drawable.
                    chect_box_fang_selector
                )
            )
            // When simpleLoanInfo is null, the amount, disbursement, installment and tenure fields
            // keep their layout defaults.
            rec.simpleLoanInfo?.let {
                findViewById<TextView>(R.id.tvReduceAmount).text =
                    formatToMoneyRp(it.requestAmount)
                findViewById<TextView>(R.id.tvDisbursement).text =
                    formatToMoneyRp(it.disbursementAmount)
                findViewById<TextView>(R.id.tvInstallment).text =
                    formatToMoneyRp(it.repaymentAmountTenure)
                findViewById<TextView>(R.id.tvReduceTenure).text = res2String(
                    R.string.borrow_tenure,
                    it.totalPeriods ?: ""
                )
                // Any product type other than "payday_loan" uses the monthly wording with
                // totalPeriods; "payday_loan" uses the weekly wording, which also needs
                // intervalDays.
                if (it.productType != "payday_loan") {
                    findViewById<TextView>(R.id.tvInstallmentHint).text = res2String(
                        R.string.borrow_month_pay,
                        it.totalPeriods.toString()
                    )
                } else {
                    findViewById<TextView>(R.id.tvInstallmentHint).text = res2String(
                        R.string.borrow_week_pay, it.totalPeriods.toString(),
                        it.intervalDays.toString()
                    )
                }
            }
            rec.repaymentDetail?.let { detail ->
                DictionaryService.takeDate(object : DictionaryCallBack {
                    override fun callbackData(data: DictionaryRec) {
                        findViewById<TextView>(R.id.tvDisbursementHint).text =
                            if ((detail.serviceFeeDeductAmount ?: 0) > 0) {
                                res2String(
                                    R.string.borrow_discount_fee,
                                    detail.serviceFeeDeductPercentage ?: "",
                                    data.serviceFee?.takeMap()?.get(detail.serviceCatelog)
                                        as String? ?: "",
                                    formatToMoney(detail.serviceFeeDeductAmount.toString())
                                )
                            } else {
                                res2String(R.string.borrow_result_reject_disbursement_hint)
                            }
                    }
                })
            }
            // The protocol text is appended after the confirm text, and only that protocol part is
            // made clickable and recoloured.
            val confirmText = getString(R.string.cf_i_has_read_and_confirm)
            val protocolText = res2String(R.string.cf_load_protocol, "Kredito")
            TextDecorator.decorate(findViewById<TextView>(R.id.protocolTv), confirmText + protocolText)
                .makeTextClickable({ v, s ->
                    DRouter.build("/native/web_common")
                        .putExtra(
                            "url", "/refactor/html/kredito/pages/introduce-pages/loan-agreement.html?requestAmount=" +
                                    "${rec.loanAgreement?.requestAmount}&pricePlanId=" +
                                    "${rec.loanAgreement?.pricePlanId}&repaymentDay=" +
                                    "${rec.loanAgreement?.repaymentDay}"
                        ).start()
                }, false, protocolText)
                .setTextColor(R.color.home_tab_text_color, protocolText)
                .build()
            findViewById<TextView>(R.id.tvRepaymentDetail).paint
                .flags = findViewById<TextView>(R.id.tvRepaymentDetail).paint.flags or Paint.UNDERLINE_TEXT_FLAG
            findViewById<TextView>(R.id.tvRepaymentDetail).setOnClickListener {
                // The fee sheet is given the plan list from repaymentDetail, or null when that
                // detail is missing.
                showFeeDetailSheet(rec.repaymentDetail?.planList)
            }
            findViewById<Button>(R.id.btnTakeReduce).setOnClickListener {
                // The agreement checkbox must be ticked before the password dialog opens;
                // otherwise only the warning text is shown.
                if (!findViewById<CheckBox>(R.id.agreeCheckBox).isChecked) {
                    findViewById<TextView>(R.id.tvCheckAgreement).visible()
                } else {
                    findViewById<TextView>(R.id.tvCheckAgreement).gone()
                    showPasswordDialog()
                }
            }
            findViewById<TextView>(R.id.tvNoReduce).setOnClickListener {
                // Routes through onBackPressed, and since isReduceMode is true here, declining the
                // offer opens the same cancel-reason sheet as the back key.
                onBackPressed()
            }
        }
    }

    /**
     * Success view: stops polling and shows the approved texts; its button opens the main screen
     * with "transaction" as pageKey instead of the plain home route.
     */
    private fun showSuccessView() {
        GooglePlayInnerAppHelper.innerReview(this)
        isReduceMode = false
        refreshDisposable?.dispose()
        loadingAnimator?.cancel()
        findViewById<LinearLayout>(R.id.linBottom).visible()
        findViewById<LinearLayout>(R.id.linWaitingView).gone()
        findViewById<LinearLayout>(R.id.linProgressView).visible()
        findViewById<LinearLayout>(R.id.linLoading).gone()
        findViewById<TextView>(R.id.tvMsg).text =
            res2String(R.string.borrow_result_success_title)
        findViewById<TextView>(R.id.tvContent).text =
            res2String(R.string.borrow_result_success_content)
        findViewById<ImageView>(R.id.ivLogo).setImageResource(R.mipmap.img_credit_success)
        findViewById<Button>(R.id.btnOk).text = res2String(R.string.borrow_btn_go_home)
        findViewById<Button>(R.id.btnOk).setOnClickListener {
            EventBus.getDefault().post(
                RefreshDataEvent(RefreshDataEvent.EVENT_REFRESH_HOME)
            )
            DRouter.build("/native/main")
                .putExtra("pageKey", "transaction").start()
            finish()
        }
    }

    /**
     * The reduced loan is submitted only after onSuccess; onFailure leaves the screen as it is, so
     * the user can try again.
     */
    private fun showPasswordDialog() {
        PayPasswordDialog(this, 16, object : PayPasswordListener {
            override fun onFailure() {

            }

            override fun onSuccess(pswCode: String) {
                submitReduce()
            }
        }).show()
    }

    /**
     * The loading dialog opened here is closed in onNetWorkComplete, which runs for both success
     * and error.
     */
    private fun submitReduce() {
        showLoadingDialog()
        startNetwork(createApi(BorrowApi::class.java).submitLowerBorrow(
            BorrowReduceSub(requisitionNumber)
        ), object : NetWorkCallBack<BaseResponseEntity<BorrowReduceSub>>() {
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                dismissDialogs()
            }

            override fun onResponseSuccess(response: BaseResponseEntity<BorrowReduceSub>) {
                // On success this screen reopens itself with the requisition number from the
                // response, so the new request goes through the same polling flow; the current
                // instance finishes even when data is null.
                response.data?.let {
                    DRouter.build("/native/borrow_apply_result")
                        .putExtra("requisitionNumber", it.requisitionNumber).start()
                }
                finish()
            }
        })
    }

    /**
     * The cancel sheet loads its reasons from the dictionary through LowerAmountDictCallback,
     * which is given the adapter, confirm button and error view.
     */
    private fun showCancelReduceSheet() {
        val adapter = FeedbackAdapter(true)
        val bottomSheetRoot = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_reduce, null, false)
        val closeView = view.findViewById<TextView>(R.id.tvClose)
        val reasonList = view.findViewById<RecyclerView>(R.id.rvReason)
        val errorMsgView = view.findViewById<TextView>(R.id.tvCancelErrorMsg)
        val okButton = view.findViewById<Button>(R.id.btnOk)
        reasonList.layoutManager = LinearLayoutManager(this)
        reasonList.adapter = adapter
        DictionaryService.takeDate(LowerAmountDictCallback(adapter, okButton, errorMsgView, this))
        closeView.setOnClickListener { bottomSheetRoot.dismiss() }
        bottomSheetRoot.setContentView(view)
        bottomSheetRoot.show()
        // The sheet is made non-cancelable after show, so back presses and outside touches are
        // ignored and only the close text dismisses it.
        bottomSheetRoot.setCancelable(false)
    }

    /**
     * A null detailList is passed straight to the adapter.
     */
    private fun showFeeDetailSheet(detailList: ArrayList<PlanList>?) {
        val adapter = BorrowRepaymentPlanDetailAdapter()
        val bottomSheetRoot = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_repyament_fee, null, false)
        val feeList = view.findViewById<RecyclerView>(R.id.rvFee)
        val closeIcon = view.findViewById<ImageView>(R.id.ivClose)
        val closeButton = view.findViewById<Button>(R.id.btnCLose)
        feeList.layoutManager = LinearLayoutManager(this)
        feeList.adapter = adapter
        adapter.setNewData(detailList)
        closeIcon.setOnClickListener { bottomSheetRoot.dismiss() }
        closeButton.setOnClickListener { bottomSheetRoot.dismiss() }
        bottomSheetRoot.setContentView(view)
        bottomSheetRoot.show()
        // The content view has a parent only after setContentView and show, so the behavior lookup
        // has to come after them.
        val parent = view.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        val screenHeight = resources.displayMetrics.heightPixels
        // For example, a 2000-pixel-high screen gives a peek height of 1600 pixels, so the sheet
        // opens showing 80% of the screen.
        val peekHeight = (screenHeight * 0.8).toInt()
        bottomSheetBehavior.peekHeight = peekHeight
        bottomSheetBehavior.addBottomSheetCallback(
            BottomSheetCollapseCallback(bottomSheetRoot, bottomSheetBehavior)
        )
    }
}
