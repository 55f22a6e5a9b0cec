/*
 * Bottom-sheet dialog that collects a numeric payment password and reports the outcome through
 * callBack. onCreate inflates the layout and calls bindViews, which sets the title and hooks the
 * code view's completion callback. In verify mode each entry goes to verifyPayCode, which
 * RSA-encrypts it and checks it with the server. In set mode, onCodeInput runs a two-entry
 * confirmation tracked by step and firstCode. A wrong or mismatched code keeps the dialog open
 * with a red title and a cleared input; only success or a response error closes it.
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
import android.widget.ImageView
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
import com.teltedor.danabersama.ui.activity.base.BaseActivity
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.danabersama.util.res2Color
import com.teltedor.mainlibrary.widget.paypsw.BottomSheetNumberCodeView
import com.orhanobut.logger.Logger

/***
 *
 * @param functionType 输入交易密码功能类型: 16 验证交易密码, 32 设置交易密码(需两次输入).
 *
 * Note:
 * 1.本类只管密码的输入和两次密码的输入过程, 主界面可以跟进callback做相应操作.
 * 2.验证错误保持在当前界面; 若请求出错, dismiss, 并回调onFailure.
 *
 */
class PayPasswordDialog(context: Context, private val functionType:Int, val callBack:PayPasswordListener): Dialog(context, R.style.dialog_style_bottom) {
    /**
     * Set-mode progress: 0 while waiting for the first entry, 1 while waiting for the
     * confirmation. It goes back to 0 on a mismatch.
     */
    private var step = 0
    private var payCodeView: BottomSheetNumberCodeView? = null
    private var titleTv : TextView? = null
    private var tag = "PaypswDialog"
    /**
     * Holds the first set-mode entry so the second can be compared with it; it is overwritten each
     * time step is 0.
     */
    private var firstCode = ""
    /**
     * Cast at construction, so the dialog must be built with an Activity context or the
     * constructor throws ClassCastException.
     */
    private var activity = context as Activity

    companion object

    /**
     * Shows a loading dialog if the host is a BaseActivity, then sends the encrypted code to the
     * validation endpoint. Only a response data value of "1" counts as correct; any other
     * successful response keeps the dialog open so the user can retry.
     */
    private fun verifyPayCode(payCode:String) {
        (activity as? BaseActivity)?.showLoadingDialog()
        startNetwork(createApi(MembershipApi::class.java).validateTransPassword(CheckPayCodeSub(payCode.rsaEncrypt())), object : NetWorkCallBack<BaseResponseEntity<String>>() {
            // Runs for both outcomes, so the loading dialog is hidden whether the request
            // succeeded or failed.
            override fun onNetWorkComplete(isError: Boolean) {
                super.onNetWorkComplete(isError)
                (activity as? BaseActivity)?.dismissDialogs()
            }

            override fun onResponseError(response: BaseResponseEntity<String>) {
                super.onResponseError(response)
                Logger.t(tag).d("onResponseError" + response.msg)
                // Request-level errors end the flow: the dialog closes before the caller receives
                // onFailure.
                dismiss()
                callBack.onFailure()
            }

            override fun onResponseSuccess(response: BaseResponseEntity<String>) {
                when (response.data == "1") {
                    true -> {
                        // The caller receives the plain code as typed, not the encrypted form.
                        callBack.onSuccess(payCode)
                        dismiss()
                    }
                    else -> {
                        titleTv?.text = context.getString(R.string.pay_psw_input_error)
                        titleTv?.setTextColor(ContextCompat.getColor(context, R.color.text_red_common))
                        // Clearing the input lets the user type a new code without reopening the
                        // dialog.
                        payCodeView?.clearNumberCode()
                    }
                }

            }
        })

    }

    /**
     * The first call stores the code and asks for it again; the second call compares the two.
     * Example: entering 123456 then 123456 calls onSuccess("123456"). Entering 123456 then 654321
     * clears the input, shows the mismatch text and restarts at the first entry.
     */
    private fun onCodeInput(payCode:String) {
        when (step) {
            0 -> {
                firstCode = payCode
                step++
                payCodeView?.clearNumberCode()
                titleTv?.text = context.getString(R.string.confirm_pay_psw_again_remind)
                titleTv?.setTextColor(res2Color(R.color.text_black_common))
            }
            else -> {
                when (payCode == firstCode) {
                    true -> {
                        callBack.onSuccess(payCode)
                        dismiss()
                    }
                    else -> {
                        payCodeView?.clearNumberCode()
                        titleTv?.text = context.getString(R.string.pay_psw_not_same_two_time)
                        titleTv?.setTextColor(res2Color(R.color.text_red_common))
                        // Returns to the first-entry stage, so the next entry replaces firstCode.
                        step = 0
                    }
                }

            }
        }
    }

    /**
     * Must run after setContentView, because the view lookups only succeed once the layout is set.
     * A functionType other than 16 or 32 leaves the title unchanged and ignores completed entries.
     */
    private fun bindViews() {
        payCodeView = findViewById(R.id.payCodeView)
        titleTv = findViewById(R.id.titleTv)
        payCodeView?.setVerifyMode(16 == functionType)
        when (functionType) {
            16 -> {
                titleTv?.text = context.getString(R.string.please_input_pay_psw)
                titleTv?.setTextColor(res2Color(R.color.text_black_common))
            }
            32 -> {
                titleTv?.text = context.getString(R.string.set_pay_psw_remind)
                titleTv?.setTextColor(res2Color(R.color.text_black_common))
            }
        }
        payCodeView?.setIsPassword(true) // 支付码的输入框就设置为星号显示
        payCodeView?.setNumberCodeCallback {
            when (functionType) {
                16 -> {
                     // pay psw
                    verifyPayCode(it)
                }
                32 -> {
                    onCodeInput(it)
                }
            }
        }

        // Opens the change-password screen by its route path while the dialog itself stays open.
        payCodeView?.setForgetPaypswClickListener {
            DRouter.build("/native/change_pay_psw")
                .start(context)
        }
    }

    /**
     * Skips closing once the host activity is destroyed and logs instead.
     */
    override fun dismiss() {
        if (activity != null && !activity.isDestroyed) {
            super.dismiss()
        } else {
            Logger.d("LoadingDialog cannot dismiss becase activity has unavailable")
        }
    }

    /**
     * Reveals the close icon in place of the left placeholder and binds the given action to it.
     * The action does not close the dialog itself. If this is called before the layout is set, the
     * lookups find nothing and the safe calls do nothing.
     */
    fun setCloseListener(method :() -> Unit) {
        val closeIv = findViewById<ImageView>(R.id.closeIv)
        val lefgHolderView = findViewById<ImageView>(R.id.lefgHolderView)
        closeIv?.visibility = View.VISIBLE
        lefgHolderView?.visibility = View.INVISIBLE
        closeIv?.setOnClickListener { method() }
    }

    /**
     * The layout is set before bindViews so its lookups succeed. The window is then anchored to
     * the bottom at full width.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_paypsw, null)
        setContentView(root)
        bindViews()
        window!!.let {
            it.attributes.apply {
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
                // Assigning the attributes back is what applies the edited gravity and width to
                // the window.
                it.attributes = this
            }
        }
    }

    override fun show() {
        if (activity != null && !activity.isFinishing) {
            super.show()
        } else {
            Logger.d("LoadingDialog cannot show becase activity has unavailable")
        }
    }
}
