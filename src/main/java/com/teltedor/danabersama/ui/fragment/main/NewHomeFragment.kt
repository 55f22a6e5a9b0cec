/*
 * Renders the app's home screen and offers top-level helpers that fetch task lists, register a
 * signing account behind progress sheets, and open a signature link. Inside NewHomeFragment,
 * getData requests the home payload, stores it in homeData and renders it through dealHomeData,
 * which calls initTopCard and, for approved credit, showBottomCouponView; each completion of
 * getData then chains getTask, so the task list reloads after every home request whether it
 * succeeded or failed. A failed request swaps refreshLayout for an error or empty view inside
 * emptyContainer, and the next getData swaps them back. onViewCreated only prepares views and
 * loads the bottom banner, while getData runs on pull-to-refresh, when the fragment becomes
 * unhidden, on the EVENT_REFRESH_HOME event and from the retry button. Every network callback in
 * the fragment checks isAdded before touching the binding, because a response can arrive after the
 * fragment is detached.
 */
package com.teltedor.danabersama.ui.fragment.main

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.didi.drouter.api.DRouter
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.SignRec
import com.teltedor.danabersama.data.bean.SignSub
import com.teltedor.danabersama.data.bean.SignatureContent
import com.teltedor.danabersama.data.bean.TaskListRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.network.api.NewHomeApi
import com.teltedor.danabersama.network.api.SignatureApi
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.dialog.showCommonBottomSheet as showCommonBottomSheetDialog
import com.teltedor.danabersama.AppState
import com.teltedor.danabersama.controller.MsgController
import com.teltedor.danabersama.data.MsgRefreshEvent
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.BannerRec
import com.teltedor.danabersama.data.bean.HomePageData
import com.teltedor.danabersama.data.bean.NewTaskListRec
import com.teltedor.danabersama.databinding.FragmentHomeNewBinding
import com.teltedor.danabersama.extension.clickEvent
import com.teltedor.danabersama.extension.pageDwellEvent
import com.teltedor.danabersama.network.ResponseException
import com.teltedor.danabersama.network.api.HomePageApi
import com.teltedor.danabersama.ui.activity.base.BaseAppActivity
import com.teltedor.danabersama.ui.activity.info_submit.controller.InfoSubmitController
import com.teltedor.danabersama.ui.fragment.base.BaseBindingFragment
import com.teltedor.danabersama.util.SystemUtils
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.openUrl
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2Dimen
import com.teltedor.danabersama.util.res2Drawable
import com.teltedor.danabersama.util.toMarquee
import com.teltedor.danabersama.widget.EmptyView
import com.teltedor.danabersama.widget.ErrorView
import com.teltedor.danabersama.widget.dialog.HomeActivityDialog
import com.teltedor.danabersama.widget.floatview.FloatingManage
import decoration.SpaceItemDecoration
import com.teltedor.mainlibrary.extension.gone
import com.teltedor.mainlibrary.extension.visible

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 获取首页需要显示的数据
 */
fun getTopList(scenario: String, callBack: (rec: List<TaskListRec>?) -> Unit) {
    // On success callBack receives response.data, and when completion reports an error it receives
    // null instead, so a caller sees null both for a failed request and for a successful response
    // that carries no data.
    startNetwork(
        createApi(NewHomeApi::class.java).taskList(scenario),
        object : NetWorkCallBack<BaseResponseEntity<List<TaskListRec>>>() {
            override fun onResponseSuccess(response: BaseResponseEntity<List<TaskListRec>>) {
                super.onResponseSuccess(response)
                callBack(response.data)
            }

            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                if (isError) {
                    callBack(null)
                }
            }
        }, false)

}

/**
 * The Gen B form of registerSignAccount (HomeFragmentKt.kt), which the screens call; it needs its
 * own name in this package.
 */
fun registerNewHomeSignAccount(context: Context?, place: String, date: String) {
    // A null context returns before any sheet is shown or any request is sent, so the call has no
    // effect at all.
    context ?: return

    // The waiting sheet gets no button text and an empty action, so it stays up until the request
    // ends, when onResponseSuccess and onNetWorkComplete each dismiss it.
    val loadingBottomSheet = showCommonBottomSheetDialog(
        context,
        res2String(R.string.digital_signature_account),
        R.mipmap.img_action_sheet_waiting,
        res2String(R.string.digital_register_title),
        res2String(R.string.digital_register_msg),
        null
    ) { }

    startNetwork(
        createApi(NewHomeApi::class.java).signRegister(SignSub(place, date)),
        object : NetWorkCallBack<BaseResponseEntity<SignRec>>() {
            override fun onResponseSuccess(response: BaseResponseEntity<SignRec>) {
                try {
                    loadingBottomSheet.dismiss()
                    // Only hasSuccess equal to 1 counts as registered; a null data object or a
                    // null flag falls back to -1 and, like any other value such as 0, falls
                    // through to the failure sheet below.
                    if ((response.data?.hasSuccess ?: -1) == 1) {
                        // 注册成功
                        val email = LoginService.takeUserInfo()?.tekenajaEmail ?: ""
                        showCommonBottomSheetDialog(
                            context,
                            res2String(R.string.digital_signature_account),
                            R.mipmap.img_action_sheet_email,
                            res2String(R.string.digital_register_success_title, email),
                            res2String(R.string.digital_register_success_msg),
                            res2String(R.string.understood)
                        ) { dialog -> dialog.dismiss() }
                        return
                    }
                    //失败
                    showCommonBottomSheetDialog(
                        context,
                        res2String(R.string.digital_signature_account),
                        R.mipmap.img_action_sheet_fail,
                        res2String(R.string.digital_register_fail_title),
                        res2String(R.string.digital_register_fail_msg),
                        res2String(R.string.understood)
                    ) { dialog -> dialog.dismiss() }
                } catch (e: Exception) {
                    // An exception while dismissing or building either result sheet is recorded to
                    // Crashlytics rather than escaping the network callback.
                    Firebase.crashlytics.recordException(e)
                }
            }

            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                // This runs for both outcomes, so the waiting sheet also closes on errors where
                // onResponseSuccess never ran; on success it was already dismissed above and this
                // repeats the dismiss.
                loadingBottomSheet.dismiss()
            }
        })
}

