/*
 * Shows a received coupon in a centred dialog. showDialog calls show() first, which runs onCreate
 * on the first show and binds the lateinit views before they are written. It then fills in the
 * benefit, type and validity texts. Claiming the coupon posts a coupon-click refresh event on
 * EventBus and then dismisses.
 */
package com.teltedor.danabersama.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.CouponGet
import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.millsTimeToDate
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.DictionaryCallBack
import com.teltedor.danabersama.util.service.DictionaryService
import org.greenrobot.eventbus.EventBus

class CouponDialog(context: Context) : Dialog(context, R.style.dialog_style_center) {

    private lateinit var tvCouponType: TextView
    private lateinit var tvPeriod: TextView
    private lateinit var tvTime: TextView
    private lateinit var btnGet: Button
    private lateinit var ivClose: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_coupon)
        tvCouponType = findViewById(R.id.tv_coupon_type)
        tvPeriod = findViewById(R.id.tv_period)
        tvTime = findViewById(R.id.tv_time)
        btnGet = findViewById(R.id.btn_get)
        ivClose = findViewById(R.id.iv_close)
        ivClose.setOnClickListener { dismiss() }
        // This is a dismiss-only default, and showDialog replaces it.
        btnGet.setOnClickListener { dismiss() }
    }

    fun showDialog(couponGet: CouponGet) {
        show()
        // A positive interest-free period wins over a discount amount. If neither is positive, the
        // method returns with the dialog already shown and only the dismiss-only buttons set.
        when {
            // A null interestFreePeriods falls through to the amount branch, and a null
            // discountAmount to the return.
            couponGet.interestFreePeriods?.let { it > 0 } == true -> {
                tvPeriod.text = res2String(R.string.coupon_reduction_period,couponGet.interestFreePeriods!!)
            }
            couponGet.discountAmount?.let { it > 0 } == true -> {
                tvPeriod.text = res2String(R.string.coupon_reduction_amount, formatToMoney(couponGet.discountAmount!!.toString()))
            }
            else -> return
        }

        DictionaryService.takeDate(object : DictionaryCallBack {
            override fun callbackData(data: DictionaryRec) {
                // The type label arrives through the callback, so it can be set after the validity
                // text. It is looked up by couponGet.type in the coupon_type map.
                tvCouponType.text = data.coupon_type?.takeMap()!![couponGet.type].toString()
            }
        })

        // A null validity period is formatted as 0 millis.
        tvTime.text = millsTimeToDate(couponGet.useValidityPeriod ?: 0L)
        // This replaces the listener from onCreate, so claiming now also posts the event.
        btnGet.setOnClickListener {
            EventBus.getDefault().post(RefreshDataEvent(RefreshDataEvent.EVENT_COUPON_CLICK))
            dismiss()
        }
    }
}
