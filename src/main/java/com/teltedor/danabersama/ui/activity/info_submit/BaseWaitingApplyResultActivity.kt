/*
 * Shows a spinning loading screen and runs a once-per-second countdown that at intervals asks the
 * subclass to poll for an application result. showLoadingView, started from onCreate, sets the
 * texts and the animation and subscribes to the timer. Each tick updates the remaining-time text,
 * and on polling ticks it calls getApplyResult. The final tick passes isLast true, and the
 * subclasses then leave the page whatever the answer. onDestroy releases the timer and the
 * animation, and goHome is the shared way out that asks the home screen to refresh.
 */
package com.teltedor.danabersama.ui.activity.info_submit

import android.os.Bundle
import com.didi.drouter.api.DRouter
import com.github.florent37.viewanimator.ViewAnimator
import com.teltedor.danabersama.R
import com.teltedor.danabersama.appQueryIntervalTime
import com.teltedor.danabersama.appQueryLimitTime
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.databinding.ActivityWaitingApplyResultBinding
import com.teltedor.danabersama.ui.activity.base.BaseBindingActivity
import com.teltedor.danabersama.util.res2String
import com.teltedor.mainlibrary.extension.gone
import com.teltedor.mainlibrary.extension.visible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

//申请结果等待基类（Credit和Borrow公用）
abstract class BaseWaitingApplyResultActivity :
    BaseBindingActivity<ActivityWaitingApplyResultBinding>(
        ActivityWaitingApplyResultBinding::inflate
    ) {

    /**
     * Held so that onDestroy can stop further ticks and polls.
     */
    private var interval: Disposable? = null
    private var loadingAnimator: ViewAnimator? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseTitleBar.gone()
        showLoadingView()
    }

    /**
     * Called on polling ticks; isLast is true only for the final tick of the countdown.
     */
    abstract fun getApplyResult(isLast: Boolean)

    //显示loading动画
    private fun showLoadingView() {
        binding.apply {
            linProgressView.visible()
            linLoading.visible()
            loadingAnimator = ViewAnimator.animate(ivCreditLoading).rotation(720F)
                .repeatCount(-1).start()
            tvMsg.text = res2String(R.string.credit_waiting_title)
            tvContent.text = res2String(R.string.credit_waiting_content)
            ivLogo.setImageResource(R.mipmap.img_credit_process)
            // Emits 1 to appQueryLimitTime, one value per second, with the first value at once.
            // For example, with a limit of 10 and an interval of 3, ticks 3, 6 and 9 poll with
            // isLast false and tick 10 polls with isLast true; at tick 3 the text shows 7
            // remaining.
            interval = Observable.intervalRange(1, appQueryLimitTime, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Ticks can still arrive after finish() and before onDestroy disposes the
                    // timer, so they are ignored then.
                    if (this@BaseWaitingApplyResultActivity.isFinishing) {
                        return@subscribe
                    }
                    tvWaiting.text = res2String(R.string.credit_waiting_time, appQueryLimitTime - it)
                    if (it % appQueryIntervalTime == 0L || it == appQueryLimitTime) {
                        getApplyResult(it == appQueryLimitTime)
                    }
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this the timer would keep polling after the page is gone.
        interval?.dispose()
        loadingAnimator?.cancel()
    }

    fun goHome() {
        EventBus.getDefault().post(RefreshDataEvent(RefreshDataEvent.EVENT_REFRESH_HOME))
        DRouter.build("/native/main").start()
        finish()
    }
}
