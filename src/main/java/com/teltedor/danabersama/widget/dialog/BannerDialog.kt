/*
 * Shows a non-cancellable centered popup with one banner image and a close icon. The banner record
 * given at construction supplies the picture for the image and the target opened when the image is
 * tapped, and either tap then dismisses. onCreate inflates the layout, wires the two clicks and
 * configures the window. show is skipped, with a log line, once the owning activity is
 * finishing, and dismiss once it is destroyed.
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
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.BannerRec
import com.teltedor.danabersama.util.loadImage
import com.teltedor.danabersama.util.openUrl
import com.orhanobut.logger.Logger

class BannerDialog : Dialog {
    /**
     * The context must be an Activity because the constructor casts it, so any other context
     * throws, and a null context fails on the non-null assertion.
     */
    private lateinit var activity: Activity
    private var banner: BannerRec? = null

    constructor(context: Context?, banner: BannerRec) : this(context, 0) {
        this.banner = banner
    }

    // The theme argument is ignored; the centered dialog style is always used
    constructor(context: Context?, themeResId: Int) : super(context!!, R.style.dialog_style_center) {
        activity = context as Activity
    }

    private fun initWindow() {
        window!!.let {
            val lp: WindowManager.LayoutParams = it.attributes
            lp.gravity = Gravity.CENTER
            it.attributes = lp
        }

        // With both flags off, the back key and outside touches leave the dialog up, so only the
        // close icon or a banner tap closes it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun openBannerUrl(view: View) {
        val uri = banner?.targetUri ?: ""
        openUrl(uri, activity)
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun dismiss() {
        if (!activity.isDestroyed) {
            super.dismiss()
        } else {
            Logger.d("LoadingDialog cannot dismiss becase activity has unavailable")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_home_activity, null)
        setContentView(view)
        val banner = view.findViewById<ImageView>(R.id.photoIv)
        val close = view.findViewById<ImageView>(R.id.closeIv)
        loadImage(activity, banner, this.banner?.picture, placeholder = R.color.transparent)
        banner.setOnClickListener {
            openBannerUrl(it)
        }
        close.setOnClickListener {
            onCloseClick(it)
        }
        initWindow()
    }

    override fun show() {
        if (!activity.isFinishing) {
            super.show()
        } else {
            Logger.d("LoadingDialog cannot show becase activity has unavailable")
        }
    }
}
