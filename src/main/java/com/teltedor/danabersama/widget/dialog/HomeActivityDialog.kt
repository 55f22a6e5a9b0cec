/*
 * Shows a centred image popup for a home banner. Tapping the image opens the banner's target and
 * closes the popup, and the close icon only closes it. Outside taps and the back key cannot close
 * it. A dwell event is recorded when it is created. Showing is skipped while the activity is
 * finishing, and dismissing is skipped once the activity is destroyed.
 */
package com.teltedor.danabersama.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.bean.BannerRec
import com.teltedor.danabersama.extension.pageDialogDwellEvent
import com.teltedor.danabersama.ui.activity.base.BaseAppActivity
import com.teltedor.danabersama.util.loadImage
import com.teltedor.danabersama.util.openUrl
import com.orhanobut.logger.Logger

class HomeActivityDialog(
    val activity: BaseAppActivity,
    val banner: BannerRec
):Dialog(activity,R.style.dialog_style_center) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_home_activity,null)
        setContentView(rootView)

        val photoIv = rootView.findViewById<ImageView>(R.id.photoIv)
        val closeIv = rootView.findViewById<ImageView>(R.id.closeIv)

        // A transparent placeholder leaves the area empty until the picture loads.
        loadImage(activity, photoIv!!, banner.picture, placeholder = R.color.transparent)

        photoIv.setOnClickListener {
            // A null target is passed on as an empty string rather than skipping the call.
            openUrl(banner.targetUri?:"",activity)
            dismiss()
        }

        closeIv.setOnClickListener {
            dismiss()
        }


        //init window
        initWindow()
        // The dwell event is recorded from onCreate, so it runs the first time the dialog is
        // shown, not when it is constructed.
        this.activity.pageDialogDwellEvent(this, "Kredito_APP_EXPOSURE_HOMEPAGE.POPUP", "increase credit page" ,pageName = "Kredito_APP_EXPOSURE_HOMEPAGE.POPUP")
    }

    private fun initWindow(){
        window!!.attributes = window!!.attributes.apply {
            gravity = Gravity.CENTER
        }
        // With both flags off, only the two click handlers can close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        // Checks isFinishing rather than isDestroyed, so a popup is not shown over an activity
        // that is already closing.
        if (!activity.isFinishing ) {
            super.show()
        } else {
            Logger.d("LoadingDialog cannot show becase activity has unavailable")
        }
    }

    /**
     * Once the Activity is destroyed, dismiss is logged and otherwise ignored.
     */
    override fun dismiss() {
        if (!activity.isDestroyed ) {
            super.dismiss()
        } else {
            Logger.d("LoadingDialog cannot dismiss becase activity has unavailable")
        }
    }
}