/**
 * Requests the signature content for orderNumber and opens the returned link in the
 * /native/web_common route only when it is non-blank; a null or blank link opens nothing. The
 * optional callback is invoked from onNetWorkComplete without checking isError, so it runs once
 * the request ends whether or not a page was opened.
 */
fun loadSignatureLink(orderNumber:String="",callback: (() -> Unit)? = null) {
    startNetwork(
        createApi(SignatureApi::class.java).signature(orderNumber),
        object : NetWorkCallBack<BaseResponseEntity<SignatureContent>>() {
            override fun onResponseSuccess(response: BaseResponseEntity<SignatureContent>) {
                super.onResponseSuccess(response)

                val link = response.data?.link

                if (!link.isNullOrBlank()) {
                    DRouter.build("/native/web_common")
                        .putExtra("url", link)
                        .start()
                }

            }

            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                callback?.invoke()
            }
        })
}

/**
 * BaseBindingFragment receives NewHomeFragmentClosure, which inflates FragmentHomeNewBinding for
 * this screen.
 */
class NewHomeFragment : BaseBindingFragment<FragmentHomeNewBinding>(NewHomeFragmentClosure) {
    /**
     * Set on the first dealHomeData pass and never reset, so the bottomInfo sheet appears at most
     * once per fragment instance even though getData reruns on every unhide and refresh.
     */
    private var hasShowStatusDialog = false


