/*
 * Shows an account page whose rows open other screens through DRouter, and whose header, hints and
 * row visibility come from a page record fetched with the membership API's getMyPage. loadMineData
 * runs the fetch when the view is created, when the fragment is shown again, on pull-to-refresh
 * and on a card-bind event, and it drives the swipe spinner around the request. Each successful
 * response overwrites pageRec before any view is filled from it. A separate EventBus subscriber
 * sets the message dot from notification counts. Click listeners are attached once in
 * onViewCreated, so clicks reach onClick only after the view exists.
 */
package com.teltedor.danabersama.ui.fragment.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.controller.MsgController
import com.teltedor.danabersama.controller.UIModuleController
import com.teltedor.danabersama.data.CardBindSuccessEvent
import com.teltedor.danabersama.data.MsgRefreshEvent
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.MinePageRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.util.formatPhoneHide
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.MineItemView
import com.teltedor.danabersama.widget.MySwipeRefreshLayout
import app.api.MembershipApi
import app.base.BaseFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseFragment(), View.OnClickListener {
    /**
     * Starts as an empty record and is replaced by response.data on every successful load, which
     * may set it to null; every read therefore uses safe calls.
     */
    private var pageRec: MinePageRec? = MinePageRec()

    override fun clearViewCache() {
        // views are looked up directly, so there is nothing cached to clear
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_mine_new
    }

    /**
     * Login success, loan success and token failure are handled identically, each calling
     * setUserVisible(true); other event types pass through to the base class only.
     */
    override fun eventRefreshData(event: RefreshDataEvent) {
        super.eventRefreshData(event)
        when (event.eventType) {
            RefreshDataEvent.EVENT_FOR_LOGIN_SUCCESS -> {
                setUserVisible(true)
            }

            RefreshDataEvent.EVENT_FOR_LOAN_SUCCESS -> {
                setUserVisible(true)
            }

            RefreshDataEvent.EVENT_FOR_TOKEN_FAILURE -> {
                setUserVisible(true)
            }
        }
    }

    override fun onClick(v: View) {
        // Returns early when the fragment is detached, because the router needs a context to start
        // a screen.
        val context = context ?: return
        when (v.id) {
            R.id.itemChangeRepaymentDate -> {
                DRouter.build("/native/web_common").putExtra("url", "/webui-m-misc/edit-repayment-date/index.html")
                    .start(context)
            }
            R.id.item_about_us -> {
                DRouter.build("/native/about_us").start(context)
            }

            R.id.item_setting -> {
                DRouter.build("/native/setting").start(context)
            }

            R.id.item_invest -> {
                DRouter.build("/native/mine_invest_list").start(context)
            }

            R.id.item_mine_invest -> {
                DRouter.build("/native/mine_invest").start(context)
            }

            R.id.item_coin -> {
                DRouter.build("/native/web_common").putExtra("url", "/webui-m-misc/three-kb/index.html").start(context)
            }

            R.id.item_feed_back -> {
                DRouter.build("/native/contact_us").start(context)
            }

            R.id.item_helper_center -> {
                //跳H5
                DRouter.build("/native/web_common")
                    .putExtra("url", "/refactor/html/kredito/pages/introduce-pages/app-faq.html").start(context)
            }

            R.id.item_wallet -> {
                DRouter.build("/native/web_common").putExtra("url", "/webui-m-misc/three-wallet/index.html").start(context)
            }

            R.id.msgCv -> {
                DRouter.build("/native/message_center").start(context)
            }
        }
    }

    /**
     * Calls the no-op clearViewCache, so nothing beyond the base teardown happens here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads only when the fragment is shown, not when it is hidden, so returning to this
        // page fetches fresh data.
        if (!hidden) {
            //刷新当前页
            loadMineData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadMineData()
        bindClickListeners()
    }

    /**
     * Runs on the main thread, so it may touch views; the event's contents are ignored and a full
     * reload is done.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBindStatue(event: CardBindSuccessEvent?) {
        loadMineData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMsgStatue(event: MsgRefreshEvent?) {
        var rec = event?.newMsgCountRec
        // isAdded guards against events that arrive after the fragment has left its activity.
        if (rec != null && isAdded) {
            view?.findViewById<ImageView>(R.id.msgDotIv)?.let {
                // A null count is treated as 0, so 0 system plus 3 user notifications gives 3 and
                // shows the dot, while 0 plus 0 hides it.
                val msgCount = (rec.sysNotification ?: 0) + (rec.userNotification ?: 0)
                // INVISIBLE rather than GONE keeps the dot's space in the layout, so the icon does
                // not shift.
                it.visibility = if (msgCount == 0) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    /**
     * Uses requireView, so it must run after the view is created, as it does from onViewCreated.
     */
    private fun bindClickListeners() {
        //是否显示投资入口
        updateInvestVisibility(UIModuleController.getUISetting().investModuleOpen)

        // Pull-to-refresh takes the same path as every other reload.
        requireView().findViewById<MySwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            loadMineData()
        }

        requireView().findViewById<MineItemView>(R.id.item_about_us).setOnClickListener(this)
        requireView().findViewById<MineItemView>(R.id.item_feed_back).setOnClickListener(this)
        requireView().findViewById<MineItemView>(R.id.item_mine_invest).setOnClickListener(this)
        requireView().findViewById<MineItemView>(R.id.item_invest).setOnClickListener(this)
        requireView().findViewById<MineItemView>(R.id.item_helper_center).setOnClickListener(this)
        requireView().findViewById<MineItemView>(R.id.item_setting).setOnClickListener(this)
        requireView().findViewById<MineItemView>(R.id.item_coin).setOnClickListener(this)
        requireView().findViewById<MineItemView>(R.id.item_wallet).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.msgCv).setOnClickListener(this)
        requireView().findViewById<MineItemView>(R.id.itemChangeRepaymentDate).setOnClickListener(this)
    }

    private fun updateInvestVisibility(show: Boolean) {
        if (show) {
            requireView().findViewById<LinearLayout>(R.id.linInvest).isVisible = true
        } else {
            requireView().findViewById<LinearLayout>(R.id.linInvest).isVisible = false
        }
    }

    /**
     * 刷新当前页
     */
    private fun loadMineData() {
        //刷新消息
        MsgController.refreshMsgStatue()
        // Called with false before the request, while the refresh events call it with true.
        setUserVisible(false)
        // The spinner is turned off in onNetWorkComplete, which runs whether or not the request
        // failed.
        view?.findViewById<MySwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing = true

        requireView().findViewById<MineItemView>(R.id.item_setting).apply {
            // This hint is set before the request and does not depend on the response.
            this.setHint(res2String(R.string.mine_change_phone))
        }

        startNetwork(
            createApi(MembershipApi::class.java).getMyPage(),
            object : NetWorkCallBack<BaseResponseEntity<MinePageRec>>() {
                // Stopping the spinner here, not in onResponseSuccess, keeps it from spinning
                // forever after an error.
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    view?.findViewById<MySwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing = false
                }

                @SuppressLint("SetTextI18n")
                override fun onResponseSuccess(response: BaseResponseEntity<MinePageRec>) {
                    // The response can arrive after the fragment is detached; requireView would
                    // throw then, so the handler stops.
                    if (!isAdded) return
                    pageRec = response.data
                    // Only a hasPassword value of exactly 1 counts as granted; null or any other
                    // value passes false.
                    AppState.setPermissionGranted(pageRec?.hasPassword == 1)
                    requireView().findViewById<TextView>(R.id.userNameTv).text =
                        if (pageRec?.fullName.isNullOrBlank()) res2String(R.string.ACCOUNT_KIT_APP_NAME) else pageRec?.fullName
                    requireView().findViewById<TextView>(R.id.userPhone).text =
                        formatPhoneHide(LoginService.takeUserInfo()?.moblePhone)

                    requireView().findViewById<MineItemView>(R.id.item_coin).apply {

                        // A null coin count is treated as 0; a count of 5 shows a formatted hint
                        // with 5, while 0 clears the hint.
                        if ((pageRec?.kreditoCoinNumber ?: 0) > 0) {
                            setHint(res2String(R.string.mine_can_use, pageRec?.kreditoCoinNumber!!), true)
                        } else {
                            setHint("")
                        }
                    }

                    requireView().findViewById<MineItemView>(R.id.item_wallet).apply {
                        // The check is strictly greater, so an amount of 10000 gives an empty hint
                        // and 10001 shows the withdraw hint.
                        if ((pageRec?.accountAmount ?: 0) > 10000) {
                            setHint(res2String(R.string.mine_can_withdraw), true)
                        } else {
                            setHint("")
                        }
                    }
                    // Only a value of exactly 1 enables the row; the row and its divider line are
                    // shown or hidden together.
                    val enableShowRepaymentDate = pageRec?.enableChangeRepaymentDate == 1
                    requireView().findViewById<MineItemView>(R.id.itemChangeRepaymentDate).isVisible =
                        enableShowRepaymentDate
                    requireView().findViewById<View>(R.id.lineChangeRepaymentDate).isVisible = enableShowRepaymentDate
                }
            }
        )
    }
}
