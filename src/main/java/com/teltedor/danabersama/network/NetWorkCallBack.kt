/*
 * Base RxJava observer for API calls that routes each result by its code. Code "0" goes to
 * onResponseSuccess. Any other code goes to onResponseError and then onResponseNotSuccess, and
 * transport errors go to onError. Subclasses override the empty open hooks rather than the final
 * Observer methods. Constructor flags, which setSetting can also change, control toasts, dialog
 * dismissal and whether the code-specific recovery in onResponseError runs. bindLoadMoreView is a
 * paging helper for list adapters.
 */
package com.teltedor.danabersama.network

import com.chad.library.adapter.base.BaseQuickAdapter
import com.didi.drouter.api.DRouter
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.kredito.fintek.R
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.InitInfoRec
import com.teltedor.danabersama.ui.activity.base.DialogHolder
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.ToastUtils
import com.teltedor.danabersama.util.service.InitTokenSuccessCallBack
import com.teltedor.danabersama.util.service.LoginService
import com.orhanobut.logger.Logger
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

abstract class NetWorkCallBack<T : BaseResponseEntity<*>>(
    var toastEnable: Boolean = true,
    var isLanucherInit: Boolean = false,
    var isInitNetWork: Boolean = false,
    var dismissDialog: Boolean = true
) : Observer<T> {

    /**
     * Used only by the "100001" branch, to retry once init info has been refreshed.
     */
    private var netWorkListener:NetWorkListener ? = null
    @Throws(InterruptedException::class)
    open fun onResponseSuccess(response: T) {

    }

    override fun onSubscribe(d: Disposable) {

    }

    /**
     * An exception thrown by onResponseSuccess is recorded in Crashlytics and logged but not
     * rethrown, so onResponseNotSuccess is not called for it.
     */
    final override fun onNext(response: T) {
        if ("0" == response.code) {
            try {
                if (dismissDialog) {
                    DialogHolder.getCurrentDialog()?.dismiss()
                }
                onResponseSuccess(response)

            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
                Logger.e(e, "Net_success_error")
            }
        } else {
            onResponseError(response)
            onResponseNotSuccess()
        }
    }

    interface NetWorkListener{
        fun onRetryNetWork()
    }

    open fun onNetWorkError(throwable: Throwable) {

    }


    /**
     * The toast is shown before the flag check. Requests flagged as both launcher and init
     * requests therefore still toast, but they skip the navigation, re-login and event posting
     * below.
     */
    open fun onResponseError(response: T) {
        if (toastEnable) {
            if (!response.msg.isNullOrBlank()) {
                ToastUtils.showToast(response.msg)
            }
        }
        if (isInitNetWork && isLanucherInit) {
            return
        }
        when (response.code) {
            "100906"-> {
                DRouter.build("/native/main")
                    .putExtra("pageKey", "home")
                    .start()
            }
            "100200" -> {
                LoginService.reLogin()
            }
            "100001" -> {
                // After init info is refreshed, the retry listener is called only when this
                // callback is not itself marked as the init request.
                LoginService.initInfo(
                    object : InitTokenSuccessCallBack() {
                        override fun initSuccess(data: InitInfoRec?) {
                            if (!isInitNetWork) {
                                netWorkListener?.onRetryNetWork()
                            }
                        }
                    }
                )
            }
            "100104" -> {
                LoginService.reLogin()
            }
            "100105" -> {
                LoginService.reLogin()
            }
            "100102" -> {
                EventBus.getDefault().post(RefreshDataEvent(RefreshDataEvent.EVENT_LOGIN_ERROR5))
            }
            "202045"->{
                EventBus.getDefault().post(RefreshDataEvent(RefreshDataEvent.EVENT_LOGIN_ERROR5))
            }
            "201106" -> {
                EventBus.getDefault().post(RefreshDataEvent(RefreshDataEvent.EVENT_CLOSE_PAGE))
            }
        }
    }

    open fun onResponseNotSuccess() {

    }

    open fun onResponseComplete() {

    }

    /**
     * Runs in a fixed order: the dialog is dismissed if dismissDialog is set, then
     * onResponseComplete runs, then onNetWorkComplete(false).
     */
    final override fun onComplete() {
        if (dismissDialog) {
            DialogHolder.getCurrentDialog()?.dismiss()
        }
        onResponseComplete()
        onNetWorkComplete(false)
    }

    final override fun onError(e: Throwable) {
        // Unlike onComplete, this dismisses the dialog regardless of dismissDialog. Subclasses
        // receive the error only after ResponseException.transException has converted it.
        DialogHolder.getCurrentDialog()?.dismiss()
        onNetWorkError(ResponseException.transException(e))
        onNetWorkComplete(true)
        onResponseNotSuccess()
        if (toastEnable) {
            ToastUtils.showToast(res2String(R.string.network_error_remind))
        }
        Logger.t("Network Error").e(e, e.printStackTrace().toString(), null)
    }

    open fun onNetWorkComplete(isError: Boolean) {

    }
    fun setNetWorkListener(listener: NetWorkListener):NetWorkCallBack<T>{
        netWorkListener = listener
        return this
    }
    /**
     * Omitted arguments reset to their defaults instead of keeping current values, and
     * dismissDialog is never changed here. Returns this so calls can be chained.
     */
    fun setSetting(
        toastEnable: Boolean = true,
        isLanucherInit: Boolean = false,
        isInitNetWork: Boolean = false
    ): NetWorkCallBack<T> {
        this.toastEnable = toastEnable
        this.isLanucherInit = isLanucherInit
        this.isInitNetWork = isInitNetWork
        return this
    }
    /**
     * 增加加载更多
     */
    open fun bindLoadMoreView(
        pagination: Pagination?,
        adapter: BaseQuickAdapter<*, *>?,
        commonPageSize:Int,
        isHideLoadMoreView:Boolean = true
    ) {
        if (pagination != null&&adapter!=null) {
            // Page count rounds up: a total of 45 with commonPageSize 10 gives 4 + 1 = 5. A full
            // page while currentPage is below 5 keeps loading enabled. Otherwise loading ends, and
            // the end view is hidden when fewer than 5 items are shown or isHideLoadMoreView is
            // set.
            val pageCount =
                pagination.total / commonPageSize + if (pagination.total % commonPageSize == 0) 0 else 1
            if (pagination.pageSize >= commonPageSize && pageCount > pagination.currentPage && pageCount > 1) {
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd(adapter.data.size < 5||isHideLoadMoreView)
            }
        }
    }

}
