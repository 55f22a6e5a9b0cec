/*
 * Shows a bottom-anchored, full-width PIN dialog that either collects a new payment PIN twice or
 * checks an entered PIN with the server, depending on functionType. onCreate first builds the
 * dwell-exposure event and then wires the code view so that each completed entry goes to
 * checkPswSame or checkPswFromServer. On success both paths hand the PIN to the PayPopCallBack and
 * dismiss the dialog. While setting, the first entry is kept in initPswCode and attempts are
 * counted in inputCount, which also feeds the event properties. Show and dismiss are skipped when
 * the host activity is finishing or destroyed.
 */
package com.teltedor.danabersama.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.CheckPayCodeSub
import com.teltedor.danabersama.extension.clickEvent
import com.teltedor.danabersama.extension.pageDialogDwellEvent
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.network.api.UserApi
import com.teltedor.danabersama.report.event.BaseExposeEvent
import com.teltedor.danabersama.ui.activity.base.BaseAppActivity
import com.teltedor.danabersama.ui.activity.base.BaseBindingActivity
import com.teltedor.danabersama.util.encryption.rsaEncrypt
import com.teltedor.danabersama.util.res2Color
import com.teltedor.mainlibrary.widget.paypsw.BottomSheetNumberCodeView
import com.orhanobut.logger.Logger

/**
 * functionType is expected to be FUNCTION_TYPE_CHECKPSW or FUNCTION_TYPE_SETPSW; any other value
 * leaves the title unset and ignores completed entries.
 */
