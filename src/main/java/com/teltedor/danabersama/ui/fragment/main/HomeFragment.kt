/*
 * Drives the home tab: it loads the home page record and the grid of entry icons, binds either a
 * credit-application card or a borrowing card from the record's status strings, and routes taps on
 * those cards, the grid and a notice bar to other screens or dialogs. Data flows from loadHomePage
 * into homePageData, then through bindHomeData and loadHomeIcons, and the click handlers later
 * read the same homePageData and homeItems. Views are looked up through getViewById, which caches
 * them until the view hierarchy is destroyed. Event bus messages and the hidden/shown callbacks
 * trigger reloads, banner rebuilds and a task-list pass that may show bottom sheets. A floating
 * pendant window is created only when the user profile enables it, and it is shown and hidden with
 * the fragment.
 */
package com.teltedor.danabersama.ui.fragment.main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.didi.drouter.api.DRouter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.kredito.fintek.R
import com.teltedor.danabersama.R as ViewR
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.controller.MsgController
import com.teltedor.danabersama.data.MsgRefreshEvent
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.RefreshHomeItem
import com.teltedor.danabersama.data.bean.BannerRec
import com.teltedor.danabersama.data.bean.HomeItemIcon
import com.teltedor.danabersama.data.bean.NewHomePageData
import com.teltedor.danabersama.data.bean.SaveSupplyData
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.ResponseException
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.util.SPUtils
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.gone
import com.teltedor.danabersama.util.openUrl
import com.teltedor.danabersama.util.res2Dimen
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.toMarquee
import com.teltedor.danabersama.util.visible
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.util.service.UserInfo
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.ErrorView
import com.teltedor.danabersama.widget.dialog.LoadingDialog
import com.teltedor.danabersama.widget.dialog.NoticeDialog
import com.teltedor.danabersama.widget.dialog.BannerDialog
import com.teltedor.danabersama.widget.dialog.showBorrowFailDialog
import com.teltedor.danabersama.widget.dialog.showCommonBottomSheet
import com.teltedor.danabersama.widget.dialog.showInfoBottomSheet
import com.teltedor.danabersama.widget.dialog.showInfoBottomSheetWithCancel
import com.teltedor.danabersama.widget.dialog.showMotherInfoDialog
import com.teltedor.danabersama.widget.floatview.FloatRootView
import com.youth.banner.Banner

import app.api.CouponApi
import app.api.HomePageApi

import app.base.BaseFragment

import decoration.SpaceItemDecoration

import floating.toast.FloatWindow

import credit.route.CreditRouter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Overrides getLayoutRes, clearViewCache, eventRefreshData and the hidden-change and
 * view-destruction callbacks of its base class; all loading starts from onViewCreated.
 */
class HomeFragment : BaseFragment() {

    /**
     * The layout comes from the imported R, while every view id in this class is read from ViewR,
     * a different R class.
     */
    override fun getLayoutRes(): Int {
        return R.layout.fragment_home
    }

    /**
     * Built once in setupViews and reused by showServiceErrorView; reading it before setupViews
     * has run throws, as with any lateinit property.
     */
    lateinit var errorView: ErrorView
    /**
     * Built once in setupViews and reattached to emptyContainer by showNoNetworkView each time a
     * load fails that way.
     */
    lateinit var emptyView: EmptyView
    /**
     * Last successful home page payload. It is null until the first load succeeds, and
     * bindHomeData, showCreditInfo, showBorrowInfo and homeItemCLick return early while it is
     * null.
     */
    var homePageData: NewHomePageData? = null
    /**
     * Assigned only when the pendant is configured, and cleared in onDestroyView.
     */
    private var floatWindow: FloatWindow? = null
    /**
     * Becomes true only after the window's showView succeeded in setupViews, so onHiddenChanged
     * never reshows a window whose setup threw.
     */
    private var floatShown = false

    /**
     * Holds the supplement sheet from showMotherInfoDialog so that postSupplyInfo and the
     * EVENT_NEED_UPDATA event can dismiss it; only this class assigns it.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
        private set
    /**
     * Single adapter for the icon grid. It gets cached items first, then fresh ones from
     * loadHomeIcons.
     */
    val homeAdapter = HomeIconAdapter()
    /**
     * The same list the adapter shows, so a grid position indexes straight into it in
     * homeItemCLick. It is null until a cache restore or a successful icon load.
     */
    var homeItems: ArrayList<HomeItemIcon>? = null

    // ======================== lifecycle ================================

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppState.setLastActiveTime(System.currentTimeMillis())
        // Views must be wired before the loads start, because the load callbacks write into views
        // and lateinit fields that setupViews creates.
        this.setupViews()
        this.loadHomePage()
        // Activity banners load in parallel with the home page and do not depend on its result.
        this.loadActivityBanners()
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMsgStatue(event: MsgRefreshEvent?) {
        // Events without a count record are ignored.
        val record = event?.newMsgCountRec ?: return
        if (!isAdded) return
        getViewById(ViewR.id.msgDotIv)?.let {
            // Null counts count as zero. For example, sysNotification 2 and userNotification null
            // give 2, so the dot shows. INVISIBLE rather than GONE keeps the dot's space in the
            // layout when the total is 0.
            val total = (record.sysNotification ?: 0) + (record.userNotification ?: 0)
            it.visibility = if (total == 0) View.INVISIBLE else View.VISIBLE
        }
    }

    // ======================== view setup ================================

    private var taskListChecked = false

    /**
     * Set after the first successful home page response. EVENT_REFRESH_HOME reloads only once this
     * is true, so refresh events that arrive before any load has succeeded are ignored.
     */
    private var homeLoaded = false

