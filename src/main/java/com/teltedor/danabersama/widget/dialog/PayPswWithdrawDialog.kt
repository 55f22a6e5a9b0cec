/*
 * Collects the pay password in a bottom sheet before a withdrawal, shows the amount and an
 * optional charge, and checks the entry with the server. onCreate inflates the layout, wires the
 * code view in initViews and then pins the window to the bottom. Each code the view reports goes
 * to verifyPassword, which sends it encrypted. A match hands the plain code to
 * PayPasswordListener.onSuccess and closes the sheet, and a mismatch keeps it open for another
 * try. A request error closes it and calls onFailure. show does nothing but log while the host
 * activity is finishing, and dismiss once it is destroyed.
 */
package com.teltedor.danabersama.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.MembershipApi
import com.didi.drouter.api.DRouter
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.CheckPayCodeSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.mainlibrary.widget.paypsw.BottomSheetNumberCodeView
import com.orhanobut.logger.Logger

/**
 * Bottom sheet dialog that asks for the pay password before a withdrawal.
 */
class PayPswWithdrawDialog(
    context: Context,
    private val moneyAmount: String,
    private val withdrawalCharge: String,
    val callBack: PayPasswordListener
) : Dialog(context, R.style.dialog_style_bottom) {
    /**
     * The constructor context must be an Activity, or the cast fails when the dialog is built; it
     * is kept for the checks in show and dismiss.
     */
    private val activity: Activity = context as Activity
    private var payCodeView: BottomSheetNumberCodeView? = null
    private var titleView: TextView? = null
    private var moneyView: TextView? = null
    private var chargeView: TextView? = null
    private val TAG = "PaypswPopupView"
    /**
     * Both go back to their start values whenever dismiss runs on a live activity.
     */
    private var retryCount = 0
    private var lastInput = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(R.layout.dialog_paypsw_withdraw, null)
        setContentView(contentView)
        initViews()
        setWindowLayout()
    }

    private fun verifyPassword(psw: String) {
        // Only the RSA-encrypted form goes into the request, while the success callback receives
        // the plain psw.
        val encryPayPsw = rsaEncrypt(psw)
        val request = CheckPayCodeSub(encryPayPsw)
        val mCall = createApi(MembershipApi::class.java)
            .validateTransPassword(request)
        startNetwork(
            mCall,
            object : NetWorkCallBack<BaseResponseEntity<String>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<String>) {
                    // A data value of "1" means the password is correct. Any other value,
                    // including null, counts as a wrong entry: the title turns into a red error
                    // and the code view is cleared for a new attempt, and the sheet stays open.
                    if ("1" == response.data) {
                        // The listener runs before dismiss, so it gets the code while the sheet is
                        // still showing.
                        callBack.onSuccess(psw);
                        dismiss()
                    } else {
                        titleView?.text = context.getString(R.string.pay_psw_input_error)
                        titleView?.setTextColor(ContextCompat.getColor(context,R.color.text_red_common))
                        payCodeView?.clear()
                    }
                }

                override fun onResponseError(response: BaseResponseEntity<String>) {
                    super.onResponseError(response)
                    Logger.t(TAG).d("onResponseError" + response.msg)
                    // Here the order is reversed: the sheet closes first and onFailure follows.
                    dismiss()
                    callBack.onFailure()
                }
            }
        )
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        payCodeView = findViewById(R.id.payCodeView)
        titleView = findViewById(R.id.titleTv)
        moneyView = findViewById(R.id.moneyTv)
        chargeView = findViewById(R.id.withdrawalChargeTv)
        titleView?.text = context.getString(R.string.please_input_pay_psw)
        moneyView?.text = "Rp ${formatToMoney(moneyAmount)}"
        // With an empty charge the charge view keeps the visibility the layout gives it; otherwise
        // it is made visible with the formatted charge.
        if (withdrawalCharge.isNotEmpty()) {
            chargeView?.visibility = View.VISIBLE
            chargeView?.text = res2String(R.string.pay_withdraw_charge, formatToMoney(withdrawalCharge))
        }
        payCodeView?.setIsPassword(true)
        payCodeView?.setNumberCodeCallback {
            verifyPassword(it)
        }
        payCodeView?.setForgetPaypswClickListener { onForgetPswClick(it) }
    }

    private fun onForgetPswClick(view: View) {
        // Opens the change-password route and leaves this sheet open.
        DRouter.build("/native/change_pay_psw").start()
    }

    private fun setWindowLayout () {
        // Runs after setContentView in onCreate. BOTTOM gravity with MATCH_PARENT width makes the
        // sheet span the lower edge of the screen.
        val window = this.window!!
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
    }

    override fun show() {
        // Skipping show while the activity finishes keeps a window from being attached to a
        // closing activity.
        if (!activity.isFinishing) {
            super.show()
        } else {
            Logger.d("LoadingDialog cannot show becase activity has unavailable")
        }
    }

    override fun dismiss() {
        if (!activity.isDestroyed) {
            retryCount = 0
            lastInput = ""
            super.dismiss()
        } else {
            Logger.d("LoadingDialog cannot dismiss becase activity has unavailable")
        }
    }
}
