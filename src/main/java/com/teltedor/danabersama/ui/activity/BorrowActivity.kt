/*
 * The loan-apply screen. It loads the borrow limits, lets the user pick an amount and a tenure,
 * shows the repayment plan the server computes for them (with a coupon chosen on the coupon
 * screen), and submits the application: picture signature with its OTP or an OTP re-verification
 * when the server asks for them, the requisition check with a liveness detection if needed, then
 * the submission, after which the result screen polls the audit.
 */
package com.teltedor.danabersama.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.BorrowApi
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.didi.drouter.router.RouterCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kredito.fintek.R
import com.teltedor.danabersama.data.LivenessSuccessEvent
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.BorrowProductRec
import com.teltedor.danabersama.data.bean.BorrowProductSub
import com.teltedor.danabersama.data.bean.BorrowSubmitRec
import com.teltedor.danabersama.data.bean.BorrowSubmitSub
import com.teltedor.danabersama.data.bean.CheckLivenessRec
import com.teltedor.danabersama.data.bean.CheckLivenessSub
import com.teltedor.danabersama.data.bean.CouponAvailableNew
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.data.bean.NewBorrowInitRec
import com.teltedor.danabersama.data.bean.RecommendCoupon
import com.teltedor.danabersama.data.bean.RepayPlanRec
import com.teltedor.danabersama.data.bean.SignTureSub
import com.teltedor.danabersama.data.bean.SignaturePicRec
import com.teltedor.danabersama.data.bean.UpfrontFee
import com.teltedor.danabersama.finance.constant.BORROW_RESULT_PAGE_URL
import com.teltedor.danabersama.finance.constant.borrow.bean.RecommendCouponRequest
import com.teltedor.danabersama.finance.constant.borrow.dialog.BorrowDialogManager
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.api.InfoSubmitApi
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.ui.activity.liveness.openLiveDetection
import com.teltedor.danabersama.util.SystemUtils
import com.teltedor.danabersama.util.TextDecorator
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.gone
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import com.teltedor.danabersama.util.visible
import com.teltedor.danabersama.widget.CommonEditText
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.adapter.ItemClickCallBack
import com.teltedor.danabersama.widget.adapter.RepaymentDaySelectAdapter
import com.teltedor.danabersama.widget.dialog.showOtpBottomDialog
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_borrow.*
import org.greenrobot.eventbus.EventBus

/**
 * 借款页面
 * Extras: "fastRequestAmount" and "fastProductConfigId" (a pricePlanId) preset the amount and the
 * tenure of a repeated loan; without them the server's defaults are used.
 */
@Router(uri = "/native/product_class")
class BorrowActivity : BaseActivity() {

    /** From the init reply; cleared once the signature is set, so the sheet is asked for once. */
    var isNeedSetPicSignature = false
    /**
     * Set from needReverifyOtp on every init reply. While it is true, checkSign asks for an OTP
     * re-verification before the liveness check.
     */
    var isNeedReverifyOtp = false
    /**
     * The tenure list. Its checkIndex decides which product loadProducts selects, and taps go to
     * ProductPickAction.
     */
    val productAdapter = BorrowProductAdapter()
    /**
     * Plan rows on the main screen. hasHide folds the list, and the show-more row appears only for
     * more than four rows.
     */
    private val planAdapter = BorrowRepaymentPlanAdapter()

