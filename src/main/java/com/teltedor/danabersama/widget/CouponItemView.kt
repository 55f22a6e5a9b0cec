/*
 * Renders one coupon as an expandable card. setCouponView sets colours, amount, limits and dates
 * from the coupon's status and type, and wires the expand toggle. It then asks DictionaryService
 * for dictionary data through a CouponDictionaryCallback, which fills the type and product lines
 * in the hidden section. The expanded flag, read and flipped by the companion's toggle, decides
 * whether the next tap opens or closes that section. setCouponOnClick attaches a separate listener
 * to the coupon body.
 */
package com.teltedor.danabersama.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.CouponAvailable
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.millsTimeToDate
import com.teltedor.danabersama.util.millsTimeToDetailDate2
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2Drawable
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryService

class CouponItemView : LinearLayout {

    private lateinit var rootView: View
    private lateinit var moneyText: TextView
    private lateinit var nameText: TextView
    private lateinit var limitText: TextView
    private lateinit var usedTimeText: TextView
    private lateinit var expireText: CouponRightTextView
    private lateinit var couponLayout: LinearLayout
    private lateinit var clickMoreLayout: LinearLayout
    private lateinit var moreImage: ImageView
    private lateinit var moreLayout: LinearLayout
    /**
     * These two fields are internal rather than private so CouponDictionaryCallback can write the
     * type and product text.
     */
    internal lateinit var moreTypeText: TextView
    internal lateinit var moreProductText: TextView
    private lateinit var durationLimitText: TextView
    private lateinit var moreTimeText: TextView

    /**
     * This flag is false until the first tap on the expand row; the toggle flips it and shows or
     * hides moreLayout to match.
     */
    private var expanded = false

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * All constructors end here, so every child view reference is set before any setter can run.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    private fun initViews() {
        // Attaching to this view (true) makes the returned root the view itself, so the lookups
        // below search the inflated children.
        rootView = LayoutInflater.from(context).inflate(R.layout.coupon_item, this, true)

        moneyText = rootView.findViewById(R.id.textMoney)
        nameText = rootView.findViewById(R.id.couponName)
        limitText = rootView.findViewById(R.id.couponLimit)
        usedTimeText = rootView.findViewById(R.id.couponUsedTime)
        expireText = rootView.findViewById(R.id.tvAboutToExpire)
        clickMoreLayout = rootView.findViewById(R.id.linClickMore)
        couponLayout = rootView.findViewById(R.id.linCoupon)
        moreImage = rootView.findViewById(R.id.imgMore)
        moreLayout = rootView.findViewById(R.id.linMore)
        moreTypeText = rootView.findViewById(R.id.couponMoreType)
        moreProductText = rootView.findViewById(R.id.couponMoreProduct)
        durationLimitText = rootView.findViewById(R.id.couponDurationLimit)
        moreTimeText = rootView.findViewById(R.id.couponMoreTime)

    }

    fun setCouponOnClick(onClickListener: OnClickListener) {
        couponLayout.setOnClickListener(onClickListener)
    }

    @SuppressLint("SetTextI18n")
    fun setCouponView(coupon: CouponAvailable) {
        // Used and expired coupons both get the gray badge and gray name, but only used ones show
        // the use date; usedDate must be non-null for a used coupon, or the assertion throws.
        if (coupon.status == "used") {
            moneyText.setBackgroundResource(R.mipmap.coupon_money_gray_bg)
            nameText.setTextColor(res2Color(R.color.text_gray_common))

            usedTimeText.visibility = VISIBLE
            usedTimeText.text = res2String(R.string.coupon_use_day, millsTimeToDetailDate2(coupon.usedDate!!))
        } else if (coupon.status == "expired") {
            moneyText.setBackgroundResource(R.mipmap.coupon_money_gray_bg)
            nameText.setTextColor(res2Color(R.color.text_gray_common))
        } else {
            moneyText.setBackgroundResource(R.mipmap.coupon_money_bg)
            nameText.setTextColor(res2Color(R.color.text_black_common))

            // Only an active coupon flagged 1 shows the about-to-expire label.
            if (coupon.isAboutToExpire == 1) {
                expireText.visibility = VISIBLE
            }
        }

        // The badge text depends on the type. For "discount" with discount "10", it is "10" plus
        // the off suffix. The two amount types give "Rp " plus the formatted amount.
        // "interest_free" puts freeDays (or "") into its string, and any other type leaves the
        // badge blank.
        moneyText.text = when (coupon.type){

            "discount" -> {
                coupon.discount + res2String(R.string.coupon_type_discount_off)
            }

            "interest_discount", "fixed_amount" -> {
                "Rp " + formatToMoney(coupon.discountAmount.toString())
            }

            "interest_free" -> {
                res2String(R.string.repay_limity_cash_loan, coupon.freeDays ?: "")
            }

            else -> {
                ""
            }
        }

        nameText.text = coupon.name
        limitText.text = res2String(R.string.coupon_limit_money, formatToMoney(coupon.useLimit.toString()))

        // The limit is a number with a unit letter: "7D" or "7d" becomes "7" in the day string.
        // Anything without a D, such as "3M", is treated as months and loses its M or m.
        if (!coupon.orderDurationLimit.isNullOrEmpty()) {
            durationLimitText.visibility = VISIBLE
            durationLimitText.text = if (coupon.orderDurationLimit!!.contains("D", true)) {
                res2String(R.string.coupon_duration_limit_day,
                    coupon.orderDurationLimit!!.replace("D", "").replace("d", ""))

            } else {
                res2String(R.string.coupon_duration_limit_month,
                    coupon.orderDurationLimit!!.replace("M", "").replace("m", ""))
            }
        }

        // useValidityPeriod must be set, otherwise the non-null assertion throws before the
        // dictionary request is made.
        moreTimeText.text = res2String(R.string.coupon_validity, millsTimeToDate(coupon.useValidityPeriod!!))
        // This passes this card so the shared companion handler toggles the card that was tapped.
        clickMoreLayout.setOnClickListener { onMoreClicked(this, it) }

        // The type and product lines are not set here; the callback writes them when
        // DictionaryService hands it the data.
        DictionaryService.takeDate(CouponDictionaryCallback(coupon, this))
    }

    companion object {
        /**
         * This flips expanded and keeps the section and arrow in step: closed shows the down
         * arrow, and open shows the up arrow, both tinted gray.
         */
        private fun onMoreClicked(couponView: CouponItemView, clickedView: View) {
            if (couponView.expanded) {
                couponView.expanded = false
                couponView.moreLayout.visibility = GONE
                couponView.moreImage.setImageDrawable(res2Drawable(R.mipmap.arrow_down_icon))
                couponView.moreImage.setColorFilter(res2Color(R.color.text_gray_common))
            } else {
                couponView.expanded = true
                couponView.moreLayout.visibility = VISIBLE
                couponView.moreImage.setImageDrawable(res2Drawable(R.mipmap.arrow_up_icon))
                couponView.moreImage.setColorFilter(res2Color(R.color.text_gray_common))
            }
        }
    }

}
