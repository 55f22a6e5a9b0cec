/*
 * Renders one coupon as a card whose colors, value text and time line depend on the coupon's type
 * and status, with a collapsible panel of usage-rule rows. setCouponView drives the work: it
 * clears old rule rows, styles the card and wires the expand toggle. It then asks
 * DictionaryService for code tables, and the callback fills the type label and calls
 * bindCouponRules, which appends rows through addMoreItem. The text colors saved at inflation are
 * written back on every bind, so a grey style from one coupon does not carry over when the view is
 * reused.
 */
package com.teltedor.danabersama.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.CouponAvailableNew
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.formatToMoneyRp
import com.teltedor.danabersama.util.millsTimeToDate
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2Drawable
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import kotlinx.android.synthetic.main.coupon_item_new.view.*

class NewCouponItemView : LinearLayout {

    // Whether the rule panel is shown. Only toggleMoreContent flips it, and binding a new coupon
    // does not reset it.
    private var expanded = false

    // Text colors of the inflated layout, read once in inflateLayout. setCouponView writes them
    // back before the status styling, because the expired branch and applyGreyTheme overwrite
    // them.
    private lateinit var defaultRpColors: ColorStateList
    private lateinit var defaultTimeColors: ColorStateList
    private lateinit var defaultTypeColors: ColorStateList

    constructor(context: Context?) : this(context, null)

