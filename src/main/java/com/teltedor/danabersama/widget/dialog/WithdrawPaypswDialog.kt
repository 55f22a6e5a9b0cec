/*
 * Collects a numeric pay password in a full-width bottom dialog and checks it with the server.
 * When BottomSheetNumberCodeView reports a finished code, checkPswFromServer RSA-encrypts it and
 * posts it through UserApi.checkPayCode. If the response data is "1", the plain code goes to
 * callBack.onPswPass and the dialog closes. Any other data turns the title red and clears the
 * input for another try. A request error closes the dialog and calls callBack.onFail. Views are
 * looked up in onCreate, so they stay null until the dialog is first shown.
 */
package com.teltedor.danabersama.widget.dialog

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
import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.CheckPayCodeSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.network.api.UserApi
import com.teltedor.danabersama.util.formatToMoney
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.mainlibrary.widget.paypsw.BottomSheetNumberCodeView
import com.orhanobut.logger.Logger

class WithdrawPaypswDialog constructor(
    context: Context,
    val moneyAmount: String,
    val withdrawalCharge: String,
    val callBack: PayPopCallBack
) : Dialog(context, R.style.dialog_style_bottom) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_paypsw_withdraw, null))
        initView()
        initWindow()
    }

    private var payCodeView: BottomSheetNumberCodeView? = null
    private var titleTv: TextView? = null
    private var moneyTv: TextView? = null
    private var withdrawalChargeTv: TextView? = null

    private fun initView() {
        payCodeView = findViewById(R.id.payCodeView)
        titleTv = findViewById(R.id.titleTv)
        moneyTv = findViewById(R.id.moneyTv)
        withdrawalChargeTv = findViewById(R.id.withdrawalChargeTv)
        titleTv?.text = context.getString(R.string.please_input_pay_psw)
        moneyTv?.text = "Rp " + moneyAmount.formatToMoney()
        // withdrawalChargeTv is only made visible when a charge is given. An empty string leaves
        // it at the layout's own visibility.
        if (withdrawalCharge.isNotEmpty()) {
            withdrawalChargeTv?.visibility = View.VISIBLE
            withdrawalChargeTv?.text =
                res2String(R.string.pay_withdraw_charge, withdrawalCharge.formatToMoney())
        }
        payCodeView?.setIsPassword(true)
        payCodeView?.setNumberCodeCallback {
            checkPswFromServer(it!!)
        }
        // Opens the change pay password screen through DRouter without closing this dialog.
        payCodeView?.setForgetPaypswClickListener {
            DRouter.build("/native/change_pay_psw").start()
        }
    }

    var inputCount = 0

    var initPswCode = ""

    private var TAG = "PaypswPopupView"

    private fun checkPswFromServer(payCode: String) {
        // Only the encrypted code goes into the request body. The plain code is kept for
        // onPswPass.
        val checkPayCodeSub = CheckPayCodeSub(payCode.rsaEncrypt())
        val observable = createApi(UserApi::class.java).checkPayCode(checkPayCodeSub)
        observable.startNetwork(object : NetWorkCallBack<BaseResponseEntity<String>>() {

            override fun onResponseSuccess(response: BaseResponseEntity<String>) {
                // The password is accepted only when data equals "1". A null or any other value
                // takes the retry path, and the dialog stays open.
                if ("1" == response.data) {
                    // onPswPass is called before dismiss, so it fires even when dismiss is skipped
                    // for a destroyed activity.
                    callBack.onPswPass(payCode)
                    dismiss()
                } else {
                    titleTv?.text = context.getString(R.string.pay_psw_input_error)
                    titleTv?.setTextColor(ContextCompat.getColor(context, R.color.text_red_common))
                    payCodeView?.clearCode()
                }
            }

            // A failed request ends the flow, while a wrong password does not: here the dialog
            // closes and onFail is called.
            override fun onResponseError(response: BaseResponseEntity<String>) {
                super.onResponseError(response)
                Logger.t(TAG).d("onResponseError" + response.msg)
                dismiss()
                callBack.onFail()
            }
        })
    }

    private fun initWindow() {
        // Pins the window to the bottom edge and stretches it to the screen width.
        with(window!!) {
            val params = attributes
            params.gravity = Gravity.BOTTOM
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes = params
        }
    }

    private var activity: Activity? = null

    init {
        // Throws ClassCastException when the dialog is built from a non-Activity Context.
        activity = context as Activity
    }


    override fun show() {
        // show is skipped while the activity is finishing, so onCreate and initView do not run
        // either.
        if (activity != null && !activity!!.isFinishing) {
            super.show()
        } else {
            Logger.d("LoadingDialog cannot show becase activity has unavailable")
        }
    }

    /**
     * inputCount and initPswCode are reset only when the dismiss really happens, so they keep
     * their values if the activity is destroyed.
     */
    override fun dismiss() {
        if (activity != null && !activity!!.isDestroyed) {
            inputCount = 0
            initPswCode = ""
            super.dismiss()
        } else {
            Logger.d("LoadingDialog cannot dismiss becase activity has unavailable")
        }
    }

}
