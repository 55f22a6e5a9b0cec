/*
 * Shows the result of a credit application: a waiting screen counts down while the server is
 * polled, and then the screen switches to an approved, rejected or neutral layout. showWaitingView
 * starts a once-per-second timer whose ticks call queryCreditResult. Each outcome view disposes
 * that timer before changing which panels are visible. Only the last tick's query may fall back to
 * the neutral view, so earlier pending or failed queries leave the countdown running. The approved
 * view's button reads manyPlatforms, which each successful response updates, and every other exit
 * goes through onBackPressed.
 */
package com.teltedor.danabersama.ui.activity.info_submit

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.CreditApi
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.github.florent37.viewanimator.ViewAnimator
import com.kredito.fintek.R
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.CreditResultRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.TopListAdapter
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.ui.fragment.main.loadTaskList
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.gone
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.visible
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.dialog.showBorrowFailDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_credit_apply_result.*
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

/**
 * 授信结果页面
 */
@Router(uri = "/native/credit_apply_result")
class CreditApplyResultActivity : BaseActivity() {

    /**
     * Handle on the countdown timer; it is disposed when any result view is shown and in
     * onDestroy, so no further ticks or queries run after that.
     */
    private var disposable: Disposable? = null
    /**
     * Handle on the endless loading spin; it is cancelled when any result view is shown and in
     * onDestroy.
     */
    private var loadingAnimator: ViewAnimator? = null
    /**
     * Set from the latest result response; when true, the borrow button shows a failure dialog
     * instead of opening the product screens.
     */
    private var manyPlatforms = false // 多头借贷

    override fun getContentLayoutId() = R.layout.activity_credit_apply_result

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TitleBar>(com.teltedor.danabersama.R.id.baseTitleBar).gone()

        showWaitingView()
    }

    @SuppressLint("CheckResult")
    private fun showWaitingView() {
        linBottom.gone()
        linWaitingView.gone()
        linProgressView.visible()
        linLoading.visible()
        // Spins the loading icon two full turns per cycle and repeats without end while the
        // waiting panel is shown.
        loadingAnimator = ViewAnimator.animate(ivCreditLoading).rotation(360f * 2).repeatCount(-1).start()
        tvMsg.text  = res2String(R.string.credit_waiting_title)
        tvContent.text  = res2String(R.string.credit_waiting_content)
        ivLogo.setImageResource(R.mipmap.img_credit_process)

        // Emits 1 through AppState.endTime, the first at once and then one per second, and the
        // label shows endTime minus the tick as the time remaining. With startTime 5 and endTime
        // 20, queries go out at ticks 5, 10, 15 and 20, and only the tick-20 query passes true.
        disposable = Observable.intervalRange(1, AppState.endTime, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Stops a late tick from touching views once the activity has begun finishing.
                if (isFinishing) return@subscribe
                tvWaiting.text = res2String(R.string.credit_waiting_time, AppState.endTime-it)
                if (it % AppState.startTime == 0L || it == AppState.endTime) queryCreditResult(it == AppState.endTime)
            }
    }

    private fun showNormalView() {
        disposable?.dispose()
        loadingAnimator?.cancel()
        linBottom.visible()
        linWaitingView.visible()
        linProgressView.gone()

        // Fills the list from the "credit" task load; a null or empty result closes dialogs and
        // keeps the list hidden.
        loadTaskList("credit") {
            dismissDialogs()
            if (it.isNullOrEmpty()) return@loadTaskList
            tvList.visible()
            val topListAdapter = TopListAdapter()
            rvList.visibility = View.VISIBLE
            rvList.adapter = topListAdapter
            rvList.layoutManager = LinearLayoutManager(this)
            topListAdapter.setNewData(it)
        }

        btnOk.text = res2String(R.string.credit_btn_go_home)
        // Leaves through onBackPressed, so the home refresh event is posted.
        btnOk.setOnClickListener { onBackPressed() }
    }

    private fun showRejectView() {
        disposable?.dispose()
        loadingAnimator?.cancel()
        linBottom.visible()
        linWaitingView.gone()
        linProgressView.gone()
        linRejectView.visible()
        btnOk.text = res2String(R.string.credit_btn_go_home)
        btnOk.setOnClickListener { onBackPressed() }
    }

    private fun showSuccessView(amount: String) {
        disposable?.dispose()
        loadingAnimator?.cancel()
        linBottom.visible()
        linWaitingView.gone()
        // The progress panel is reused for success, with the spinner hidden and its texts and
        // image swapped.
        linProgressView.visible()
        linLoading.gone()
        tvMsg.text  = res2String(R.string.credit_success_title, amount.formatToMoney())
        tvContent.text  = res2String(R.string.credit_success_content)
        ivLogo.setImageResource(R.mipmap.img_credit_success)

        btnOk.text = res2String(R.string.borrow_money)
        btnOk.setOnClickListener {
            if (manyPlatforms) {
                showBorrowFailDialog(true)
            } else {
                // Opens the main screen and then the product screen on top of it before closing
                // this one.
                DRouter.build("/native/main").start()
                DRouter.build("/native/product_class").start()
                finish()
            }
        }
    }

    /**
     * isPoll is true only for the final countdown tick. On that tick, a pending status, a
     * non-success reply or a network error all fall back to showNormalView. On earlier ticks these
     * outcomes are ignored and the countdown keeps going.
     */
    private fun queryCreditResult(isPoll: Boolean) {
        startNetwork(
            createApi(CreditApi::class.java).queryCreditResult(),
            object : NetWorkCallBack<BaseResponseEntity<CreditResultRec>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<CreditResultRec>) {
                    if (isFinishing) return
                    response.data?.run {
                        // 20-授信成功 30-授信失败
                        when (status) {
                            "20" -> showSuccessView(creditAmount ?: "")
                            "30" -> showRejectView()
                            else -> if (isPoll) showNormalView()
                        }
                        // The flag is read only when the borrow button is tapped, so setting it
                        // after the view switch still takes effect.
                        manyPlatforms = manyPlatformsFlag == 1 // 存在多头
                    }
                }

                override fun onResponseNotSuccess() {
                    super.onResponseNotSuccess()
                    if (isPoll) showNormalView()
                }

                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    if (isPoll && isError) showNormalView()
                }
            },
            false
        )
    }

    /**
     * Posts a home refresh event, opens the main screen and closes this one; every result button
     * except borrow leads here.
     */
    override fun onBackPressed() {
        EventBus.getDefault().post(RefreshDataEvent(RefreshDataEvent.EVENT_REFRESH_HOME))
        DRouter.build("/native/main").start()
        finish()
    }

    override fun onDestroy() {
        disposable?.dispose()
        loadingAnimator?.cancel()
        super.onDestroy()
    }

}
