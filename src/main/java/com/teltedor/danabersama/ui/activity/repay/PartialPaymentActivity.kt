/*
 * Shows a pending partial-payment recharge order and hands it off to the payment-channel screen.
 * On creation the screen sets its title and fetches the recharge detail. The success callback
 * fills in the order number and amount and starts a countdown from effectiveDate. Only then does
 * it wire the next button, which routes to /native/faspay with the rechargeRepaymentId so that
 * screen can load its amounts.
 */
package com.teltedor.danabersama.ui.activity.repay

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.PartialPaymentRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.setCountDown
import com.teltedor.danabersama.util.formatToMoneyRp
import app.api.RepaymentAccountApi
import kotlinx.android.synthetic.main.activity_partial_payment.*

@Router(uri = "/native/partial_payment")
class PartialPaymentActivity : BaseActivity() {

    override fun getContentLayoutId() = R.layout.activity_partial_payment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseTitleBar.setTitleText(R.string.partial_payment_title)
        loadPartialPayment()
    }

    private fun loadPartialPayment() {
        showLoadingDialog()
        val api = createApi(RepaymentAccountApi::class.java)
        startNetwork(
            api.getRechargeDetail(),
            object : NetWorkCallBack<BaseResponseEntity<PartialPaymentRec>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<PartialPaymentRec>) {
                    super.onResponseSuccess(response)
                    // With null data the button gets no click handler, so tapping it does nothing.
                    response.data?.run {
                        tvPaymentId.text = this.rechargeRepaymentOrderNumber
                        tvAmount.text = this.amount.toString().formatToMoneyRp()
                        val content = tvCountDown.text
                        // A null effectiveDate falls back to 0L before it reaches setCountDown,
                        // which writes into tvCountDown using the partial_payment_countdown
                        // string.
                        setCountDown(
                            this.effectiveDate ?: 0L,
                            tvCountDown,
                            R.string.partial_payment_countdown,
                            isRepayment = true
                        )
                        btnNext.setOnClickListener { _ ->
                            DRouter.build("/native/faspay")
                                .putExtra("rechargeRepaymentId", this.rechargeRepaymentId)
                                .start()
                        }
                    }
                }

                override fun onNetWorkComplete(isError: Boolean) {
                    super.onNetWorkComplete(isError)
                    // Closes the dialog opened in loadPartialPayment whether or not the request
                    // failed.
                    dismissDialogs()
                }
            },
        )
    }
}
