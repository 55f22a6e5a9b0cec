/*
 * Centered dialog that shows one or two example images with an optional message and a close icon.
 * Everything is configured from constructor arguments inside onCreate. show is skipped while the
 * activity is finishing, and dismiss once it is destroyed.
 */
package com.teltedor.danabersama.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kredito.fintek.R
import com.orhanobut.logger.Logger

/**
 * activity must be non-null or construction throws. demoPhotoResId is required, while
 * demoPhotoResId1 sets the second image only when it is given.
 */
class PhotoDemoDialog(private val activity: Activity?, private var demoPhotoResId1: Int? = null, private var demoPhotoResId: Int, private var isDriver: Boolean = false, private var msg:String? = null) : Dialog(activity!!, R.style.dialog_style_center) {



    override fun dismiss() {
        if (activity != null && !activity.isDestroyed) {
            super.dismiss()
        } else {
            Logger.d("LoadingDialog cannot dismiss becase activity has unavailable")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LayoutInflater.from(context).inflate(R.layout.photo_demo_loading, null)
        setContentView(root)
        val photoIv = root.findViewById<ImageView>(R.id.photoIv)
        val photoIv1 = root.findViewById<ImageView>(R.id.photoIv1)
        val closeIv = root.findViewById<ImageView>(R.id.closeIv)
        val tvMsg = root.findViewById<TextView>(R.id.tvMsg)
        // The text is applied whenever msg is non-null, even if it is empty.
        if (null != msg) {
            tvMsg.text = msg
        }
        // When isDriver is true, the message view is always shown, even with no msg. Otherwise it
        // is shown only for a non-empty msg. Example: isDriver false with msg "" hides it, while
        // isDriver true with msg null shows it with no text set.
        if (!isDriver) {
            if (null == msg || msg!!.isEmpty()) {
                tvMsg.visibility = View.GONE
            } else {
                tvMsg.visibility = View.VISIBLE
            }
        }else {
            tvMsg.visibility = View.VISIBLE
        }
        // The images are applied as view backgrounds, not as image content.
        photoIv.setBackgroundResource(demoPhotoResId)
        demoPhotoResId1?.let {  photoIv1.setBackgroundResource(it) }
        // The close icon goes through the overridden dismiss, so it does nothing once the
        // activity is destroyed.
        closeIv.setOnClickListener { dismiss() }
        window!!.let {
            it.attributes.apply {
                gravity = Gravity.CENTER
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