    /**
     * Null until the first init reply arrives. Until then the amount helpers use floor 0 and step
     * 1. Later replies replace it but refresh only the bank card.
     */
    private var initRec: NewBorrowInitRec? = null
    /**
     * The selected tenure. It is null until products load, or when the list comes back empty. Plan
     * loading, coupon choice, the requisition check and submission all return early while it is
     * null.
     */
    private var product: BorrowProductRec? = null
    /** Null while no plan for the current amount, tenure and coupon is loaded; submit waits for it. */
    private var repayPlan: RepayPlanRec? = null
    /**
     * Kept so the next plan request can dispose this one and onDestroy can stop a late reply.
     */
    private var planDisposable: Disposable? = null
    /**
     * Kept so the next product request can dispose this one and onDestroy can stop a late reply.
     */
    private var productsDisposable: Disposable? = null
    /**
     * Set only in showAmount, which every caller feeds with a value coerceAmount has produced.
     */
    private var requestAmount = 0L
    /**
     * Day of month as text. It is empty when neither the product nor the init reply needs one. It
     * is sent with the plan, the requisition check and the submission.
     */
    private var repaymentDay = ""
    /**
     * Chosen from the dictionary's loan_usage picker; the submit button stays disabled while it is
     * blank.
     */
    private var loanUsage = ""
    /**
     * Null means no coupon. It is cleared whenever the amount changes, because the coupon applies
     * to the old amount.
     */
    private var coupon: CouponAvailableNew? = null
    /** The liveness scene the requisition check asked for; its success event submits the loan. */
    private var sceneType = ""
    /**
     * Raw extras. A value that does not parse as a number falls back to the server's default
     * amount in loadBorrowInit.
     */
    private var fastRequestAmount = ""
    private var fastProductConfigId = ""

    override fun getContentLayoutId() = R.layout.activity_borrow

    /**
     * A missing intent or extra leaves both presets empty.
     */
    override fun onIntentReceived(intent: Intent?) {
        fastRequestAmount = intent?.getStringExtra("fastRequestAmount") ?: ""
        fastProductConfigId = intent?.getStringExtra("fastProductConfigId") ?: ""
    }

