/*
 * A centered dialog offers camera and gallery choices whose click handlers the caller supplies,
 * and it skips show and dismiss whenever its hosting activity can no longer take them.
 */
package com.teltedor.danabersama.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.teltedor.danabersama.R
import com.teltedor.danabersama.databinding.DialogSelectUpImageBinding
import com.teltedor.danabersama.widget.base.onBinding
import com.orhanobut.logger.Logger

class SelectUpImageDialog @JvmOverloads constructor(
    context: Context?,
    themeResId: Int = 0
) : Dialog(context!!, R.style.dialog_style_center) {

    val binding: DialogSelectUpImageBinding by onBinding(DialogSelectUpImageBinding::inflate)
    private var activity: Activity

    init {
        initWindow()
        // The context must be an Activity, or this cast throws during construction. A null context
        // already throws at the superclass call.
        activity = context as Activity
    }

    /**
     * Each call replaces the previous listener on the camera row, and the gallery setter below
     * works the same way.
     */
    fun setCameraCallBack(cameraOnClick: View.OnClickListener) {
        binding.layoutCamera.setOnClickListener(cameraOnClick)
    }

    fun setGalleryCallBack(galleryOnClick: View.OnClickListener) {
        binding.layoutGallery.setOnClickListener(galleryOnClick)
    }

    private fun initWindow() {
        // Center the dialog
        val window = window!!
        val attributes: WindowManager.LayoutParams = window.attributes
        attributes.gravity = Gravity.CENTER
        window.attributes = attributes
    }

    override fun show() {
        // Showing is skipped when the activity is finishing or the dialog is already visible, so
        // repeated calls never stack a second show.
        if (!activity.isFinishing && !isShowing) {
            super.show()
        } else {
            Logger.d("LoadingDialog cannot show becase activity has unavailable")
        }
    }

    override fun dismiss() {
        // A dismiss after the activity is destroyed is skipped and only logged.
        if (!activity.isDestroyed) {
            super.dismiss()
        } else {
            Logger.d("LoadingDialog cannot dismiss becase activity has unavailable")
        }
    }
}