    /**
     * Wires pull-to-refresh, the message icon, the pendant window, the icon grid with any cached
     * items, and the points and coupon shortcuts. Looked-up views are cast without null checks, so
     * this must run after the layout is inflated, as onViewCreated ensures.
     */
    private fun setupViews() {
        (getViewById(ViewR.id.refreshLayout) as SwipeRefreshLayout).setOnRefreshListener { refreshHome() }
        // These two views are built once here and swapped into emptyContainer later by the error
        // helpers.
        errorView = ErrorView(appContext)
        emptyView = EmptyView(appContext)

        val banner = getViewById(ViewR.id.homeBanner)
        // handleRefreshEvent calls the same initializer again on EVENT_HOME_BANNER_REFRASH.
        MsgController.initBanner(banner as Banner?)

        (getViewById(ViewR.id.msgIv) as ImageView).setOnClickListener {
            openMessageCenter(it)
        }

        // pendant float
        val userInfo = LoginService.takeUserInfo()
        if (userInfo != null) {
            if (!isAdded) return
            val enablePendant = userInfo.enablePendant
            val pendantIconUrl: String? = userInfo.pendantIconUrl
            // The pendant appears only when enablePendant is exactly 1, the icon URL is not blank
            // and, further in, the target URL is not blank and a context exists. Any missing piece
            // leaves floatWindow null.
            if (enablePendant != null && enablePendant == 1
                    && pendantIconUrl != null && pendantIconUrl.isNotBlank()) {
                val pendantUrl = userInfo.pendantUrl
                if (pendantUrl != null && pendantUrl.isNotBlank() && context != null) {
                    // The field is assigned before any call that can throw, so onDestroyView can
                    // still hide and release a window whose setup failed partway.
                    val floatWindow = FloatWindow(activity)
                    this.floatWindow = floatWindow
                    try {
                        val iconUrl = userInfo.pendantIconUrl ?: ""
                        // showView on the setIcon result runs only when that result is non-null;
                        // the window's own showView further down runs in either case.
                        val iWindow = floatWindow.setIcon(iconUrl)
                        if (iWindow != null) {
                            iWindow.showView()
                        }
                        val floatRootView = floatWindow.getFloatView()
                        if (floatRootView != null) {
                            // Taps on the floating view go to onPendantClick with this user's
                            // pendant URL.
                            floatRootView.setFloatClickListener { view ->
                                this.onPendantClick(userInfo, view)
                            }
                        }
                        floatWindow.showView()
                        // Reached only if nothing above threw; onHiddenChanged reshows the window
                        // only when this is true.
                        floatShown = true
                    } catch (e: Exception) {
                        // A failure only prints the stack trace, and the rest of setup continues.
                        e.printStackTrace()
                    }
                }
            }
        }

        // home items grid
        (getViewById(ViewR.id.rvHome) as RecyclerView)
                .setLayoutManager(GridLayoutManager(getContext(), 4))
        (getViewById(ViewR.id.rvHome) as RecyclerView)
                .addItemDecoration(SpaceItemDecoration(4,
                        res2Dimen(R.dimen.w40).toInt(),
                        res2Dimen(R.dimen.w12).toInt(), false))
        (getViewById(ViewR.id.rvHome) as RecyclerView).setAdapter(homeAdapter)
        // Item taps arrive as child clicks, and only the position is forwarded.
        homeAdapter.setOnItemChildClickListener(
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                this.onItemChildClick(adapter, view, position)
            }
        )

        // restore cached home items
        val stored = SPUtils.getInstance().getString("home_item")
        // A blank or missing cache skips the restore, leaving the grid empty until loadHomeIcons
        // succeeds.
        if (!stored.isNullOrBlank()) {
            // The type token keeps the generic element type, so Gson builds HomeItemIcon objects
            // rather than maps. It must match the shape that loadHomeIcons writes.
            val list = Gson().fromJson<ArrayList<HomeItemIcon>>(
                stored,  HomeItemIconListType().type)
            homeItems = list
            // Cached icons show at once; loadHomeIcons later replaces them and rewrites the cache.
            homeAdapter.setNewData(homeItems)
        }