    override fun setupTitleBar(titleBar: TitleBar) {
        super.setupTitleBar(titleBar)
        titleBar.setTitleText(R.string.loan_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views and listeners must exist before loadBorrowInit, because its reply writes into
        // them.
        initViews()
        loadBorrowInit()
    }

    override fun onDestroy() {
        // Disposing stops pending product and plan replies from touching views after the screen is
        // gone.
        productsDisposable?.dispose()
        planDisposable?.dispose()
        super.onDestroy()
    }

    private fun initViews() {
        // The init reply carries no home address and no Vida agreement.
        errorView.gone()
        layoutAddress.gone()
        linCollectionCheckVida.gone()
        rvTenure.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvTenure.adapter = productAdapter
        productAdapter.setCheckCallBack(ProductPickAction(this))
        rvRepaymentPlan.layoutManager = LinearLayoutManager(this)
        rvRepaymentPlan.adapter = planAdapter
        rlShowMore.setOnClickListener {
            planAdapter.hasHide = !planAdapter.hasHide
            // Arrow rotation follows the fold state: 0 while folded, 180 while expanded.
            ivShowMore.rotation = if (planAdapter.hasHide) 0f else 180f
            planAdapter.notifyDataSetChanged()
        }
        seekbarAmount.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // While dragging, only the label changes. Products reload once, when the thumb is
                // released in onStopTrackingTouch.
                if (fromUser) tvBorrowAmount.text = formatToMoneyRp(amountOf(progress).toString())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                changeAmount(amountOf(seekBar.progress))
            }
        })
        // For example, 1,000,000 plus a step of 500,000 asks for 1,500,000; changeAmount then
        // clamps that to the ceiling.
        ivAddAmount.setOnClickListener { changeAmount(requestAmount + amountStep()) }
        // Going below the floor is clamped back to the floor by coerceAmount.
        ivReduceAmount.setOnClickListener { changeAmount(requestAmount - amountStep()) }
        layoutCoupon.setOnClickListener { selectCoupon() }
        ivRepaymentPlan.setOnClickListener { showRepayPlanSheet() }
        tvRepaymentPlanDepict.setOnClickListener { showRepayPlanSheet() }
        ivAmountNotFullTips.setOnClickListener { showUpfrontFees() }
        tvGoBank.setOnClickListener { goBankCard() }
        linSetRepaymentPlan.setOnClickListener { selectRepaymentDay() }
        // Any change of the box re-checks the three submit conditions.
        agreeCheckBox.setOnCheckedChangeListener { _, _ -> updateSubmitState() }
        submitBtn.setOnClickListener { checkSign() }
        // The dictionary arrives asynchronously, so the purpose picker becomes usable only after
        // this callback runs.
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                edtPurpose.setPicker(data.loan_usage) {
                    loanUsage = it
                    updateSubmitState()
                }
            }
        })
        // The button starts disabled, since no repayment plan is loaded yet.
        updateSubmitState()
    }

    /**
     * At least 1, so the divisions below never divide by zero when the step is missing or init has
     * not arrived.
     */
    private fun amountStep() = (initRec?.requestAmountStep ?: 0L).coerceAtLeast(1L)

    private fun amountFloor() = initRec?.loanAmountLimitFloor ?: 0L

    /** The highest amount reachable from the floor in whole steps. */
    private fun amountCeiling(): Long {
        // Example: floor 1,000,000, ceiling 5,250,000 and step 500,000 give a range of 4,250,000.
        // That is 8 whole steps, so the ceiling is 5,000,000. A negative range gives 0 steps, so
        // the ceiling equals the floor.
        val range = (initRec?.loanAmountLimitCeiling ?: 0L) - amountFloor()
        return amountFloor() + (range / amountStep()).coerceAtLeast(0L) * amountStep()
    }

    /**
     * Example: progress 3 with floor 1,000,000 and step 500,000 gives 2,500,000.
     */
    private fun amountOf(progress: Int) = amountFloor() + progress * amountStep()

    /** Moves an amount onto the step grid between floor and ceiling. */
    private fun coerceAmount(amount: Long): Long {
        // Rounds down onto the grid. For example, 2,740,000 is 1,740,000 above the floor, which is
        // 3 whole steps, giving 2,500,000. Amounts below the floor give 0 steps, and the ceiling
        // caps amounts above it.
        val steps = ((amount - amountFloor()) / amountStep()).coerceAtLeast(0L)
        return (amountFloor() + steps * amountStep()).coerceAtMost(amountCeiling())
    }

    private fun showAmount(amount: Long) {
        requestAmount = amount
        tvBorrowAmount.text = formatToMoneyRp(amount.toString())
        // The inverse of amountOf, so the thumb sits on the step that matches the amount.
        seekbarAmount.progress = ((amount - amountFloor()) / amountStep()).toInt()
        // Plus and minus disable themselves at the ends of the range.
        ivAddAmount.isEnabled = amount < amountCeiling()
        ivReduceAmount.isEnabled = amount > amountFloor()
    }

    /** A new amount changes the products on offer, so they are loaded again and the coupon is dropped. */
    private fun changeAmount(amount: Long) {
        val coerced = coerceAmount(amount)
        // An unchanged amount, such as a plus press at the ceiling, only refreshes the display.
        // The coupon and products are kept.
        if (coerced == requestAmount) {
            showAmount(coerced)
            return
        }
        showAmount(coerced)
        // The coupon is dropped before products reload, so the plan requested after them carries
        // no coupon id.
        resetCouponInfo()
        loadProducts()
    }

    /** The first reply sets up the amount; later ones (after a bank card change) refresh the card only. */
    private fun loadBorrowInit() {
        showLoadingDialog()
        startNetwork(createApi(BorrowApi::class.java).getBorrowInit(),
            object : NetWorkCallBack<BaseResponseEntity<NewBorrowInitRec>>() {
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    dismissDialogs()
                    // The error view with retry appears only when nothing was ever loaded. A
                    // failure after a bank card change leaves the screen as it is.
                    if (isError && initRec == null) {
                        // Retry hides the error view and sends the init request again.
                        showNetError { hideStatusView(); loadBorrowInit() }
                    }
                }

                override fun onResponseSuccess(response: BaseResponseEntity<NewBorrowInitRec>) {
                    val rec = response.data ?: return
                    // Checked before initRec is overwritten; it is what separates the first reply
                    // from later ones.
                    val first = initRec == null
                    initRec = rec
                    isNeedSetPicSignature = rec.needSetPicSignature == 1
                    isNeedReverifyOtp = rec.needReverifyOtp == 1
                    // Runs on every reply, so coming back from the bank card screens refreshes the
                    // card.
                    showBankInfo(rec)
                    if (!first) return
                    linCollectionCheck.visibility =
                        if (rec.whetherDisplayWeekdayCollection == 1) View.VISIBLE else View.GONE
                    tvNoCoupon.text = if ((rec.availableCouponAmount ?: 0) > 0) {
                        res2String(R.string.borrow_coupon_available, rec.availableCouponAmount ?: 0)
                    } else {
                        res2String(R.string.no_coupon_text)
                    }
                    // The number of whole steps from floor to ceiling, for example 8. It is set
                    // before showAmount so the progress is not cut by an old max.
                    seekbarAmount.max = ((amountCeiling() - amountFloor()) / amountStep()).toInt()
                    // A numeric preset extra beats the server's default amount. Either value is
                    // then moved onto the step grid.
                    showAmount(coerceAmount(fastRequestAmount.toLongOrNull() ?: rec.defaultLoanAmount ?: 0L))
                    loadProducts()
                    loadRecommendCoupon()
                }
            })
    }

    private fun showBankInfo(rec: NewBorrowInitRec) {
        val bank = rec.bankAccountInfo
        // The card is shown only when the bound flag is 1 and card data is present; otherwise the
        // button offers binding.
        if (rec.whetherBindCard == 1 && bank != null) {
            tvBankInfo.text = "${bank.bankName.orEmpty()} ${bank.cardNumber.orEmpty()}"
            tvUsername.text = bank.bankAccountUserName
            tvGoBank.text = res2String(R.string.borrow_bank_change)
        } else {
            tvBankInfo.text = ""
            tvUsername.text = ""
            tvGoBank.text = res2String(R.string.bind_bankcard_title)
        }
    }

    private fun goBankCard() {
        // The route depends on whether a card is already bound.
        DRouter.build(if (initRec?.whetherBindCard == 1) "/native/my_bank_card" else "/native/bind_bank_card")
            .putExtra("tag", 1)
            .start(this, object : RouterCallback.ActivityCallback() {
                override fun onActivityResult(resultCode: Int, intent: Intent?) {
                    // Runs for any result code, because the card may have changed either way.
                    loadBorrowInit()
                }
            })
    }

    /** Keeps the tenure already picked when the new list still has it; a newer request replaces one still running. */
    private fun loadProducts() {
        // Disposing the previous request stops its late reply from overriding the newer amount.
        productsDisposable?.dispose()
        showLoadingDialog()
        startNetwork(createApi(BorrowApi::class.java).getBorrowProducts(BorrowProductSub(requestAmount)),
            object : NetWorkCallBack<BaseResponseEntity<ArrayList<BorrowProductRec>>>() {
                override fun onSubscribe(d: Disposable) {
                    productsDisposable = d
                }

                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    dismissDialogs()
                }

                override fun onResponseSuccess(response: BaseResponseEntity<ArrayList<BorrowProductRec>>) {
                    val list = response.data ?: arrayListOf()
                    // Selection order: the tenure already picked, then the preset pricePlanId,
                    // then the product flagged default, then the first item. For example, if the
                    // picked plan is gone and none is flagged default, index 0 is chosen.
                    val wanted = product?.pricePlanId ?: fastProductConfigId
                    var index = list.indexOfFirst { it.pricePlanId == wanted }
                    if (index < 0) index = list.indexOfFirst { it.whetherDefault == 1 }
                    // -1 marks an empty list.
                    productAdapter.checkIndex = if (list.isEmpty()) -1 else index.coerceAtLeast(0)
                    productAdapter.setNewData(list)
                    selectProduct(productAdapter.selectedProduct())
                    // The plan reloads for every product list, because the amount or tenure has
                    // changed.
                    reloadRepayPlan()
                }
            })
    }

    fun selectProduct(selected: BorrowProductRec?) {
        product = selected
        tvLoanTenure.text = selected?.productDescribe.orEmpty()
        // Either the product or the init reply can require a repayment day.
        val needDay = selected?.needSetRepaymentDay == 1 || initRec?.needSetRepaymentDay == 1
        linSetRepaymentPlan.visibility = if (needDay) View.VISIBLE else View.GONE
        if (!needDay) {
            repaymentDay = ""
        } else if (repaymentDay.isEmpty()) {
            // A day already chosen survives a tenure change while one is still needed; otherwise
            // the init default is used, and "0" when it is missing.
            repaymentDay = (initRec?.defaultRepaymentDate ?: 0).toString()
        }
        tvRepaymentDate.text = if (needDay) res2String(R.string.day_of_month, repaymentDay) else ""
        showProtocol()
    }

    private fun showProtocol() {
        val confirmText = getString(R.string.cf_i_has_read_and_confirm)
        // The agreement link carries the current amount, plan id and repayment day. Only
        // protocolText is clickable and coloured.
        val protocolText = res2String(R.string.cf_load_protocol, product?.productTermInformation.orEmpty())
        TextDecorator.decorate(protocolTv, confirmText + protocolText)
            .makeTextClickable({ _, _ ->
                DRouter.build("/native/web_common")
                    .putExtra(
                        "url", "/refactor/html/kredito/pages/introduce-pages/loan-agreement.html?requestAmount=" +
                                "$requestAmount&pricePlanId=${product?.pricePlanId.orEmpty()}&repaymentDay=$repaymentDay"
                    ).start()
            }, false, protocolText)
            .setTextColor(R.color.home_tab_text_color, protocolText)
            .build()
    }

    fun resetCouponInfo() {
        coupon = null
        linCouponInfo.gone()
        linNoCoupon.visible()
    }

    /** A newer request replaces one still running, so an old plan never overwrites a newer choice. */
    fun reloadRepayPlan() {
        // Without a product no plan is requested, and submit stays disabled.
        val selected = product ?: return
        planDisposable?.dispose()
        // Clearing the plan disables submit until the plan for the new choice arrives.
        repayPlan = null
        updateSubmitState()
        showLoadingDialog()
        startNetwork(createApi(BorrowApi::class.java).getRepayPlan(
            requestAmount.toString(), selected.pricePlanId.orEmpty(), repaymentDay,
            coupon?.id.orEmpty(), selected.seriesCode.orEmpty()
        ), object : NetWorkCallBack<BaseResponseEntity<RepayPlanRec>>() {
            override fun onSubscribe(d: Disposable) {
                planDisposable = d
            }

            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                dismissDialogs()
            }

            override fun onResponseSuccess(response: BaseResponseEntity<RepayPlanRec>) {
                // A reply without data leaves repayPlan null, so submit stays disabled.
                response.data?.let { showRepayPlan(it) }
            }
        })
    }

    private fun showRepayPlan(rec: RepayPlanRec) {
        repayPlan = rec
        // Each new plan starts folded.
        planAdapter.hasHide = true
        ivShowMore.rotation = 0f
        planAdapter.setNewData(rec.planList)
        rlShowMore.visibility = if ((rec.planList?.size ?: 0) > 4) View.VISIBLE else View.GONE
        tvRate.text = rec.realRate
        tvOldRate.text = rec.defaultRate
        // The OR adds strike-through while keeping the paint's other flags.
        tvOldRate.paint.flags = tvOldRate.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // The old rate is shown only when the real rate differs from it.
        tvOldRate.visibility = if (rec.defaultRate != rec.realRate) View.VISIBLE else View.GONE
        tvRateAmount.text = formatToMoneyRp(rec.interestExpense.toString())
        tvShowFee.text = res2String(R.string.borrow_total_fee, formatToMoneyRp(rec.totalExpense.toString()))
        val deducted = rec.serviceFeeDeductAmount ?: 0L
        // Received amount is the loan amount minus the deducted fee. For example, 2,000,000 minus
        // 150,000 gives 1,850,000. A loanAmount that is not a number falls back to requestAmount.
        val loanAmount = rec.loanAmount?.toLongOrNull() ?: requestAmount
        tvReceiveAmount.text = formatToMoneyRp((loanAmount - deducted).toString())
        if (deducted > 0) {
            tvFee.visible()
            tvNoFullAmount.visible()
            ivAmountNotFullTips.visible()
            tvNoFullAmount.text = formatToMoneyRp(deducted.toString())
            // The fee line's wording waits for the dictionary, which is read asynchronously.
            DictionaryService.takeDate(FeeDisplayCallback(this, rec))
        } else {
            tvFee.gone()
            tvNoFullAmount.gone()
            ivAmountNotFullTips.gone()
        }
        val selectedCoupon = coupon
        // The coupon row is rebuilt from each plan, so the discount shown always belongs to the
        // current plan.
        if (selectedCoupon == null) {
            resetCouponInfo()
        } else {
            linNoCoupon.gone()
            linCouponInfo.visible()
            tvDiscountLabel.text = selectedCoupon.name
            // The plan rows hold a tvDiscountAmount too and come first in the layout.
            linCouponInfo.findViewById<TextView>(R.id.tvDiscountAmount).text =
                "- ${formatToMoneyRp(rec.discountExpense.toString())}"
        }
        updateSubmitState()
    }

    private fun loadRecommendCoupon() {
        // The promo line appears only for a positive maximum discount; no reply, or a failure,
        // leaves it as it was.
        startNetwork(createApi(InfoSubmitApi::class.java).recommendCoupon(RecommendCouponRequest()),
            object : NetWorkCallBack<BaseResponseEntity<RecommendCoupon>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<RecommendCoupon>) {
                    val maxDiscount = response.data?.maxDiscountAmount ?: 0L
                    if (maxDiscount > 0) {
                        tvPromo.visible()
                        tvPromo.text = "${res2String(R.string.coupon_more_can_highest_discount)} " +
                                formatToMoneyRp(maxDiscount.toString())
                    } else {
                        tvPromo.gone()
                    }
                }
            }, false)
    }

    /** The coupon screen returns a CouponAvailableNew, or "" for no coupon. */
    private fun selectCoupon() {
        val selected = product ?: return
        DRouter.build("/native/select_coupon")
            .putExtra("productId", selected.pricePlanId.orEmpty())
            .putExtra("money", requestAmount)
            .start(this, object : RouterCallback.ActivityCallback() {
                override fun onActivityResult(resultCode: Int, intent: Intent?) {
                    // A cancelled selection keeps the current coupon and plan.
                    if (resultCode != Activity.RESULT_OK) return
                    // The "" the screen returns for no coupon fails the cast and gives null. The
                    // plan then reloads without a coupon.
                    coupon = intent?.getSerializableExtra("coupon") as? CouponAvailableNew
                    reloadRepayPlan()
                }
            })
    }

    private fun selectRepaymentDay() {
        val days = initRec?.optionalRepaymentDays
        // With no selectable days nothing opens.
        if (days.isNullOrEmpty()) return
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_select_repayment_date, null, false)
        val adapter = RepaymentDaySelectAdapter()
        // Preselects the current day, or the first option when the day is not in the list.
        adapter.checkIndex = days.indexOf(repaymentDay.toIntOrNull()).coerceAtLeast(0)
        val dayList = view.findViewById<RecyclerView>(R.id.rvTime)
        dayList.layoutManager = LinearLayoutManager(this)
        dayList.adapter = adapter
        adapter.setNewData(days.toMutableList<Any>())
        adapter.setItemClickCallBacK(object : ItemClickCallBack {
            override fun callback(tag: String, position: Int) {
                dialog.dismiss()
                // The stored day is the numeric option; tag is only the label shown.
                repaymentDay = days[position].toString()
                tvRepaymentDate.text = tag
                reloadRepayPlan()
            }
        })
        view.findViewById<LinearLayout>(R.id.linBack).setOnClickListener { dialog.dismiss() }
        showSheet(dialog, view)
    }

    private fun showRepayPlanSheet() {
        // Before a plan has loaded there is nothing to show.
        val rec = repayPlan ?: return
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_repyament_plan, null, false)
        val adapter = BorrowRepaymentPlanDetailAdapter()
        val planList = view.findViewById<RecyclerView>(R.id.payBackRv)
        planList.layoutManager = LinearLayoutManager(this)
        planList.adapter = adapter
        adapter.setNewData(rec.planList)
        // The total sums every row's actual repayment amount, counting missing amounts as 0.
        val total = rec.planList?.sumOf { it.actualRepaymentAmount ?: 0L } ?: 0L
        view.findViewById<TextView>(R.id.tvAllAmount).text = formatToMoneyRp(total.toString())
        val discount = rec.discountExpense ?: 0L
        // The discount row appears only for a positive discount.
        view.findViewById<LinearLayout>(R.id.linPreferential).visibility =
            if (discount > 0) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.tvPreferential).text = "- ${formatToMoneyRp(discount.toString())}"
        view.findViewById<LinearLayout>(R.id.linClose).setOnClickListener { dialog.dismiss() }
        showSheet(dialog, view)
    }

    /** The fee kept back at payout, named from the dictionary's fee catalog. */
    private fun showUpfrontFees() {
        val rec = repayPlan ?: return
        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                val amount = rec.serviceFeeDeductAmount ?: 0L
                // The fee's name comes from the dictionary's service fee map, keyed by the catalog
                // code. An unknown code shows the raw code.
                val fee = UpfrontFee(
                    name = data.serviceFee?.takeMap()?.get(rec.serviceCatelog) ?: rec.serviceCatelog,
                    code = rec.serviceCatelog,
                    amount = amount,
                    feeTxt = formatToMoneyRp(amount.toString())
                )
                BorrowDialogManager.showAmountNotFullTipDialog(this@BorrowActivity, arrayListOf(fee))
            }
        })
    }

    private fun showSheet(dialog: BottomSheetDialog, view: View) {
        dialog.setContentView(view)
        dialog.show()
        // The content view's parent is the sheet container the behavior is attached to, so this
        // works only after setContentView and show.
        val behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.addBottomSheetCallback(SheetHiddenCallback(dialog, behavior))
    }

    private fun updateSubmitState() {
        // Submit requires a loaded plan, a ticked agreement and a chosen purpose.
        submitBtn.isEnabled = repayPlan != null && agreeCheckBox.isChecked && loanUsage.isNotBlank()
    }

    /** A missing signature comes first, then an asked-for OTP re-verification, then the liveness check. */
    private fun checkSign() {
        when {
            // Only one step runs per tap.
            isNeedSetPicSignature -> loadSignaturePictures()
            isNeedReverifyOtp -> showOtpBottomDialog("loan_submit_page_reverification", CheckSignConfirmAction(this))
            else -> checkLiveness()
        }
    }

    private fun loadSignaturePictures() {
        showLoadingDialog()
        startNetwork(createApi(BorrowApi::class.java).getSignaturePic(),
            object : NetWorkCallBack<BaseResponseEntity<SignaturePicRec>>() {
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    dismissDialogs()
                }

                override fun onResponseSuccess(response: BaseResponseEntity<SignaturePicRec>) {
                    response.data?.let { showSignatureSheet(it) }
                }
            })
    }

    private fun showSignatureSheet(rec: SignaturePicRec) {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_common_layout, null, false)
        view.findViewById<TextView>(R.id.tvTitle).text = res2String(R.string.digital_sign_dialog_title)
        val container = view.findViewById<FrameLayout>(R.id.layoutContainer)
        // Inflating with attach true returns the container, so the list is looked up inside it.
        val pictureList = LayoutInflater.from(this).inflate(R.layout.common_list, container, true)
            .findViewById<RecyclerView>(R.id.recycleView)
        val adapter = SignatureSelectAdapter()
        pictureList.layoutManager = LinearLayoutManager(this)
        pictureList.adapter = adapter
        adapter.setNewData(rec.pictures)
        // The sheet keeps only the close icon and the sign button.
        view.findViewById<Button>(R.id.btnCancel).gone()
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dialog.dismiss() }
        val okButton = view.findViewById<Button>(R.id.btnOk)
        okButton.text = res2String(R.string.go_sign)
        okButton.setOnClickListener {
            dialog.dismiss()
            // The adapter's selected code is sent as the signature font type.
            showSignatureOtpSheet(rec.mobile.orEmpty(), adapter.selectCode)
        }
        showSheet(dialog, view)
    }

    /** The chosen signature is kept once the OTP sent for it is entered; BorrowSubmitCallBack goes on. */
    private fun showSignatureOtpSheet(mobile: String, fontType: String) {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_sheet_otp, null, false)
        val edtCode = view.findViewById<CommonEditText>(R.id.edtCode)
        val sendButton = view.findViewById<TextView>(R.id.sendVerifyCodeBtn)
        // Stays empty until an OTP request succeeds. Submitting before requesting a code sends an
        // empty sequence id.
        var sequenceId = ""
        view.findViewById<TextView>(R.id.tvPhone).text = mobile
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dialog.dismiss() }
        sendButton.text = res2String(R.string.get_verficode_again)
        sendButton.setOnClickListener {
            // Disabled while the request is in flight, and enabled again whether it succeeds or
            // fails.
            sendButton.isEnabled = false
            startNetwork(createApi(BorrowApi::class.java).requestPicsignOtp(),
                object : NetWorkCallBack<BaseResponseEntity<String>>() {
                    override fun onNetWorkComplete(isError: Boolean) {
                        super.onNetWorkComplete(isError)
                        sendButton.isEnabled = true
                    }

                    override fun onResponseSuccess(response: BaseResponseEntity<String>) {
                        sequenceId = response.data.orEmpty()
                    }
                })
        }
        val okButton = view.findViewById<Button>(R.id.btnOk)
        okButton.text = res2String(R.string.btn_submit)
        okButton.setOnClickListener {
            showLoadingDialog()
            startNetwork(
                createApi(BorrowApi::class.java).submitSignature(SignTureSub(fontType, edtCode.getText(), sequenceId)),
                BorrowSubmitCallBack(dialog, this)
            )
        }
        showSheet(dialog, view)
    }

    fun checkLiveness() {
        // Without a product no check is made.
        val selected = product ?: return
        showLoadingDialog()
        startNetwork(createApi(BorrowApi::class.java).checkRequisition(
            CheckLivenessSub(requestAmount.toString(), selected.pricePlanId, repaymentDay)
        ), object : NetWorkCallBack<BaseResponseEntity<CheckLivenessRec>>() {
            // On a non-success reply the loading dialog is dismissed here. On success it stays up
            // through the liveness handoff or submitBorrow.
            override fun onResponseNotSuccess() {
                super.onResponseNotSuccess()
                dismissDialogs()
            }

            override fun onResponseSuccess(response: BaseResponseEntity<CheckLivenessRec>) {
                val rec = response.data
                if (rec?.needBiopsyInspect == 1) {
                    // Stored so that only the success event for this scene submits the loan.
                    sceneType = rec.sceneType.orEmpty()
                    openLiveDetection(sceneType, getLoadingDialog(), SubmitBorrowAction(this@BorrowActivity))
                } else {
                    // Also taken when the reply has no data, since the flag check then fails.
                    submitBorrow()
                }
            }
        })
    }

    override fun eventLiveSuccess(event: LivenessSuccessEvent) {
        // Events for other scenes, or those arriving before any check asked for liveness, are
        // ignored.
        if (sceneType.isNotEmpty() && event.faceType == sceneType) {
            submitBorrow()
        }
    }

    fun submitBorrow() {
        val selected = product ?: return
        showLoadingDialog()
        // Weekday collection is sent as 1 only when its row is visible and ticked.
        val sub = BorrowSubmitSub(
            requestAmount = requestAmount.toString(),
            repaymentDay = repaymentDay,
            loanUsage = loanUsage,
            couponId = coupon?.id.orEmpty(),
            appVersion = SystemUtils.getAppVersion(),
            pricePlanId = selected.pricePlanId,
            seriesCode = selected.seriesCode,
            whetherWeekdayCollection = if (linCollectionCheck.visibility == View.VISIBLE && agreeCheckBox2.isChecked) 1 else 0
        )
        startNetwork(createApi(BorrowApi::class.java).submitBorrow(sub),
            object : NetWorkCallBack<BaseResponseEntity<BorrowSubmitRec>>() {
                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    dismissDialogs()
                }

                override fun onResponseSuccess(response: BaseResponseEntity<BorrowSubmitRec>) {
                    // The home page is told to refresh before the result screen opens. finish
                    // keeps Back from returning to a form that was already submitted.
                    EventBus.getDefault().post(RefreshDataEvent(RefreshDataEvent.EVENT_REFRESH_HOME))
                    DRouter.build(BORROW_RESULT_PAGE_URL)
                        .putExtra("requisitionNumber", response.data?.requisitionNumber.orEmpty())
                        .start()
                    finish()
                }
            })
    }
}
