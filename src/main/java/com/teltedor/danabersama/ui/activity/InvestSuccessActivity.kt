/*
 * Shows the amount and time of a completed investment, read from the intent extras "lendingAmount"
 * and "lendingTime", and closes when the button is tapped. onIntentReceived stores both strings,
 * and showDetails formats them into the views from onCreate.
 */
package com.teltedor.danabersama.ui.activity

import com.teltedor.danabersama.util.formatTimeMillis2Second
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.didi.drouter.annotation.Router
import com.kredito.fintek.R
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.formatTimeMillis2Date
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.widget.TitleBar
import kotlinx.android.synthetic.main.activity_invest_success.*

@Router(uri = "/native/invest_success")
class InvestSuccessActivity: BaseActivity(), View.OnClickListener {

    private var amountText = ""
    private var timeText = ""

    @SuppressLint("SetTextI18n")
    fun showDetails() {
        // The text is built from the success title, " Rp", and the amount passed through
        // formatToMoney.
        amountTv.text = res2String(R.string.invest_successful_title)+" Rp"+" ${amountText.formatToMoney()}"
        // The time extra is formatted as a millisecond timestamp using the pattern dd/MM/yyyy
        // HH:mm:ss.
        timeTv.text = timeText.formatTimeMillis2Second()

        submitBtn.setOnClickListener(this)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_invest_success
    }

    // submitBtn is the only view that registers this listener, so any click ends the screen.
    override fun onClick(v: View?) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showDetails()
    }

    // The left title-bar item is hidden, which leaves submitBtn as the on-screen way to close.
    override fun setupTitleBar(titleBar: TitleBar) {
        super.setupTitleBar(titleBar)
        titleBar.applyLightStyle()
            .setElevated(false)
            .setLeftVisible(false)
            .setTitleText(R.string.invest_successful_title)
            .applyTextStyle(TitleBar.Constants.defaultStyle())
    }

    override fun onIntentReceived(intent: Intent?) {
        super.onIntentReceived(intent)
        intent?.apply {
            // A missing extra leaves an empty string rather than null.
            amountText = getStringExtra("lendingAmount") ?: ""
            timeText = getStringExtra("lendingTime") ?: ""
        }
    }


}