        (getViewById(ViewR.id.rlPoint) as RelativeLayout).setOnClickListener { v ->
                this.openIntegralSign(v)
        }
        (getViewById(ViewR.id.rlCoupon) as RelativeLayout).setOnClickListener { v ->
                this.openCoupon(v)
        }
    }

    // ======================== data loading ================================

    private fun refreshHome() {
        // Pull-to-refresh runs the full load, which also reloads the icons.
        loadHomePage()
    }

    /**
     * Resets the screen to the loading state and fetches the home page record. On success it binds
     * the record and chains loadHomeIcons, whose completion stops the refresh spinner. On failure
     * the spinner is not stopped here; the error views hide the whole refresh layout instead. It
     * is also reached from retry, a supplement save, the fragment being shown again, and
     * EVENT_REFRESH_HOME.
     */
    private fun loadHomePage() {
        (getViewById(ViewR.id.emptyContainer) as LinearLayout?)?.visibility = View.GONE
        (getViewById(ViewR.id.refreshLayout) as SwipeRefreshLayout?)?.visibility = View.VISIBLE
        (getViewById(ViewR.id.refreshLayout) as SwipeRefreshLayout?)?.isRefreshing = true
        (getViewById(ViewR.id.linNotice) as LinearLayout?)?.visibility = View.GONE

        startNetwork(
            createApi(HomePageApi::class.java).getHomePageData(),
            object : NetWorkCallBack<BaseResponseEntity<NewHomePageData>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<NewHomePageData>) {
                    super.onResponseSuccess(response)
                    // Callbacks can arrive after the fragment is detached, so every view write is
                    // skipped then.
                    if (!isAdded) return
                    homePageData = response.data
                    // Binding uses the new record before the icons load, so the cards update even
                    // if the icon request later fails.
                    bindHomeData()
                    loadHomeIcons()
                    // Set only after a success, which is what allows EVENT_REFRESH_HOME to reload
                    // later.
                    homeLoaded = true
                    // Tells other subscribers whether a contract is waiting. Any value other than
                    // 1, including null, posts false.
                    EventBus.getDefault().post(
                            RefreshHomeItem(homePageData?.hasContractToSign == 1))
                }

                override fun onNetWorkError(throwable: Throwable) {
                    super.onNetWorkError(throwable)
                    if (!isAdded) return
                    val responseThrowable = throwable as ResponseException.ResponseThrowable
                    // Only the reason string update_service selects the maintenance view; every
                    // other failure shows the no-network view with a retry button.
                    if ("update_service" == responseThrowable.reason) {
                        showServiceErrorView()
                    } else {
                        showNoNetworkView()
                    }
                }
            }
        )
    }

    /**
     * Fetches the grid icons after each successful home load and caches them as JSON for the next
     * start. It stops the refresh spinner when the request ends, whether it succeeded or failed.
     */
    private fun loadHomeIcons() {
        startNetwork(
            createApi(HomePageApi::class.java).listHomeIcons(),
            object : NetWorkCallBack<BaseResponseEntity<ArrayList<HomeItemIcon>>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<ArrayList<HomeItemIcon>>) {
                    super.onResponseSuccess(response)
                    if (!isAdded) return
                    homeItems = response.data
                    // The cache is written before the adapter update, so the next setupViews
                    // restores exactly this list. A null list is stored as Gson's JSON for null,
                    // which Gson reads back as null.
                    SPUtils.getInstance().put("home_item", Gson().toJson(homeItems))
                    homeAdapter.setNewData(homeItems)
                }

                override fun onNetWorkError(throwable: Throwable) {
                    super.onNetWorkError(throwable)
                    if (!isAdded) return
                    // The no-network view is shown first. When the reason is update_service it is
                    // then replaced by the maintenance view, because both helpers clear
                    // emptyContainer before adding their own view.
                    showNoNetworkView()
                    val responseThrowable = throwable as ResponseException.ResponseThrowable
                    if ("update_service" == responseThrowable.reason) {
                        showServiceErrorView()
                    }
                }

                // Runs after success or failure, so the spinner started by loadHomePage is turned
                // off once the icon request ends, provided the fragment is still added.
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    if (!isAdded) return
                    (getViewById(ViewR.id.refreshLayout) as SwipeRefreshLayout?)
                            ?.isRefreshing = false
                }
            }
        )
    }

    /**
     * Fills the top area from homePageData in this order: the scrolling system notice, the card
     * background, then either the borrowing card or the credit card, and finally the points and
     * coupon counts.
     */
    private fun bindHomeData() {
        val data = homePageData ?: return
        val notifyMsg = data.systemNotification
        // A blank notice hides the text line but leaves linNotice as loadHomePage set it, hidden
        // unless showNoticeMessage later shows it.
        if (notifyMsg != null && notifyMsg.isNotBlank()) {
            (getViewById(ViewR.id.linNotice) as LinearLayout).visibility = View.VISIBLE
            (getViewById(ViewR.id.tvSystemMsg) as TextView).visibility = View.VISIBLE
            (getViewById(ViewR.id.tvSystemMsg) as TextView).text = data.systemNotification
            // The marquee is applied after the text is set, so the scrolling runs on the new
            // message.
            toMarquee(getViewById(ViewR.id.tvSystemMsg) as TextView)
        } else {
            (getViewById(ViewR.id.tvSystemMsg) as TextView).visibility = View.GONE
        }

        // limit_frozen gets the gray card; every other type, including null, gets the normal card.
        if (homePageData?.homePageBizType == "limit_frozen") {
            (getViewById(ViewR.id.topCardView) as LinearLayout).setBackgroundResource(R.drawable.card_home_top_gray)
        } else {
            (getViewById(ViewR.id.topCardView) as LinearLayout).setBackgroundResource(R.drawable.card_home_top)
        }

        // Only the exact status credit_pass shows the borrowing card. Drafts, reviews, refusals
        // and unknown or null statuses go to showCreditInfo.
        if (data.creditStatus == "credit_pass") {
            showBorrowInfo()
        } else {
            showCreditInfo()
        }

        val pointAmount = data.pointAmount
        // Null or blank counts display as 0. For example, pointAmount "150" shows 150, while ""
        // shows 0.
        val point = if (pointAmount.isNullOrBlank()) "0" else pointAmount
        val coupon = if (data.availableCoupon.isNullOrBlank()) {
            "0"
        } else {
            // The elvis operator here only satisfies the nullable type, because the blank check
            // above has already ruled out null.
            data.availableCoupon ?: "0"
        }
        (getViewById(ViewR.id.tvPoint) as TextView)
                .text = res2String(R.string.home_my_points_detail, point)
        (getViewById(ViewR.id.tvCoupon) as TextView)
                .text = res2String(R.string.home_my_coupon_detail, coupon)
    }

    /**
     * Configures and fills the events grid on a successful banner response. There is no
     * onNetWorkError override here, so a failed request leaves the grid empty. The final false
     * argument is passed to startNetwork as is.
     */
    private fun loadActivityBanners() {
        startNetwork(
            createApi(CouponApi::class.java).getBanners("activity_idx_banner"),
            object : NetWorkCallBack<BaseResponseEntity<List<BannerRec>>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<List<BannerRec>>) {
                    // Any exception while building the grid is reported to Crashlytics instead of
                    // crashing the fragment.
                    try {
                        if (!isAdded) return
                        // The layout manager, decoration and adapter are set here rather than in
                        // setupViews, so the grid stays unconfigured until banners arrive. With
                        // three columns, nine banners fill three rows.
                        val adapter = BannerAdapter()
                        (getViewById(ViewR.id.rvEvents) as RecyclerView)
                                .setLayoutManager(GridLayoutManager(getContext(), 3))
                        (getViewById(ViewR.id.rvEvents) as RecyclerView)
                                .addItemDecoration(SpaceItemDecoration(3,
                                    res2Dimen(R.dimen.w16).toInt(),
                                    res2Dimen(R.dimen.w8).toInt(), false))
                        (getViewById(ViewR.id.rvEvents) as RecyclerView).setAdapter(adapter)
                        adapter.setNewData(response.data)
                    } catch (e: Exception) {
                        Firebase.crashlytics.recordException(e)
                    }
                }
            },
            false
        )
    }

    /**
     * Shows at most the first popup banner, then runs the task-list pass. The pass runs right away
     * when there is no banner, or when the banner dialog is dismissed. It is triggered by
     * CREDIT_UPDATA_DIALOG_DISSMISS.
     */
    private fun showPopupBanner() {
        startNetwork(
            createApi(CouponApi::class.java).getBanners("app_homepage_popup_banner"),
            object : NetWorkCallBack<BaseResponseEntity<List<BannerRec>>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<List<BannerRec>>) {
                    if (!isAdded) return
                    val dataList = response.data
                    // With no banner the task list still runs, so the task prompts do not depend
                    // on a popup existing.
                    if (dataList == null || dataList.isEmpty()) {
                        getTaskList()
                        return
                    }
                    BannerDialog(requireContext(), dataList[0]).apply {
                        show()
                        // The dismiss listener is set after show, so tasks start only once the
                        // user closes the banner.
                        setOnDismissListener { getTaskList() }
                    }
                }
            },
            false
        )
    }

    /**
     * Fetches the home task list and shows one bottom sheet per recognised task code.
     * taskListChecked blocks repeats until CREDIT_UPDATA_DIALOG_DISSMISS clears it.
     */
    private fun getTaskList() {
        // The flag is checked before the request but set only inside the callback, so a second
        // call made before the first callback arrives still sends a request.
        if (taskListChecked) return
        loadTaskList("home") { taskList ->
            if (!isAdded || AppState.isReady()) return@loadTaskList
            taskListChecked = true

            // Tasks are handled in list order, and each matching code opens its own sheet, so two
            // tasks show two sheets. Codes not listed are ignored, and a null list shows nothing.
            // SIGN_CONTRACT can be skipped only when isCompulsory is 0.
            taskList?.forEach { item ->
                when (item.taskCode) {
                    "RECHARGE_REPAYMENT" -> context.showInfoBottomSheetWithCancel(
                        res2String(R.string.partial_payment_title),
                        res2String(R.string.task_partial_payment_msg),
                        res2String(R.string.task_partial_payment_btn),
                        true,
                        false,
                        callBack = HomeFragmentGetTaskListClosure1x1x6
                    )

                    "SIGN_UP_FOR_TENKENAJA_0" -> context.showInfoBottomSheet(
                        title = res2String(R.string.digital_signature_account),
                        content = res2String(R.string.apply_digital_msg),
                        btnStr = res2String(R.string.understood),
                        canSkip = true,
                        callBack = HomeFragmentGetTaskListClosure1x1x1(this@HomeFragment)
                    )

                    "SIGN_UP_FOR_TENKENAJA_1" -> {
                        // A missing user profile or email puts an empty string into the subtitle.
                        val email = LoginService.takeUserInfo()?.tekenajaEmail ?: ""
                        showCommonBottomSheet(
                            context = appContext,
                            title = res2String(R.string.digital_signature_account),
                            imgRes = R.mipmap.img_action_sheet_email,
                            subTitle = res2String(R.string.digital_register_success_title, email),
                            content = res2String(R.string.digital_register_success_msg),
                            btnStr = res2String(R.string.understood),
                            callBack = HomeFragmentGetTaskListClosure1x1x2
                        )
                    }

                    "SIGN_UP_FOR_TENKENAJA_2" -> showCommonBottomSheet(
                        context = appContext,
                        title = res2String(R.string.digital_signature_account),
                        imgRes = R.mipmap.img_action_sheet_fail,
                        subTitle = res2String(R.string.digital_register_fail_title),
                        content = res2String(R.string.digital_register_fail_msg),
                        btnStr = res2String(R.string.credit_verification_btn_apply),
                        callBack = HomeFragmentGetTaskListClosure1x1x3
                    )

                    "EMAIL_VERIFICATION" -> context.showInfoBottomSheet(
                        title = res2String(R.string.todo_list_title),
                        content = res2String(R.string.verification_email_msg),
                        btnStr = res2String(R.string.understood),
                        canSkip = true,
                        callBack = HomeFragmentGetTaskListClosure1x1x5
                    )

                    "SIGN_CONTRACT" -> context.showInfoBottomSheet(
                        title = res2String(R.string.digital_sign_dialog_title),
                        content = res2String(R.string.digital_sign_msg),
                        btnStr = res2String(R.string.digital_sign_dialog_title),
                        canSkip = item.isCompulsory == 0,
                        callBack = HomeFragmentGetTaskListClosure1x1x4
                    )
                }
            }
        }
    }

    /**
     * Shows the credit card and picks its content from creditStatus. Each branch sets only the
     * views it names, so a view changed in one branch keeps that state when a later bind takes
     * another branch. The none branch and the fallback for unknown statuses set identical content.
     */
    private fun showCreditInfo() {
        val data = homePageData ?: return
        (getViewById(ViewR.id.layoutCreditInfo) as ConstraintLayout).visibility = View.VISIBLE
        (getViewById(ViewR.id.layoutBorrowInfo) as ConstraintLayout).visibility = View.GONE
        // For example, draft shows the limit amount with the wait-labelled button, which reopens
        // the saved application at requestProgress. credit_postpone shows the review message with
        // a continue button that opens the rejected-fields editor.
        when (data.creditStatus) {
            "draft" -> {
                (getViewById(ViewR.id.layoutCreditAmount) as ConstraintLayout).visibility = View.VISIBLE
                (getViewById(ViewR.id.layoutCreditMsg) as ConstraintLayout).visibility = View.GONE
                (getViewById(ViewR.id.btnGoCredit) as TextView)
                        .text = res2String(R.string.dialog_btn_wait)
                (getViewById(ViewR.id.tvLimitAmount) as TextView)
                        .text = formatToMoney(data.maxCreditLine.toString())
                (getViewById(ViewR.id.ivCredit) as ImageView).visibility = View.VISIBLE
                (getViewById(ViewR.id.tvCreditMsg) as TextView)
                        .text = res2String(R.string.home_credit_not_upload)
                (getViewById(ViewR.id.btnGoCredit) as TextView)
                        .setOnClickListener { v -> this.onDraftContinueClick(data, v) }
            }

            "none" -> {
                (getViewById(ViewR.id.layoutCreditAmount) as ConstraintLayout).visibility = View.VISIBLE
                (getViewById(ViewR.id.layoutCreditMsg) as ConstraintLayout).visibility = View.GONE
                (getViewById(ViewR.id.btnGoCredit) as TextView)
                        .text = res2String(R.string.btn_submit)
                (getViewById(ViewR.id.tvLimitAmount) as TextView)
                        .text = formatToMoney(data.maxCreditLine.toString())
                (getViewById(ViewR.id.ivCredit) as ImageView).visibility = View.GONE
                (getViewById(ViewR.id.tvCreditMsg) as TextView)
                        .text = res2String(R.string.home_credit_notice)
                (getViewById(ViewR.id.btnGoCredit) as TextView)
                        .setOnClickListener { v -> this.onGoCreditClick(v) }
            }

            "credit_close" -> {
                (getViewById(ViewR.id.layoutCreditAmount) as ConstraintLayout).visibility = View.GONE
                (getViewById(ViewR.id.layoutCreditMsg) as ConstraintLayout).visibility = View.VISIBLE
                (getViewById(ViewR.id.btnCreditContinue) as TextView).visibility = View.VISIBLE
                (getViewById(ViewR.id.linCreditMsg3) as LinearLayout).visibility = View.VISIBLE
                (getViewById(ViewR.id.tvCreditMsg2) as TextView).visibility = View.GONE
                (getViewById(ViewR.id.tvCreditMsg4) as TextView).visibility = View.VISIBLE
                (getViewById(ViewR.id.tvCreditMsg3) as TextView)
                        .text = res2String(R.string.home_credit_reviewing)
                (getViewById(ViewR.id.tvCreditMsg4) as TextView)
                        .text = res2String(R.string.home_credit_close)
                (getViewById(ViewR.id.btnCreditContinue) as TextView)
                        .setOnClickListener { v -> this.onCreditCloseClick(v) }
            }

            "credit_postpone" -> {
                (getViewById(ViewR.id.layoutCreditAmount) as ConstraintLayout).visibility = View.GONE
                (getViewById(ViewR.id.layoutCreditMsg) as ConstraintLayout).visibility = View.VISIBLE
                (getViewById(ViewR.id.btnCreditContinue) as TextView).visibility = View.VISIBLE
                (getViewById(ViewR.id.linCreditMsg3) as LinearLayout).visibility = View.VISIBLE
                (getViewById(ViewR.id.tvCreditMsg2) as TextView).visibility = View.GONE
                (getViewById(ViewR.id.tvCreditMsg4) as TextView).visibility = View.VISIBLE
                (getViewById(ViewR.id.tvCreditMsg3) as TextView)
                        .text = res2String(R.string.home_credit_reviewing)
                (getViewById(ViewR.id.tvCreditMsg4) as TextView)
                        .text = res2String(R.string.home_credit_return)
                (getViewById(ViewR.id.btnCreditContinue) as TextView)
                        .setOnClickListener { v -> this.onPostponeContinueClick(data, v) }
            }

            "credit_refused" -> {
                (getViewById(ViewR.id.layoutCreditAmount) as ConstraintLayout).visibility = View.GONE
                (getViewById(ViewR.id.layoutCreditMsg) as ConstraintLayout).visibility = View.VISIBLE
                (getViewById(ViewR.id.btnCreditContinue) as TextView).visibility = View.GONE
                (getViewById(ViewR.id.linCreditMsg3) as LinearLayout).visibility = View.VISIBLE
                (getViewById(ViewR.id.tvCreditMsg2) as TextView).visibility = View.GONE
                (getViewById(ViewR.id.tvCreditMsg4) as TextView).visibility = View.VISIBLE
                (getViewById(ViewR.id.tvCreditMsg1) as TextView).visibility = View.GONE
                (getViewById(ViewR.id.tvCreditMsg4) as TextView)
                        .text = res2String(R.string.home_credit_rejected_delete_account)
                (getViewById(ViewR.id.tvCreditMsg3) as TextView)
                        .text = res2String(R.string.home_credit_error_msg)
                // An empty button string makes showNoticeMessage hide the button, so the refusal
                // notice is text only.
                showNoticeMessage(res2String(R.string.home_credit_error_msg), "", HomeFragmentShowCreditInfoClosure1x3)
            }

            "credit_auditing" -> {
                (getViewById(ViewR.id.layoutCreditAmount) as ConstraintLayout).visibility = View.GONE
                (getViewById(ViewR.id.layoutCreditMsg) as ConstraintLayout).visibility = View.VISIBLE
                (getViewById(ViewR.id.tvCreditMsg2) as TextView).visibility = View.VISIBLE
                (getViewById(ViewR.id.btnCreditContinue) as TextView).visibility = View.GONE
                (getViewById(ViewR.id.tvCreditMsg3) as TextView)
                        .text = res2String(R.string.home_credit_reviewing_notice)
            }

            else -> {
                (getViewById(ViewR.id.layoutCreditAmount) as ConstraintLayout).visibility = View.VISIBLE
                (getViewById(ViewR.id.layoutCreditMsg) as ConstraintLayout).visibility = View.GONE
                (getViewById(ViewR.id.btnGoCredit) as TextView)
                        .text = res2String(R.string.btn_submit)
                (getViewById(ViewR.id.tvLimitAmount) as TextView)
                        .text = formatToMoney(data.maxCreditLine.toString())
                (getViewById(ViewR.id.ivCredit) as ImageView).visibility = View.GONE
                (getViewById(ViewR.id.tvCreditMsg) as TextView)
                        .text = res2String(R.string.home_credit_notice)
                (getViewById(ViewR.id.btnGoCredit) as TextView)
                        .setOnClickListener { v -> this.onGoCreditClick(v) }
            }
        }
    }

    /**
     * Shows the borrowing card with the available, used and total limits, the optional increase
     * entry, and at most one notice chosen by homePageBizType. Types with no case here, such as
     * limit_frozen or low_limit, leave the notice bar hidden, as loadHomePage left it.
     */
    private fun showBorrowInfo() {
        val data = homePageData ?: return
        (getViewById(ViewR.id.layoutCreditInfo) as ConstraintLayout).visibility = View.GONE
        (getViewById(ViewR.id.layoutBorrowInfo) as ConstraintLayout).visibility = View.VISIBLE
        (getViewById(ViewR.id.tvMaxAmount) as TextView)
                .text = formatToMoney(data.availableLimit.toString())
        (getViewById(ViewR.id.tvUseAmount) as TextView)
                .text = formatToMoney(data.usedLoanLimit.toString())
        (getViewById(ViewR.id.tvTotalAmount) as TextView)
                .text = res2String(R.string.home_total_limit, formatToMoney(data.creditLimit.toString()))
        (getViewById(ViewR.id.tvUserName) as TextView).text = data.fullName

        // Exactly 1 shows the increase link; any other value, including null, hides it.
        if (data.showExtraIncreaseLimitEnter == 1) {
            (getViewById(ViewR.id.tvIncrease) as TextView).visible()
            (getViewById(ViewR.id.tvIncrease) as TextView).setOnClickListener { v ->
                this@HomeFragment.openIncreaseAmount(v)
            }
        } else {
            (getViewById(ViewR.id.tvIncrease) as TextView).gone()
        }

        // Each type maps to a message, a button label and a callback object that the notice button
        // runs.
        when (data.homePageBizType) {
            "loan_closed" -> showNoticeMessage(res2String(R.string.home_msg_loan_close), res2String(R.string.btn_submit), HomeFragmentShowBorrowInfoClosure1x7)
            "overdue" -> when {
                // Within overdue the checks run in order: an abatement bill wins over a recharge
                // repayment, and the plain overdue text is used only when neither flag is 1.
                data.hasAbatementBill == 1 -> showNoticeMessage(res2String(R.string.home_msg_overdue_abatement), res2String(R.string.go_pay_btn), HomeFragmentShowBorrowInfoClosure1x3)
                data.hasRechargeRepayment == 1 -> {
                    // The expiry is turned into a date string and inserted into the
                    // partial-payment message.
                    val expireTimeStr = formatTimeMillis2Date(data.rechargeRepaymentExpireTime.toString())
                    showNoticeMessage(res2String(R.string.home_msg_partial_payment, expireTimeStr), res2String(R.string.go_pay_btn), HomeFragmentShowBorrowInfoClosure1x4)
                }
                else -> showNoticeMessage(res2String(R.string.home_msg_overdue), res2String(R.string.go_pay_btn), HomeFragmentShowBorrowInfoClosure1x5)
            }
            "repayment" -> if (data.isHitCreditLimitIncrease == 1) {
                // When the increase applies, its billing date and amount are formatted and
                // inserted into the message; otherwise the plain repayment text is shown.
                val repayDate = formatTimeMillis2Date(data.creditLimitIncreaseBillingDate.toString())
                val repayAmount = formatToMoney(data.creditLimitIncreaseAmount.toString())
                showNoticeMessage(res2String(R.string.home_msg_repayment_increase, repayDate, repayAmount),
                    res2String(R.string.go_pay_btn), HomeFragmentShowBorrowInfoClosure1x14)
            } else {
                showNoticeMessage(res2String(R.string.home_msg_repayment), res2String(R.string.go_pay_btn), HomeFragmentShowBorrowInfoClosure1x15)
            }
            "loan_rejected" -> showNoticeMessage(res2String(R.string.home_loan_error_msg), "", HomeFragmentShowBorrowInfoClosure1x6)
            "funding_fail" -> showNoticeMessage(res2String(R.string.home_msg_funding_fail), res2String(R.string.borrow_bank_change), HomeFragmentShowBorrowInfoClosure1x13)
            "txn_reviewing" -> showNoticeMessage(res2String(R.string.home_msg_txn_reviewing), res2String(R.string.check_installment), HomeFragmentShowBorrowInfoClosure1x8)
            "loan_postpone" -> showNoticeMessage(res2String(R.string.home_msg_loan_return), res2String(R.string.dialog_btn_wait), HomeFragmentShowBorrowInfoClosure1x2)
            "txn_failed" -> showNoticeMessage(res2String(R.string.home_msg_txn_fail), res2String(R.string.check_installment), HomeFragmentShowBorrowInfoClosure1x10)
            "txn_processing" -> showNoticeMessage(res2String(R.string.home_msg_txn_processing), res2String(R.string.check_installment), HomeFragmentShowBorrowInfoClosure1x12)
            "txn_successful" -> showNoticeMessage(res2String(R.string.home_msg_txn_successful), res2String(R.string.check_installment), HomeFragmentShowBorrowInfoClosure1x11)
            "funding_processing" -> showNoticeMessage(res2String(R.string.home_msg_funding_processing), res2String(R.string.check_installment), HomeFragmentShowBorrowInfoClosure1x16)
            "funding_successful" -> showNoticeMessage(res2String(R.string.home_msg_funding_successful), res2String(R.string.check_installment), HomeFragmentShowBorrowInfoClosure1x9)
        }
    }

    // ======================== UI helpers ================================

    private fun showNoNetworkView() {
        // Replaces the refresh layout with emptyView and a retry action that calls loadHomePage.
        if (!isAdded) return
        // emptyContainer may still hold errorView or an earlier emptyView. Clearing it before
        // adding matters because an Android view can have only one parent.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        (getViewById(ViewR.id.emptyContainer) as LinearLayout).removeAllViews()
        (getViewById(ViewR.id.emptyContainer) as LinearLayout).addView(emptyView, params)
        // The content is set after the view is attached. A retry tap reloads the home page, which
        // hides this container again.
        emptyView.setEmptyContent(
            R.mipmap.no_network_icon,
            res2String(R.string.no_network_available),
            res2String(R.string.text_net_retry)
        ) { view ->
            this.onRetryClick(view)
        }
        (getViewById(ViewR.id.emptyContainer) as LinearLayout?)?.visibility = View.VISIBLE
        (getViewById(ViewR.id.refreshLayout) as SwipeRefreshLayout?)?.visibility = View.GONE
    }

    /**
     * Does the same swap as showNoNetworkView, but with errorView and no retry action.
     */
    private fun showServiceErrorView() {
        if (!isAdded) return
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        (getViewById(ViewR.id.emptyContainer) as LinearLayout).removeAllViews()
        (getViewById(ViewR.id.emptyContainer) as LinearLayout).addView(errorView, params)
        errorView.setError(
            R.mipmap.service_error_icon,
            res2String(R.string.the_service_is_updating),
            res2String(R.string.try_later)
        )
        (getViewById(ViewR.id.emptyContainer) as LinearLayout?)?.visibility = View.VISIBLE
        (getViewById(ViewR.id.refreshLayout) as SwipeRefreshLayout?)?.visibility = View.GONE
    }

    /**
     * Shows the notice bar with userMsg and, when btnStr is not blank, a button that runs
     * callBack. Each call replaces the text and the click listener, so the last call wins.
     */
    private fun showNoticeMessage(
        userMsg: String,
        btnStr: String,
        callBack: () -> Unit
    ) {
        (getViewById(ViewR.id.linNotice) as LinearLayout).visibility = View.VISIBLE
        (getViewById(ViewR.id.linUserMsg) as LinearLayout).visibility = View.VISIBLE
        (getViewById(ViewR.id.btnUserMsg) as TextView).visibility = View.VISIBLE
        (getViewById(ViewR.id.tvUserMsg) as TextView).text = userMsg
        // The button is made visible above and hidden again here for a blank label. For example,
        // btnStr "" leaves only the message.
        if (btnStr.isNotBlank()) {
            (getViewById(ViewR.id.btnUserMsg) as TextView).visibility = View.VISIBLE
            (getViewById(ViewR.id.btnUserMsg) as TextView).text = btnStr
            (getViewById(ViewR.id.btnUserMsg) as TextView).setOnClickListener { view ->
                this.onNoticeButtonClick(callBack, view)
            }
        } else {
            (getViewById(ViewR.id.btnUserMsg) as TextView).visibility = View.GONE
        }
    }

    /**
     * Opens the supplement sheet prefilled with the stored mother name and birthplace, or empty
     * strings. Submitting sends both values to postSupplyInfo.
     */
    private fun showMotherInfoDialog() {
        // Stored in bottomSheetDialog so it can be dismissed after the save finishes or on
        // EVENT_NEED_UPDATA.
        bottomSheetDialog = showMotherInfoDialog(
            requireContext(),
            homePageData?.motherName ?: "",
            homePageData?.birthPlaceDetail ?: ""
        ) { motherName, birthPlace ->
            postSupplyInfo(motherName, birthPlace)
        }
    }

    /**
     * Saves the two supplement fields behind a loading dialog. Success reloads the home page, so
     * homeItemCLick sees the new hasSupplement value.
     */
    private fun postSupplyInfo(motherName: String, birthPlaceDetail: String) {
        val loadingDialog = LoadingDialog(getContext(), true)
        loadingDialog.show()
        startNetwork(
            createApi(HomePageApi::class.java)
                .saveSupplement(SaveSupplyData(motherName, birthPlaceDetail)),
            object : NetWorkCallBack<BaseResponseEntity<Any>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
                    super.onResponseSuccess(response)
                    loadHomePage()
                }

                // Runs on both success and failure and closes the sheet and the loading dialog; on
                // failure the sheet closes without a reload.
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    bottomSheetDialog?.dismiss()
                    loadingDialog.dismiss()
                }
            }
        )
    }

    // ======================== user actions ================================

    private fun openMessageCenter(view: View) {
        DRouter.build("/native/message_center").start()
    }

    private fun onPendantClick(userInfo: UserInfo, view: FloatRootView) {
        // A missing pendant URL is passed on as an empty string.
        if (!isAdded) return
        val url = userInfo.pendantUrl
        openUrl(url ?: "", getContext())
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        this.homeItemCLick(position)
    }

    private fun openIntegralSign(view: View) {
        // The web route receives a relative page path in the url extra.
        DRouter.build("/native/web_common")
                .putExtra("url", "/webui-m-misc/three-integral-sign/index.html")
                .start()
    }

    private fun openCoupon(view: View) {
        DRouter.build("/native/mine_coupon").start()
    }

    private fun openIncreaseAmount(view: View) {
        DRouter.build("/native/increase_amount").start()
    }

    /**
     * Decides what a grid tap does, checking in order: a pending supplement, a credit status other
     * than passed, a blocking business type, and the many-platforms flag. The item's routing URL
     * opens only when all of these pass. For example, creditStatus credit_pass, homePageBizType
     * repayment, manyPlatformsFlag 0 and position 2 open homeItems[2].routingUrl.
     */
    private fun homeItemCLick(position: Int) {
        val data = homePageData ?: return

        // A pending supplement takes precedence over every other state, including the credit
        // status.
        if (data.hasSupplement == 1) {
            showMotherInfoDialog()
            return
        }

        if (data.creditStatus != "credit_pass") {
            val status = data.creditStatus
            // Refused and auditing states only inform the user. Any other status that is not
            // passed, including draft and null, offers a submit action built from
            // CreditOrderConfirm.
            when (status) {
                "credit_refused" -> NoticeDialog(
                    getContext(), res2String(R.string.home_dialog_credit_rejected_title),
                    res2String(R.string.home_msg_loan_fail_msg)
                ).show()

                "credit_auditing" -> NoticeDialog(
                    getContext(), res2String(R.string.home_dialog_limit_title),
                    res2String(R.string.home_dialog_limit_content), null,
                    res2String(R.string.understood)
                ).show()

                else -> NoticeDialog(
                    getContext(), res2String(R.string.home_dialog_limit_title),
                    res2String(R.string.home_dialog_limit_content),
                    CreditOrderConfirm(data), res2String(R.string.btn_submit)
                ).show()
            }
        } else {
            // These four types show a dialog and stop. Every other type, including repayment or
            // null, falls through to the grid routing below.
            when (data.homePageBizType) {
                "overdue" -> {
                    NoticeDialog(
                        getContext(), res2String(R.string.home_dialog_loan_title),
                        res2String(R.string.home_dialog_overdue_content)
                    ).show()
                    return
                }

                "limit_frozen" -> {
                    // A frozen limit with an outstanding order offers a pay action; without one,
                    // the dialog only explains.
                    if (data.hasOutstandingOrder == 1) {
                        NoticeDialog(
                            getContext(), res2String(R.string.home_dialog_frozen_title),
                            res2String(R.string.home_dialog_frozen_content2),
                            HomeRepaymentConfirm(), res2String(R.string.go_pay)
                        ).show()
                    } else {
                        NoticeDialog(
                            getContext(), res2String(R.string.home_dialog_frozen_title),
                            res2String(R.string.home_dialog_frozen_content)
                        ).show()
                    }
                    return
                }

                "loan_rejected" -> {
                    NoticeDialog(
                        getContext(), res2String(R.string.home_dialog_loan_fail_title),
                        res2String(R.string.home_credit_error_msg)
                    ).show()
                    return
                }

                "low_limit" -> {
                    NoticeDialog(
                        getContext(), res2String(R.string.home_dialog_low_limit_title),
                        res2String(R.string.home_dialog_low_limit_content)
                    ).show()
                    return
                }
            }

            val items = homeItems
            // With no icons loaded the tap does nothing. The position comes from the adapter that
            // shows this same list.
            if (items != null) {
                // A flag of 1 shows the borrow-fail dialog instead of opening any item.
                if (data.manyPlatformsFlag == 1) {
                    requireContext().showBorrowFailDialog()
                } else {
                    val url = items[position].routingUrl
                    // A missing routing URL is passed as an empty string.
                    openUrl(url ?: "", getContext())
                }
            }
        }
    }

    /**
     * Reopens the credit application with the saved progress and identifiers, replacing null
     * fields with 0 or empty strings.
     */
    private fun onDraftContinueClick(data: NewHomePageData, view: View) {
        CreditRouter.openInfoEdit(
            data.requestProgress ?: 0,
            data.userIdentity ?: "",
            data.creditOrderId ?: "",
            data.creditOrderNumber ?: ""
        )
    }

    /**
     * Works like onDraftContinueClick but also passes the rejected fields, or an empty list when
     * they are null.
     */
    private fun onPostponeContinueClick(data: NewHomePageData, view: View) {
        CreditRouter.openRejectedEdit(
            data.requestProgress ?: 0,
            data.userIdentity ?: "",
            data.creditOrderId ?: "",
            data.creditOrderNumber ?: "",
            data.rejectFields ?: arrayListOf()
        )
    }

    /**
     * Starts a fresh application with no saved progress or identifiers, the same as
     * onGoCreditClick.
     */
    private fun onCreditCloseClick(view: View) {
        CreditRouter.openInfoEdit(0, "", "", "")
    }

    private fun onGoCreditClick(view: View) {
        CreditRouter.openInfoEdit(0, "", "", "")
    }

    /**
     * Retry reruns the full load, which first hides the empty container and shows the refresh
     * layout.
     */
    private fun onRetryClick(view: View) {
        loadHomePage()
    }

    private fun onNoticeButtonClick(callBack: () -> Unit, view: View) {
        callBack()
    }

    // ======================== lifecycle ================================

    override fun onHiddenChanged(hidden: Boolean) {
        // Reloads the home page each time the tab becomes visible, and shows or hides the pendant
        // window with it.
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadHomePage()
            // Only a window whose setup finished is reshown. floatShown is false if setup threw,
            // and after onDestroyView.
            if (floatShown) {
                floatWindow?.showView()
            }
        } else {
            floatWindow?.hideView()
        }
    }

    /**
     * Dropping cached views here keeps getViewById from returning views of a destroyed hierarchy.
     */
    override fun clearViewCache() {
        homeViewCache.clear()
    }

    /**
     * Maps a view id to its looked-up view. getOrPut treats a null value as absent, so an id that
     * was not found is looked up again on the next call rather than remembered as missing.
     */
    private val homeViewCache = LinkedHashMap<Int, View?>()
    fun getViewById(id: Int): View? {
        // Before onViewCreated or after onDestroyView the fragment's view is null, so this returns
        // null and nothing is cached.
        return homeViewCache.getOrPut(id) { view?.findViewById(id) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is cleared so a recreated view hierarchy is looked up fresh. The pendant is
        // hidden, released and marked as not shown, so onHiddenChanged will not try to show it
        // again.
        clearViewCache()
        floatWindow?.hideView()
        floatWindow = null
        floatShown = false
    }

    override fun eventRefreshData(event: RefreshDataEvent) {
        super.eventRefreshData(event)
        // Handling waits 200 ms and then runs on the main thread through the view's handler. If
        // rlContent is not found, the event is dropped.
        getViewById(ViewR.id.rlContent)?.postDelayed({
            this.handleRefreshEvent(event)
        }, 200)
    }

    private fun handleRefreshEvent(event: RefreshDataEvent) {
        when (event.eventType) {
            RefreshDataEvent.EVENT_HOME_BANNER_REFRASH -> {
                val banner = getViewById(ViewR.id.homeBanner)
                MsgController.initBanner(banner as Banner?)
            }

            // Dismisses the supplement sheet if one is open; the null-safe call does nothing
            // otherwise.
            RefreshDataEvent.EVENT_NEED_UPDATA -> bottomSheetDialog?.dismiss()

            // Ignored until a first home load has succeeded.
            RefreshDataEvent.EVENT_REFRESH_HOME -> if (homeLoaded) loadHomePage()

            RefreshDataEvent.CREDIT_UPDATA_DIALOG_DISSMISS -> {
                // Clearing the flag lets the task-list pass run again after the popup banner step.
                taskListChecked = false
                showPopupBanner()
            }
        }
    }
}