    /**
     * Holds the last home payload from getData; each successful response overwrites it, even with
     * null, and then dealHomeData only hides the two bubble views and renders nothing else.
     */
    var homeData: HomePageData? = null
    private var floatView: FloatingManage? = null
    /**
     * Becomes true only after the pendant was added and shown without an exception;
     * onHiddenChanged reads it to decide whether floatView should be shown again.
     */
    private var isShowFloat = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current time is stored as the last active time each time the view is created.
        AppState.setLastActiveTime(System.currentTimeMillis())
        initView()
        // The bottom banner is fetched once per view creation; getData and the refresh events do
        // not reload it.
        showBottomBanner()

    }



    private fun initView() {
        setPageInfo("/native/main?pageKey=home", "Kredito_APP_EXPOSURE_HOMEPAGE")
        // exposeEvent is the page dwell event; addPushSwitchProperties right after attaches the
        // current notification permission state to it, and onHiddenChanged repeats that each time
        // the fragment is hidden.
        exposeEvent =
            pageDwellEvent(
                "Kredito_APP_EXPOSURE_PHONENUMBER",
                "home page"
            )
        addPushSwitchProperties()
        // Pull-to-refresh goes through getData, the same path used by the retry button, the unhide
        // reload and the EVENT_REFRESH_HOME event.
        binding.refreshLayout.setOnRefreshListener{
            getData()
        }
        // errorView and emptyView are lateinit, so showServiceError and showNetError depend on
        // initView having created them first.
        errorView = ErrorView(mContext)
        emptyView = EmptyView(mContext)

        // MsgController fills the top banner here, and the EVENT_HOME_BANNER_REFRASH event calls
        // the same initializer again later.
        MsgController.initBanner(binding.homeBanner)
        binding.msgIv.setOnClickListener {
            DRouter.build("/native/message_center").start()
        }
        binding.ivContact.setOnClickListener {
            DRouter.build("/native/contact_us").start()
        }
        binding.rlPoint.setOnClickListener {
            // The points entry opens a relative web path in the common web route instead of a
            // native page.
            DRouter.build("/native/web_common")
                .putExtra("url", "/webui-m-misc/three-integral-sign/index.html")
                .start()
        }
        binding.rlCoupon.setOnClickListener {
            DRouter.build("/native/mine_coupon")
                .start()
        }
        val userInfo = LoginService.takeUserInfo()
        // The floating pendant is built only when enablePendant is exactly 1 and both
        // pendantIconUrl and pendantUrl are non-blank; a null flag, 0 or a blank URL leaves
        // floatView null, so the show and hide calls in onHiddenChanged do nothing.
        userInfo?.let { mUserInfo ->
            if (!isAdded) return
            val enablePendant = mUserInfo.enablePendant
            if (enablePendant != null && enablePendant == 1) {
                val iconUrl = mUserInfo.pendantIconUrl
                if (!iconUrl.isNullOrBlank()) {
                    val floatUrl = mUserInfo.pendantUrl
                    if (!floatUrl.isNullOrBlank() && context != null) {
                        floatView = FloatingManage(activity)
                        floatView?.run {
                            // Errors while adding or showing the pendant are printed and
                            // swallowed; isShowFloat then stays false, so onHiddenChanged never
                            // shows the pendant again.
                            try {
                                add(mUserInfo.pendantIconUrl ?: "")?.show()
                                view?.run {
                                    setFloatClickListener {
                                        // The click re-checks isAdded because the pendant can be
                                        // tapped after the fragment was removed, and it opens the
                                        // pendantUrl captured from user info at setup time.
                                        if (isAdded) {
                                            openUrl(mUserInfo.pendantUrl ?: "", this@NewHomeFragment.context)
                                        }
                                    }
                                }
                                show()
                                isShowFloat=true
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * Clears any previous error state first by hiding emptyContainer and showing refreshLayout,
     * and turns the spinner on so reloads started from code also display it. The response is
     * stored and rendered on success, routed to one of two error screens on failure, and followed
     * by getTask in every case.
     */
    private fun getData() {
        binding.emptyContainer.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
        binding.refreshLayout.isRefreshing=true
        createApi(NewHomeApi::class.java)
            .homePageData()
            .startNetwork(object : NetWorkCallBack<BaseResponseEntity<HomePageData>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<HomePageData>) {
                    super.onResponseSuccess(response)
                    if (!isAdded) return
                    homeData = response.data
                    dealHomeData()
                }

                override fun onNetWorkError(throwable: Throwable) {
                    super.onNetWorkError(throwable)
                    if (!isAdded) return
                    // Only a reason equal to update_service selects the service-update screen; any
                    // other reason shows the no-network screen, which carries a retry button.
                    if ((throwable as ResponseException.ResponseThrowable).reason == "update_service") {
                        showServiceError()
                    } else {
                        showNetError()
                    }
                }

                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    if (!isAdded) return
                    // The spinner stops and getTask is chained after both outcomes, so the task
                    // list is requested even when the home request failed.
                    binding.refreshLayout.isRefreshing=false
                    getTask()
                }
            })
    }



    /**
     * Loads the task entries for the home scenario; a non-empty list gets a fresh adapter and
     * layout manager on every call, while a null or empty list hides rvTaskList. Only
     * onResponseSuccess is overridden, so on failure this callback leaves the list untouched.
     */
    private fun getTask() {
        createApi(NewHomeApi::class.java)
            .newTaskList("home")
            .startNetwork(object : NetWorkCallBack<BaseResponseEntity<List<NewTaskListRec>>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<List<NewTaskListRec>>) {
                    super.onResponseSuccess(response)
                    if (!isAdded) return
                    // The list is declared with a wildcard type, so the data is cast to a
                    // collection only to test for emptiness, and then to List<NewTaskListRec>.
                    if(!(response.data as Collection<*>?).isNullOrEmpty()){
                        (response.data as List<NewTaskListRec>?)?.let {
                            binding.rvTaskList.visible()
                            val taskAdapter = HomeTaskAdapter()
                            binding.rvTaskList.layoutManager = LinearLayoutManager(requireContext())
                            val dividerItemDecoration = DividerItemDecoration(
                                mContext,
                                DividerItemDecoration.VERTICAL
                            )
                            dividerItemDecoration.setDrawable(res2Drawable(R.color.grey_line)!!)
                            // 刷新时不重复添加分割线
                            if (binding.rvTaskList.itemDecorationCount == 0) {
                                binding.rvTaskList.addItemDecoration(dividerItemDecoration)
                            }
                            binding.rvTaskList.adapter = taskAdapter
                            taskAdapter.setNewData(it)
                        }
                    }else{
                        binding.rvTaskList.gone()
                    }

                }
            })
    }


    /**
     * 用于处理首页数据
     */
    private fun dealHomeData(){
        // Guards against rendering into a detached fragment, since this runs from the getData
        // response callback.
        if (!isAdded) return
        // Both bubble views are hidden on every pass before initTopCard runs, so a bubble left
        // from an earlier status disappears unless the current sub-status makes it visible again.
        binding.creditBubbleView.gone()
        binding.loanBubbleView.gone()
        homeData?.let { data->
            //首次处理时显示底部弹窗
            if(!hasShowStatusDialog){
                // The flag is set before bottomInfo is checked, so when the first response carries
                // no bottomInfo, no later response will show the sheet either.
                hasShowStatusDialog=true
                data.bottomInfo?.let {
                    // Null title, image and body fall back to empty strings, buttonMsg is passed
                    // as it is, and the sheet's button action only dismisses it.
                    showCommonBottomSheetDialog(
                        requireContext(),
                        it.titleMsg?:"",
                        it.img?:"",
                        it.bodyMsg?:"",
                        "",
                        it.buttonMsg,
                        NewHomeFragmentDealHomeDataClosure1x1x1
                    )
                }
            }

            //处理顶部跑马灯通知
            data.systemNotificationResponse?.let {
                // Only hasSystemNotification equal to 1 shows the marquee, and toMarquee is
                // applied after the text is set.
                if(it.hasSystemNotification==1){
                    binding.tvSystemMsg.visible()
                    binding.tvSystemMsg.text = it.systemNotification
                    binding.tvSystemMsg.toMarquee()
                }
            }


            //处理积分
            binding.tvPoint.text=res2String(R.string.home_my_points_detail, data.activityPointResponse?.availablePoint?:"0")


            //处理优惠券
            data.couponResponse?.let { coupon->
                binding.tvCouponDepict.text=res2String(R.string.home_my_coupon_detail, coupon.unusedCouponQuantity?:"0")
                // The coupon text depends on couponType: interest_free and discount put the raw
                // couponValue into their strings, fixed_amount passes it through formatToMoney
                // first, and any other type, null included, yields empty text. When couponResponse
                // itself is null, neither coupon text view is written and both keep their previous
                // content.
                binding.tvCoupon.text=when(coupon.couponType){
                    //1 利息优惠券
                    "interest_free"->{
                        res2String(R.string.home_coupon_depict1, coupon.couponValue?:"")
                    }
                    //2 折扣优惠券
                    "discount"->{
                        res2String(R.string.home_coupon_depict2, coupon.couponValue?:"")
                    }
                    //3 固定优惠券
                    "fixed_amount"->{
                        res2String(R.string.home_coupon_depict3, formatToMoney(coupon.couponValue?:""))
                    }
                    else->{
                        ""
                    }
                }
            }


            //处理快速借贷列表
            if(data.historyFinanceInfoList!=null&&data.historyFinanceInfoList!!.size>0){
                // A null or empty historyFinanceInfoList hides the fast-loan title and list;
                // otherwise both show, with the entries laid out in a horizontal list.
                binding.tvFastLoan.visible()
                binding.rvFastLoan.visible()
                data.historyFinanceInfoList?.let { list->
                    val adapter = HomeFastLoanAdapter()
                    binding.rvFastLoan.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
                    binding.rvFastLoan.adapter = adapter
                    adapter.setNewData(list)
                    // The click reads productConfigId and requestAmount at the clicked position
                    // from the same list given to the adapter, and passes them to
                    // /native/product_class as fastProductConfigId and fastRequestAmount.
                    adapter.setOnItemClickListener { adapter, view, position->
                        DRouter.build("/native/product_class")
                            .putExtra("fastProductConfigId",list[position].productConfigId)
                            .putExtra("fastRequestAmount",list[position].requestAmount)
                            .start()
                    }
                }
            }else{
                binding.tvFastLoan.gone()
                binding.rvFastLoan.gone()
            }

            // initTopCard runs last, after the bubbles were reset above, so it alone decides which
            // bubble is visible.
            initTopCard(data)
        }

    }

    /**
     * Builds the shorter coupon line for the top card, using the home_coupon_msg strings with the
     * same type rules as the coupon text in dealHomeData; an unknown type returns an empty string,
     * which initTopCard treats as having no coupon line.
     */
    private fun getCouponText(
        couponType: String,
        couponValue: String
    )= when (couponType) {
        //1 利息优惠券
        "interest_free" -> {
            res2String(R.string.home_coupon_msg1, couponValue)
        }
        //2 折扣优惠券
        "discount" -> {
            res2String(R.string.home_coupon_msg2, couponValue)
        }
        //3 固定优惠券
        "fixed_amount" -> {
            res2String(R.string.home_coupon_msg3, formatToMoney(couponValue))
        }
        else -> {
            ""
        }
    }

    /**
     * Called only for credit_success. A null recommendCouponResponse hides the whole coupon
     * container; otherwise the container is shown with maxDiscountAmount formatted as money, and
     * couponType picks which of the three value layouts is visible. A null or unknown type leaves
     * those layouts and tvCouponTips as they were.
     */
    private fun showBottomCouponView(data:HomePageData){
        val bottomCoupon = data.recommendCouponResponse
        if(bottomCoupon!=null){
            binding.layoutBottomCoupon.apply {
                layoutCouponContainer.visible()
                layoutCoupon.visible()
                tvDiscountAmount.text = formatToMoney(bottomCoupon.maxDiscountAmount)
                ivCouponBg.setOnClickListener {
                    // The tap logs the coupon_id before opening the product class route, and no
                    // coupon is passed along to that route.
                    clickEvent(
                        "Kredito_APP_CLICK_HOMEPAGE_COUPON",
                        "home page coupon click",
                        properties = mutableMapOf("coupon_id" to bottomCoupon.couponId)
                    )
                    DRouter.build("/native/product_class")
                        .start()
                }
                bottomCoupon.couponType?.let {
                    when (it) {
                        //1 利息优惠券
                        "interest_free" -> {
                            tvInterestFreeDay.text = bottomCoupon.couponValue
                            layoutDiscount.gone()
                            tvFixedAmountCoupon.gone()
                            layoutInterestFree.visible()
                            tvCouponTips.text = getString(R.string.home_interest_free_coupon_desc)

                        }
                        //2 折扣优惠券
                        "discount" -> {
                            tvDiscountRate.text = bottomCoupon.couponValue
                            layoutDiscount.visible()
                            tvFixedAmountCoupon.gone()
                            layoutInterestFree.gone()
                            tvCouponTips.text = getString(R.string.home_discount_coupon_desc)
                        }
                        //3 固定优惠券
                        "fixed_amount" -> {
                            // fixed_amount writes no couponValue into any view here; among the
                            // coupon views only tvDiscountAmount, set above, carries an amount.
                            layoutDiscount.gone()
                            tvFixedAmountCoupon.visible()
                            layoutInterestFree.gone()
                            tvCouponTips.text = getString(R.string.home_fixed_amount_coupon_desc)
                        }

                    }
                }
            }
        }else{
            binding.layoutBottomCoupon.layoutCouponContainer.gone()
        }

    }


    /**
     * 用于处理首页顶部卡片
     */
    private fun initTopCard(data:HomePageData) {
        // A missing couponResponse yields an empty type and value, so getCouponText falls into its
        // else branch and returns empty text.
        val couponValue = data.couponResponse?.couponValue ?: ""
        val couponType = data.couponResponse?.couponType ?: ""
        val couponText = getCouponText(couponType, couponValue)
        // The coupon line gets its own line only when non-blank: for a discount coupon the bottom
        // message becomes home_top_bottom_msg, a newline, then home_coupon_msg2, while without a
        // coupon it is home_top_bottom_msg alone.
        val couponMsg = if (couponText.isNotBlank()) '\n' + couponText else couponText
        // Only creditStatus exactly equal to credit_success shows the loan card; any other value,
        // null included, shows the credit application card.
        if (data.creditStatus == "credit_success") {
            //获得额度
            binding.layoutCredit.gone()
            binding.layoutLoan.visible()
            // This text keeps the coupon line only for credit_success_initial and unmatched
            // sub-statuses; overdue and frozen replace it with their own messages, and the other
            // sub-statuses reset it to home_top_bottom_msg without the coupon line.
            binding.tvLoanBottomMsg.text = res2String(R.string.home_top_bottom_msg) + couponMsg
            showBottomCouponView(data)
            // btnLoan's label is set here on every pass, while its click action is assigned only
            // inside the sub-status branches below.
            binding.btnLoan.text = res2String(R.string.mine_immediately_loan)
            data.creditSuccessResponse?.let { creditSuccessResponse ->
                binding.tvLoanMoney.text =
                    formatToMoney(creditSuccessResponse.availableCreditLimit)
                // The increase-limit entry appears only when showExtraIncreaseLimitEnter is
                // exactly 1; any other value hides it, so a refresh without the flag removes the
                // entry.
                if (creditSuccessResponse.showExtraIncreaseLimitEnter==1) {
                    binding.tvIncrease.visible()
                    binding.tvIncrease.setOnClickListener {
                        DRouter.build("/native/increase_amount")
                            .start()
                    }
                } else {
                    binding.tvIncrease.gone()
                }
                // Each sub-status assigns btnLoan's click action; overdue, frozen,
                // last-audit-close and in-violation also show loanBubbleView with their own text
                // and colors, while initial and the available-limit case leave it hidden as
                // dealHomeData set it.
                when (creditSuccessResponse.creditSuccessSubStatus) {
                    //用户初次获批额度
                    "credit_success_initial" -> {
                        binding.btnLoan.setOnClickListener {
                            // 跳转到产品分类页面
                            DRouter.build("/native/product_class")
                                .start()
                        }
                    }
                    //逾期
                    "credit_success_overdue" -> {
                        binding.loanBubbleView.visible()
                        binding.loanBubbleView.text =
                            res2String(R.string.home_status_btn_overdue)
                        binding.loanBubbleView.setTextColor(res2Color(R.color.white))
                        binding.loanBubbleView.setBubbleColor(R.color.text_black_common)
                        binding.tvLoanBottomMsg.text =
                            res2String(R.string.home_bottom_msg_overdue)
                        // The overdue sheet's button runs NewHomeFragmentInitTopCardClosure1x3x1,
                        // which dismisses the sheet and posts a HomePageChange with repayment.
                        binding.btnLoan.setOnClickListener {
                            //逾期
                            showCommonBottomSheetDialog(
                                requireContext(),
                                res2String(R.string.home_loan_dialog_title),
                                R.mipmap.img_overdue,
                                res2String(R.string.status_overdue_msg),
                                "",
                                res2String(R.string.task_partial_payment_btn),
                                NewHomeFragmentInitTopCardClosure1x3x1
                            )
                        }
                    }
                    //冻结
                    "credit_success_froze" -> {
                        binding.loanBubbleView.visible()
                        binding.loanBubbleView.text =
                            res2String(R.string.home_status_btn_froze)
                        binding.loanBubbleView.setTextColor(res2Color(R.color.white))
                        binding.loanBubbleView.setBubbleColor(R.color.dialog_phone_change_text_grey)
                        binding.tvLoanBottomMsg.text =
                            res2String(R.string.home_bottom_msg_froze)
                        binding.btnLoan.setOnClickListener {
                            // hasRemainRepayment equal to 1 offers the partial-payment sheet,
                            // whose button posts the repayment page change; any other value, null
                            // included, shows the img_froze2 sheet, whose button only dismisses.
                            // The flag is read at click time from the response captured when the
                            // card was built.
                            if(creditSuccessResponse.hasRemainRepayment==1){
                                // 有剩余待还款时显示部分还款弹窗
                                showCommonBottomSheetDialog(
                                    requireContext(),
                                    res2String(R.string.home_loan_dialog_title),
                                    R.mipmap.img_froze,
                                    res2String(R.string.status_froze_msg1),
                                    "",
                                    res2String(R.string.task_partial_payment_btn),
                                    NewHomeFragmentInitTopCardClosure1x4x1
                                )
                            }else{
                                //无剩余待还款时不提示部分还款
                                showCommonBottomSheetDialog(
                                    requireContext(),
                                    res2String(R.string.home_loan_dialog_title),
                                    R.mipmap.img_froze2,
                                    res2String(R.string.status_froze_msg2),
                                    "",
                                    res2String(R.string.understood),
                                    NewHomeFragmentInitTopCardClosure1x4x2
                                )
                            }
                        }
                    }
                    //审核关闭
                    "credit_success_last_audit_close" -> {
                        binding.loanBubbleView.visible()
                        binding.tvLoanBottomMsg.text =
                            res2String(R.string.home_top_bottom_msg)
                        binding.loanBubbleView.text =
                            res2String(R.string.home_status_btn_loan_close)
                        binding.loanBubbleView.setTextColor(res2Color(R.color.white))
                        binding.loanBubbleView.setBubbleColor(R.color.dialog_phone_change_text_grey)
                        // This sheet's button, through NewHomeFragmentInitTopCardClosure1x6x1,
                        // dismisses the sheet and opens /native/product_class.
                        binding.btnLoan.setOnClickListener {
                            //临审
                            showCommonBottomSheetDialog(
                                requireContext(),
                                res2String(R.string.home_loan_dialog_title),
                                R.mipmap.img_pending_for_approval,
                                res2String(R.string.status_loan_close_msg),
                                "",
                                res2String(R.string.apply_loan_again_btn),
                                NewHomeFragmentInitTopCardClosure1x6x1
                            )
                        }
                    }
                    //可用额度不足
                    "credit_success_available_limit_lt_400k" -> {
                        // The available-limit case shows no bubble, and its sheet is
                        // informational, with a button that only dismisses.
                        binding.tvLoanBottomMsg.text =
                            res2String(R.string.home_top_bottom_msg)
                        binding.btnLoan.setOnClickListener {
                            showCommonBottomSheetDialog(
                                requireContext(),
                                res2String(R.string.home_loan_dialog_title),
                                R.mipmap.img_unable_to_serve,
                                res2String(R.string.status_loan_limit),
                                "",
                                res2String(R.string.understood),
                                NewHomeFragmentInitTopCardClosure1x7x1
                            )
                        }
                    }
                    //违约
                    "credit_success_in_violation" -> {
                        binding.tvLoanBottomMsg.text =
                            res2String(R.string.home_top_bottom_msg)
                        binding.loanBubbleView.visible()
                        binding.loanBubbleView.text =
                            res2String(R.string.home_status_btn_loan_violation)
                        binding.loanBubbleView.setTextColor(res2Color(R.color.white))
                        binding.loanBubbleView.setBubbleColor(R.color.text_error_color)
                        binding.btnLoan.setOnClickListener {
                            //违约
                            showCommonBottomSheetDialog(
                                requireContext(),
                                res2String(R.string.home_loan_dialog_title),
                                R.mipmap.img_unable_to_serve2,
                                res2String(R.string.status_loan_violation_msg),
                                "",
                                res2String(R.string.understood),
                                NewHomeFragmentInitTopCardClosure1x5x1
                            )
                        }
                    }
                }
            }
        } else {
            //申请额度
            binding.layoutCredit.visible()
            binding.layoutLoan.gone()
            // The same coupon suffix rule applies as on the loan card, and only the in-violation
            // sub-status below replaces this text.
            binding.tvCreditBottomMsg.text =
                    res2String(R.string.home_top_bottom_msg)+couponMsg
            // The label is reset on every pass because the last-audit-close branch changes it to
            // the update text, which would otherwise remain after the status changes.
            binding.btnCredit.text=res2String(R.string.mine_immediately_loan)
        data.notCreditSuccessResponse?.let { notCreditSuccessResponse ->
            binding.tvCreditMoney.text =
                formatToMoney(notCreditSuccessResponse.maxCreditLine)
            // The sub-status chooses the click action: initial and draft call goCredito directly,
            // auditing and in-violation show sheets whose button only dismisses, and
            // last-audit-close shows a sheet whose button calls goCredito.
            when (notCreditSuccessResponse.notCreditSuccessSubStatus) {
                //无额度初始值
                "not_credit_success_initial" -> {
                    binding.btnCredit.setOnClickListener {
                        // A null requestProgress, userIdentity or creditOrderId is passed as 0 or
                        // an empty string, with an empty fourth argument; the draft branch and
                        // NewHomeFragmentInitTopCardClosure2x4x1 pass the same values.
                        InfoSubmitController.goCredito(
                            notCreditSuccessResponse.requestProgress ?: 0,
                            notCreditSuccessResponse.userIdentity ?: "",
                            notCreditSuccessResponse.creditOrderId ?: ""
                            , ""
                        )
                    }
                }
                //草稿
                "not_credit_success_draft" -> {
                    binding.creditBubbleView.visible()
                    binding.creditBubbleView.text =
                        res2String(R.string.home_status_btn_draft)
                    binding.creditBubbleView.setTextColor(res2Color(R.color.text_black_common))
                    binding.creditBubbleView.setBubbleColor(R.color.bg_yellow_status)
                    binding.btnCredit.setOnClickListener {
                        InfoSubmitController.goCredito(
                            notCreditSuccessResponse.requestProgress ?: 0,
                            notCreditSuccessResponse.userIdentity ?: "",
                            notCreditSuccessResponse.creditOrderId ?: "",
                            ""
                        )
                    }
                }
                //审核中
                "not_credit_success_auditing" -> {
                    binding.creditBubbleView.visible()
                    binding.creditBubbleView.text =
                        res2String(R.string.home_status_btn_auditing)
                    binding.creditBubbleView.setTextColor(res2Color(R.color.white))
                    binding.creditBubbleView.setBubbleColor(R.color.bg_card_green)
                    binding.btnCredit.setOnClickListener {
                        showCommonBottomSheetDialog(
                            requireContext(),
                            res2String(R.string.home_limit_dialog_title),
                            R.mipmap.img_follow_notifications,
                            res2String(R.string.status_auditing_msg),
                            "",
                            res2String(R.string.understood),
                            NewHomeFragmentInitTopCardClosure2x3x1
                        )
                    }

                }
                //审核关闭
                "not_credit_success_last_audit_close" -> {
                    binding.creditBubbleView.visible()
                    binding.creditBubbleView.text =
                        res2String(R.string.home_status_btn_audit_close)
                    binding.creditBubbleView.setBubbleColor(R.color.dialog_phone_change_text_grey)
                    binding.creditBubbleView.setTextColor(res2Color(R.color.white))
                    binding.btnCredit.text =
                        res2String(R.string.home_top_btn_text_update)
                    // The sheet action is a class instance that captures notCreditSuccessResponse,
                    // so its button can call goCredito with the same fields as the initial branch.
                    binding.btnCredit.setOnClickListener {
                        showCommonBottomSheetDialog(
                            requireContext(),
                            res2String(R.string.home_limit_dialog_title),
                            R.mipmap.img_resubmit,
                            res2String(R.string.status_audit_close_msg),
                            "",
                            res2String(R.string.home_top_btn_text_update),
                            NewHomeFragmentInitTopCardClosure2x4x1(notCreditSuccessResponse)
                        )
                    }
                }
                //违约
                "not_credit_success_in_violation" -> {
                    binding.creditBubbleView.visible()
                    binding.creditBubbleView.text =
                        res2String(R.string.home_status_btn_violation)
                    binding.creditBubbleView.setTextColor(res2Color(R.color.white))
                    binding.creditBubbleView.setBubbleColor(R.color.text_error_color)
                    // Only a hasPenaltyDate value of exactly 1 uses the penalty period
                    // date. penaltyPeriod goes through toString, so a null value is passed as the
                    // text "null".
                    binding.tvCreditBottomMsg.text=
                        if(notCreditSuccessResponse.hasPenaltyDate==1){
                            res2String(
                                R.string.status_apply_again_msg1,
                                formatTimeMillis2Date(notCreditSuccessResponse.penaltyPeriod.toString())
                            )+ "\n" + res2String(R.string.status_apply_again_msg2)
                        }else{
                            res2String(R.string.status_apply_again_msg4) +
                                "\n" + res2String(R.string.status_apply_again_msg2)
                        }

                    binding.btnCredit.setOnClickListener {
                        showCommonBottomSheetDialog(
                            requireContext(),
                            res2String(R.string.home_limit_dialog_title),
                            R.mipmap.img_unable_to_serve,
                            res2String(R.string.status_apply_again_msg3),
                            "",
                            res2String(R.string.understood),
                            NewHomeFragmentInitTopCardClosure2x2x1
                        )
                    }
                }
            }
        }
        }
    }






    /**
     * Loads the activity_idx_banner banners into a three-column grid with a new adapter and a
     * SpaceItemDecoration built from the w16 and w8 dimensions. Any exception while building the
     * grid is recorded to Crashlytics instead of leaving the callback.
     */
    private fun showBottomBanner() {
        createApi(HomePageApi::class.java)
            .homeBanner("activity_idx_banner")
            .startNetwork(object : NetWorkCallBack<BaseResponseEntity<List<BannerRec>>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<List<BannerRec>>) {
                    try {
                        if (!isAdded) return
                        val adapter=HomeBottomBannerAdapter()
                        binding.rvEvents.layoutManager = GridLayoutManager(context, 3)
                        binding.rvEvents.addItemDecoration(
                            SpaceItemDecoration(
                                3,
                                res2Dimen(R.dimen.w16).toInt(),
                                res2Dimen(R.dimen.w8).toInt(),
                                false
                            )
                        )
                        binding.rvEvents.adapter = adapter
                        adapter.setNewData(response.data as List<BannerRec>?)
                    }catch (e:Exception){
                        Firebase.crashlytics.recordException(e);
                    }
                }
            }, false)
    }

    /**
     * Fetches the app_homepage_popup_banner banners and shows only the first entry in
     * HomeActivityDialog; a null or empty list, or a missing activity, shows nothing. In this
     * fragment it runs only for the CREDIT_UPDATA_DIALOG_DISSMISS refresh event.
     */
    private fun showDialogBanner() {
        createApi(HomePageApi::class.java)
            .homeBanner("app_homepage_popup_banner")
            .startNetwork(object : NetWorkCallBack<BaseResponseEntity<List<BannerRec>>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<List<BannerRec>>) {
                    if (!isAdded) return
                    val data = response.data as List<BannerRec>?
                    if (activity != null && !data.isNullOrEmpty()) {
                        HomeActivityDialog(activity as BaseAppActivity, data[0]).show()
                    }
                }
            }, false)
    }

    /**
     * Runs on the main thread so it can update the dot view directly. A null count is treated as
     * 0: sysNotification 2 with a null userNotification gives 2 and shows the dot, while 0 and 0
     * make it INVISIBLE, which keeps its layout space. A null event or a null count record changes
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMsgStatue(event: MsgRefreshEvent?) {
        if (event?.newMsgCountRec != null && isAdded) {
            val msgCount = (event.newMsgCountRec.sysNotification ?: 0) +
                (event.newMsgCountRec.userNotification ?: 0)
            binding.msgDotIv.visibility = if (msgCount == 0) View.INVISIBLE else View.VISIBLE
        }
    }


    /**
     * Returns early after detach or before the binding exists, then reacts 200 ms later on
     * rlContent's message queue; the binding checks repeat inside because the state can change
     * during that delay. Event types other than the three listed are ignored.
     */
    override fun eventRefreshData(event: RefreshDataEvent) {
        super.eventRefreshData(event)
        if (!isAdded || !isBindingInitialized()) {
            return
        }

        binding.rlContent.postDelayed(Runnable {
            when(event.eventType){
                RefreshDataEvent.EVENT_HOME_BANNER_REFRASH-> {
                    // 刷新顶部banner
                    if (isBindingInitialized()) {
                        MsgController.initBanner(binding.homeBanner)
                    }
                }
                RefreshDataEvent.EVENT_REFRESH_HOME-> {
                    // 刷新卡片
                    if (isBindingInitialized()) {
                        getData()
                    }
                }

                RefreshDataEvent.CREDIT_UPDATA_DIALOG_DISSMISS->{
                    // Unlike the two branches above, this one has no binding check;
                    // showDialogBanner checks isAdded only in its response callback.
                    showDialogBanner()
                }
            }

        }, 200)
    }

    /**
     * Replaces emptyContainer's content with errorView showing the service-update text and hides
     * refreshLayout. No retry action is set, so the content returns only through a later getData,
     * for example on unhide or on a refresh event.
     */
    private fun showServiceError() {
        if (!isAdded) return
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // removeAllViews comes first because a view that still has a parent cannot be added again,
        // and it keeps errorView and emptyView from showing together.
        binding.emptyContainer.removeAllViews()
        binding.emptyContainer.addView(errorView, params)
        errorView.setError(
            imgResId = R.mipmap.service_error_icon,
            errorText1 = res2String(R.string.the_service_is_updating),
            errorText2 = res2String(R.string.try_later)
        )
        binding.emptyContainer?.visibility = View.VISIBLE
        binding.refreshLayout?.visibility = View.GONE

    }

    /**
     * Performs the same swap with emptyView, whose retry button calls getData, which hides the
     * container and shows refreshLayout again.
     */
    private fun showNetError() {
        if (!isAdded) return
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.emptyContainer.removeAllViews()
        binding.emptyContainer.addView(emptyView, params)
        emptyView.setEmptyContent(
            imgResId = R.mipmap.no_network_icon,
            emptyText = res2String(R.string.no_network_available),
            btnText = res2String(R.string.text_net_retry)
        ) {
            getData()
        }
        binding.emptyContainer.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.GONE
    }

    private lateinit var emptyView: EmptyView
    private lateinit var errorView: ErrorView


    /**
     * Becoming visible reloads the home data and shows the pendant again only if it had been shown
     * before; becoming hidden updates the push_switch extra on exposeEvent and hides the pendant.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            getData()
            if(isShowFloat){
                floatView?.run { show() }
            }
        } else {
            addPushSwitchProperties()
            floatView?.run { hide() }
        }
    }

    private fun addPushSwitchProperties() {
        // Does nothing while exposeEvent is null; otherwise it stores the result of
        // SystemUtils.isNotificationEnabled under push_switch.
        exposeEvent?.addExtra("push_switch",  SystemUtils.isNotificationEnabled(mContext))
    }


}