class PaypswDialog(
            val activity: BaseAppActivity,
            val functionType: Int,
            val callBack: PayPopCallBack
): Dialog(activity,R.style.dialog_style_bottom) {
    companion object {
        const val FUNCTION_TYPE_CHECKPSW=0x0010
        const val FUNCTION_TYPE_SETPSW=0x0020

        const val PAY_PSW_PAGE_NAME="Kredito_APP_EXPOSURE_DIALOG_PIN"
        const val PAY_PSW_PAGE_EVENT_NAME="pin dialog"
        const val PAY_PSW_PAGE_EVENT_POS="Kredito_APP_EXPOSURE_DIALOG_PIN"

        const val INPUT_PIN_CLICK_EVENT_NAME="pin dialog input pin"
        const val INPUT_PIN_CLICK_EVENT_POS="Kredito_APP_DIALOG_PIN_INPUT_PIN"

        const val FORGET_CLICK_EVENT_NAME="pin dialog click forget"
        const val FORGET_CLICK_EVENT_POS="Kredito_APP_DIALOG_PIN_CLICK_FORGET"

        const val CLOSE_CLICK_EVENT_NAME="pin dialog click close"
        const val CLOSE_CLICK_EVENT_POS="Kredito_APP_DIALOG_PIN_CLICK_CLOSE"
    }
    private var TAG="PaypswDialog"
    private var payCodeView:BottomSheetNumberCodeView?=null
    private var titleTv:TextView?=null

    //点击第二次依然失败，累计失败两次，第一次设置密码，第二次确认密码，大于2，重置
    var inputCount=0
    /**
     * Holds the first of the two entries while setting a PIN; it is overwritten whenever
     * inputCount returns to 1 and is compared against the second entry.
     */
    var initPswCode=""


    //曝光事件
    private var exposeEvent: BaseExposeEvent<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_paypsw,null))
        // The event is built before initView, which adds the event properties to it; in the other
        // order exposeEvent would still be null and those extras would be skipped.
        exposeEvent=activity.pageDialogDwellEvent(this, PAY_PSW_PAGE_EVENT_POS, PAY_PSW_PAGE_EVENT_NAME,
                pageName = PAY_PSW_PAGE_NAME)
        initView()
        initWindow()
    }


    private fun initView(){
        payCodeView=findViewById(R.id.payCodeView)
        titleTv=findViewById(R.id.titleTv)

        // The forgot-PIN link is shown only when checking an existing PIN.
        payCodeView?.showFogetPswView(FUNCTION_TYPE_CHECKPSW==functionType)

        exposeEvent?.addAllExtra(getEventProperties())

        when(functionType){
            FUNCTION_TYPE_SETPSW->{
                //设置支付密码
                titleTv?.text=context.getString(R.string.set_pay_psw_remind)
                titleTv?.setTextColor(res2Color(R.color.text_black_common))
            }
            FUNCTION_TYPE_CHECKPSW->{
                //校验支付密码
                titleTv?.text=context.getString(R.string.please_input_pay_psw)
                titleTv?.setTextColor(res2Color(R.color.text_black_common))
            }
        }
        payCodeView?.setIsPassword(true)
        // Each completed entry is routed by functionType.
        payCodeView?.setNumberCodeCallback{
            when(functionType){
                FUNCTION_TYPE_SETPSW->{
                    checkPswSame(it!!)
                }
                FUNCTION_TYPE_CHECKPSW->{
                    checkPswFromServer(it!!)
                }
            }
        }
        // Reports onForget, logs the click, then opens the change-PIN route; the dialog itself is
        // not dismissed here.
        payCodeView?.setForgetPaypswClickListener {
            callBack.onForget()
            activity.clickEvent(FORGET_CLICK_EVENT_POS,FORGET_CLICK_EVENT_NAME,
                    properties = getEventProperties())
            DRouter.build("/native/change_pay_psw").start(context)
        }

    }

    //事件所需的参数
    private fun  getEventProperties():MutableMap<String,Any?>{
        // pin_type is -1 when checking and the current inputCount when setting, e.g. 0 at
        // creation, 1 after the first entry and 2 after the confirmation; other function types
        // give an empty map.
        val eventProperties=mutableMapOf<String,Any?>()
        when(functionType){
            FUNCTION_TYPE_CHECKPSW->{
                eventProperties.put("pin_type",-1)

            }
            FUNCTION_TYPE_SETPSW->{
                eventProperties.put("pin_type",inputCount)
            }
        }
        return eventProperties
    }


    //校验两次支付密码是否一致
    private fun checkPswSame(payCode:String){
        // The counter cycles 1, 2, 1. After a mismatch the count stays at 2, so the next entry
        // resets it to 0 and increments it to 1, and that entry is taken as a new first PIN rather
        // than another confirmation.
        if(inputCount>1){
            inputCount=0
        }

        inputCount++

        //埋点打点
        val eventParams=getEventProperties()
        activity.clickEvent(INPUT_PIN_CLICK_EVENT_POS, INPUT_PIN_CLICK_EVENT_NAME,
                properties = eventParams)
        // Re-adds the properties so the dwell event carries the latest pin_type.
        exposeEvent?.addAllExtra(eventParams)

        // First entry: remember it, clear the boxes and ask for confirmation.
        if(inputCount==1){
            //首次设置密码
            initPswCode=payCode
            payCodeView?.clearCode()

            titleTv?.text=context.getString(R.string.confirm_pay_psw_again_remind)
            titleTv?.setTextColor(res2Color(R.color.text_black_common))
        }else{
            //再次确认密码
            if(payCode==initPswCode){
                //执行确认设置密码
                callBack.onPswPass(payCode)
                this.dismiss()
            }else{
                //两次密码不一致
                payCodeView?.clearCode()
                // A mismatch leaves inputCount at 2, so the user starts over from the first entry,
                // as traced above.
                titleTv?.setText(context.getString(R.string.pay_psw_not_same_two_time))
                titleTv?.setTextColor(res2Color(R.color.text_red_common))
            }
        }
    }


    //校验支付密码
    private fun checkPswFromServer(payCode:String){
        // Loading is shown only for BaseBindingActivity hosts; onNetWorkComplete hides it with the
        // same check.
        if(activity is BaseBindingActivity<*>) (activity as BaseBindingActivity<*>).showLoading()
        // The PIN is passed through rsaEncrypt before being wrapped in CheckPayCodeSub for the
        // checkPayCode request.
        startNetwork(createApi(UserApi::class.java).checkPayCode(CheckPayCodeSub(rsaEncrypt(payCode))),
            object: NetWorkCallBack<BaseResponseEntity<String>>(){

                override fun onResponseSuccess(response: BaseResponseEntity<String>) {
                    // Only a data value of exactly "1" counts as a correct PIN; any other value,
                    // including null, shows the error text and lets the user retry in the same
                    // dialog.
                    if("1"== response.data){
                        callBack.onPswPass(payCode)
                        dismiss()
                    }else{
                        titleTv?.setText(context.getString(R.string.pay_psw_input_error))
                        titleTv?.setTextColor(ContextCompat.getColor(context,R.color.text_red_common))
                        payCodeView?.clearCode()
                    }
                }

                override fun onResponseError(response: BaseResponseEntity<String>) {
                    super.onResponseError(response)
                    Logger.t(TAG).d("onResponseError" + response.msg)

                    // A request error closes the dialog and then reports onFail, whereas a wrong
                    // PIN keeps the dialog open.
                    this@PaypswDialog.dismiss()
                    callBack.onFail()
                }

                // Hides the loading indicator once the request completes.
                override fun onNetWorkComplete(isError:Boolean) {
                    super.onNetWorkComplete(isError)
                    if(activity is BaseBindingActivity<*>)  (activity as BaseBindingActivity<*>).hideLoading()
                }
            })
    }

    //显示关闭按钮
    fun showCloseView(method: ()->Unit){
       // Swaps the left placeholder for the close icon. The views come from the layout set in
       // onCreate, and the safe calls do nothing if a view is not found.
       findViewById<ImageView>(R.id.closeIv)?.visibility= View.VISIBLE
       findViewById<ImageView>(R.id.lefgHolderView)?.visibility= View.INVISIBLE

       // The click only logs the event and runs method; closing the dialog is left to method.
       findViewById<ImageView>(R.id.closeIv)?.setOnClickListener {
           activity.clickEvent(CLOSE_CLICK_EVENT_POS, CLOSE_CLICK_EVENT_NAME,
                   properties = getEventProperties())
           method.invoke()
       }
    }








    /**
     * Anchors the window to the bottom of the screen at full width.
     */
    private fun initWindow(){
        val window=window
        val params=window!!.attributes
        params.gravity= Gravity.BOTTOM
        params.width= WindowManager.LayoutParams.MATCH_PARENT

        window.attributes=params
    }

    override fun show() {
        // Showing is skipped while the host activity is finishing.
        if (null != activity && !activity.isFinishing) {
            super.show()
        } else {
            Logger.d("LoadingDialog cannot show becase activity has unavailable")
        }
    }

    /**
     * Dismiss is skipped once the activity is destroyed.
     */
    override fun dismiss() {
        if (null != activity && !activity.isDestroyed) {
            super.dismiss()
        } else {
            Logger.d("LoadingDialog cannot dismiss becase activity has unavailable")
        }
    }
}
