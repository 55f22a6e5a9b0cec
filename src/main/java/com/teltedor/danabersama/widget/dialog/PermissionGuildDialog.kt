/*
 * Shows a centered guidance dialog with optional body text and a single confirm button that calls
 * the listener and then closes the dialog. The content constructor stores the text, listener and
 * button label, then delegates to the theme constructor, which keeps the context as the host
 * activity for the show and dismiss guards. onCreate reads the stored values when the dialog is
 * first created.
 */
package com.teltedor.danabersama.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.teltedor.danabersama.R
import com.teltedor.danabersama.util.res2String
import com.orhanobut.logger.Logger

class PermissionGuildDialog : Dialog {

    private var contantTv: TextView? = null
    private var mTitle: String? = null
    private var activity: Activity? = null
    private var mListener: DialogBtnClickListener? = null
    private var mContant: String? = null
    private var mBtnText: String? = null
    /**
     * btnText defaults to the understood string, so with this constructor the button label is
     * always replaced.
     */
    constructor(context: Context?,
                contant: String? = "",
                listener: DialogBtnClickListener? = null,
                btnText: String = res2String(R.string.understood)) : this(context, 0) {
        mContant = contant
        mListener = listener
        mBtnText = btnText
    }

    /**
     * themeResId is not used, and the style is always dialog_style_center. context must be a
     * non-null Activity, otherwise the !! or the cast throws.
     */
    constructor(context: Context?, themeResId: Int) : super(context!!,R.style.dialog_style_center){
        activity=context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view=LayoutInflater.from(context).inflate(R.layout.dialog_permission_guild,null)
        setContentView(view)

        contantTv=view.findViewById(R.id.contantTv)
        // Null or blank text hides the body view entirely rather than showing an empty line.
        if(mContant.isNullOrBlank()){
            contantTv?.visibility=View.GONE
        }else{
            contantTv?.text=mContant
        }
        // mBtnText is null only when the dialog is built with the theme constructor alone, which
        // leaves the layout's own label.
        mBtnText?.let { view.findViewById<TextView>(R.id.confirmBtn).text = it }
        view.findViewById<View>(R.id.confirmBtn).setOnClickListener {
            // The listener is optional; the dialog closes whether or not one was set.
            mListener?.onConfirm()
            dismiss()
        }

        initWindow()
    }

    private fun initWindow(){
        val window=window
        val params=window!!.attributes
        params.gravity= Gravity.CENTER

        window.attributes=params
    }

    /**
     * Wraps setCancelable; false stops back presses and outside touches from cancelling the
     * dialog.
     */
    fun cancelEnable(enable: Boolean){
        setCancelable(enable)
    }

    /**
     * Show is skipped when the activity is null or finishing, and dismiss when it is null or
     * destroyed.
     */
    override fun show() {
        if (null != activity && !activity!!.isFinishing) {
            super.show()
        } else {
            Logger.d("LoadingDialog cannot show becase activity has unavailable")
        }
    }

    override fun dismiss() {
        if (null != activity && !activity!!.isDestroyed) {
            super.dismiss()
        } else {
            Logger.d("LoadingDialog cannot dismiss becase activity has unavailable")
        }
    }
}