    // Every constructor path ends here, so each instance inflates its layout and saves its colors
    // exactly once.
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout()
    }

    // Inflates one two-column row (label, value) and appends it to linMoreContent. Rows build up
    // until setCouponView clears them. Because the inflation passes a null parent, the row's root
    // layout params from the XML are not applied.
    private fun addMoreItem(title: String, content: String) {
        val linItem = LayoutInflater.from(context).inflate(R.layout.coupon_item_more, null)
        val tvOne: TextView = linItem.findViewById(R.id.tvOne)
        val tvTow: TextView = linItem.findViewById(R.id.tvTow)
        tvOne.text = title
        tvTow.text = content
        linMoreContent.addView(linItem)
    }

    // Attaches the coupon_item_new layout to this view, then saves the three text colors. The
    // synthetic view accessors only find their views after this inflation.
    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.coupon_item_new, this, true)
        defaultRpColors = tvRp.textColors
        defaultTimeColors = tvTime.textColors
        defaultTypeColors = tvCouponType.textColors
    }

    // Flips expanded, shows or hides linMore and swaps the arrow icon to match. Both branches
    // apply the same gray tint, and the view argument is not read.
    private fun toggleMoreContent(view:View){
        if (expanded){
            expanded = false
            linMore.visibility = View.GONE
            imgMore.setImageDrawable(res2Drawable(R.mipmap.arrow_down_icon))
            imgMore.setColorFilter(res2Color(R.color.text_gray_common))
        }else{
            expanded = true
            linMore.visibility = View.VISIBLE
            imgMore.setImageDrawable(res2Drawable(R.mipmap.arrow_up_icon))
            imgMore.setColorFilter(res2Color(R.color.text_gray_common))
        }
    }

    /**
     * 绑定优惠券使用规则
     * */
    fun bindCouponRules(data: DictionaryRec, coupon: CouponAvailableNew){
        // Comma-joined translated product names. It stays empty for a cash loan coupon that has no
        // productTypeLimit.
        var productTypeStr = ""
        //业务类型码表翻译
        if (coupon.applicableBusinessType == "cash_loan"){
            val productTypeLimit = coupon.cashLoanUseRule?.productTypeLimit
            // Each code is looked up in the business_type table, and commas go only between
            // entries. For example, codes [a, b] that map to X and Y give "X,Y".
            productTypeLimit?.forEachIndexed { index, it ->
                var productType =  data.business_type?.takeMap()!![it].toString()
                if (index != productTypeLimit.size-1){
                    productType+=","
                }
                productTypeStr+=productType
            }
        }else{
            val commodityCategoryLimit = coupon.couponConsumptionUseRule?.commodityCategoryLimit
            // When a non-cash-loan coupon has a null or empty category list, the no-limit text is
            // shown instead of an empty value.
            if (commodityCategoryLimit.isNullOrEmpty()){
                productTypeStr = res2String(R.string.coupon_use_no_limit)
            }else{
                commodityCategoryLimit.forEachIndexed { index, it ->
                    var productType =  data.payLaterProductType?.takeMap()!![it].toString()
                    if (index != commodityCategoryLimit.size-1){
                        productType+=","
                    }
                    productTypeStr+=productType
                }
            }

        }
        // Rows are appended in a fixed order: business type, products, term, amount and highest
        // discount. For cash loans the term row is added only when a duration is set.
        addMoreItem(
            res2String(R.string.coupon_more_can_use_type),
            data.couponApplicable?.takeMap()!![coupon.applicableBusinessType?:""].toString()
        )
        addMoreItem(
            res2String(R.string.coupon_more_can_use_product),
            productTypeStr
        )
        if (coupon.applicableBusinessType == "cash_loan"){
            val duration = coupon.cashLoanUseRule?.orderDurationLimit
            val limit = coupon.cashLoanUseRule?.requestAmountLimit
            // The duration is a number plus a unit letter. Any value that contains D in either
            // case is treated as days, and everything else as months. For example, "30D" passes 30
            // to the day string and "3M" passes 3 to the month string.
            if (!duration.isNullOrEmpty()){
                var str = ""
                if (duration.contains("D",true)){
                    str = res2String(
                        R.string.coupon_duration_limit_day,
                        duration.replace("D","").replace("d","")
                    )
                }else{
                    str = res2String(
                        R.string.coupon_duration_limit_month,
                        duration.replace("M","").replace("m","")
                    )
                }
                addMoreItem(
                    res2String(R.string.coupon_more_can_use_term),
                    str
                )
            }
            // Unlike the term row, the amount row is always added for cash loan coupons.
            addMoreItem(
                res2String(R.string.coupon_more_can_use_amount),
                res2String(
                    R.string.coupon_use_loan_limit,
                    limit.toString().formatToMoney()
                )
            )
            val highDiscount = coupon.cashLoanUseRule?.totalMaxDiscountAmount
            // A null cap is shown as the no-limit text. Any other cap is formatted with the Rp
            // money helper.
            if (highDiscount!=null){
                addMoreItem(
                    res2String(R.string.coupon_more_can_highest_discount),
                    highDiscount.toString().formatToMoneyRp()
                )
            }else{
                addMoreItem(
                    res2String(R.string.coupon_more_can_highest_discount),
                    res2String(R.string.coupon_use_no_limit)
                )
            }
        }else{
            // Consumption coupons always show the no-limit text as their term. Their amount and
            // discount rows come from couponConsumptionUseRule, built the same way as in the cash
            // loan branch.
            val limit = coupon.couponConsumptionUseRule?.commodityAmountLimit
            addMoreItem(
                res2String(R.string.coupon_more_can_use_term),
                res2String(R.string.coupon_use_no_limit)
            )
            addMoreItem(
                res2String(R.string.coupon_more_can_use_amount),
                res2String(
                    R.string.coupon_use_consumption_limit,
                    limit.toString().formatToMoney()
                )
            )
            val highDiscount = coupon.couponConsumptionUseRule?.maxDiscountAmount
            if (highDiscount!=null){
                addMoreItem(
                    res2String(R.string.coupon_more_can_highest_discount),
                    highDiscount.toString().formatToMoneyRp()
                )
            }else{
                addMoreItem(
                    res2String(R.string.coupon_more_can_highest_discount),
                    res2String(R.string.coupon_use_no_limit)
                )
            }
        }
    }

    // The next setCouponView restores tvRp, tvTime and tvCouponType from the saved defaults. tvNum
    // and tvUnit only get a new color when the coupon's type branch sets one.
    fun applyGreyTheme(){
        linTop.setBackgroundResource(R.drawable.card_coupon_grey_top_bg)
        tvNum.setTextColor(res2Color(R.color.home_msg_dialog_text_content))
        tvUnit.setTextColor(res2Color(R.color.home_msg_dialog_text_content))
        tvRp.setTextColor(res2Color(R.color.home_msg_dialog_text_content))
        tvTime.setTextColor(res2Color(R.color.home_msg_dialog_text_content))
        tvCouponType.setTextColor(res2Color(R.color.home_msg_dialog_text_content))
    }

    // The listener goes on rlCoupon, the card body. setCouponView wires the expand row on its own.
    fun setCouponOnClick(onClickListener:View.OnClickListener){
        rlCoupon.setOnClickListener(onClickListener)
    }

    @SuppressLint("SetTextI18n")
    fun setCouponView(coupon: CouponAvailableNew) {
        // Clears rule rows from an earlier bind, because bindCouponRules only appends.
        linMoreContent.removeAllViews()
        couponName.text = coupon.name
        // The type picks the card color and value format. Amount types show a money figure with
        // tvRp, interest_free shows days and discount shows a discount suffix. Any other type
        // leaves the earlier values in place.
        when(coupon.type){
            "interest_discount", "fixed_amount" -> {
                linTop.setBackgroundResource(R.drawable.card_coupon_green_top_bg)
                tvRp.visibility = View.VISIBLE
                tvNum.text = coupon.couponValue.toString().formatToMoney()
                tvUnit.visibility = View.GONE
                tvNum.setTextColor(res2Color(R.color.text_green_coupon))
            }
            "interest_free" -> {
                linTop.setBackgroundResource(R.drawable.card_coupon_yellow_top_bg)
                tvRp.visibility = View.GONE
                tvNum.text = coupon.couponValue
                tvUnit.text = res2String(R.string.day)
                tvUnit.visibility = View.VISIBLE
                tvNum.setTextColor(res2Color(R.color.text_yellow_coupon))
                tvUnit.setTextColor(res2Color(R.color.text_yellow_coupon))
            }
            "discount" -> {
                linTop.setBackgroundResource(R.drawable.card_coupon_purple_top_bg)
                tvRp.visibility = View.GONE
                tvNum.text = coupon.couponValue
                tvUnit.text = res2String(R.string.coupon_type_discount_off)
                tvUnit.visibility = View.VISIBLE
                tvNum.setTextColor(res2Color(R.color.text_purple_coupon))
                tvUnit.setTextColor(res2Color(R.color.text_purple_coupon))
            }
        }
        // Resets the divider, tag and text colors before the status branch, so a reused view does
        // not keep them from an earlier coupon.
        lineMid.visibility = View.GONE
        tvTag.visibility = View.GONE
        ivTag.visibility = View.GONE
        tvRp.setTextColor(defaultRpColors)
        tvTime.setTextColor(defaultTimeColors)
        tvCouponType.setTextColor(defaultTypeColors)
        // Used coupons show the used date on a white card. Expired ones turn grey and show the
        // validity date. Every other status keeps the type color and may show a tag. A missing
        // validityDate is passed as 0.
        when(coupon.status){
            "used" -> {
                lineMid.visibility = View.VISIBLE
                linTop.setBackgroundResource(R.drawable.card_white_top_bg)
                tvClickMoreTitle.text = res2String(R.string.coupon_more_used_detail)
                tvTime.text = res2String(
                    R.string.coupon_use_day,
                    millsTimeToDate(coupon.usedDate!!)
                )
            }
            "expired" -> {
                linTop.setBackgroundResource(R.drawable.card_coupon_grey_top_bg)
                tvNum.setTextColor(res2Color(R.color.home_msg_dialog_text_content))
                tvRp.setTextColor(res2Color(R.color.home_msg_dialog_text_content))
                tvUnit.setTextColor(res2Color(R.color.home_msg_dialog_text_content))
                tvCouponType.setTextColor(res2Color(R.color.home_msg_dialog_text_content))
                tvTime.setTextColor(res2Color(R.color.home_msg_dialog_text_content))
                tvTime.text = res2String(
                    R.string.coupon_validity_day,
                    millsTimeToDate(coupon.validityDate ?: 0)
                )
            }
            else -> {
                tvTime.text = res2String(
                    R.string.coupon_validity_day,
                    millsTimeToDate(coupon.validityDate ?: 0)
                )
                // Other couponStatus values leave the tag views hidden.
                if (!coupon.couponStatus.isNullOrBlank()){
                    if (coupon.couponStatus == "new_arrival"){
                        tvTag.visibility = View.VISIBLE
                        ivTag.visibility = View.VISIBLE
                        tvTag.text = res2String(R.string.coupon_status_tag_new_arrival)
                        tvTag.setTextColor(res2Color(R.color.text_orange_coupon))
                    }else if (coupon.couponStatus == "about_to_expire"){
                        tvTag.visibility = View.VISIBLE
                        ivTag.visibility = View.VISIBLE
                        tvTag.text = res2String(R.string.coupon_status_tag_about_to_expire)
                        tvTag.setTextColor(res2Color(R.color.text_red_coupon))
                    }
                }
            }
        }

        // setOnClickListener runs on every bind, and each new lambda replaces the previous
        // listener.
        linClickMore.setOnClickListener {
            toggleMoreContent(it)
        }
        // The type label and rule rows need dictionary tables, so they are filled only when
        // DictionaryService delivers data. Whether that happens before or after this method
        // returns depends on DictionaryService.
        DictionaryService.takeDate(
            object : DictionaryCallBack {
                override fun callbackData(data: DictionaryRec) {
                    tvCouponType.text = data.coupon_type?.takeMap()!![coupon.type].toString()
                    bindCouponRules(data, coupon)
                }
            })
    }

}
