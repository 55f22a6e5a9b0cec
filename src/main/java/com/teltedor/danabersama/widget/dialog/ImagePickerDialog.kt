/*
 * Presents a centered chooser whose layout holds a camera row and a gallery row, and the caller
 * supplies what each row does. onCreate only inflates the layout and centers the window. The
 * setters look up their rows in that content, so they work only after onCreate has run, for
 * example after show. Showing is skipped when the activity is finishing or the dialog is already
 * visible, so repeated show calls don't stack.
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
import android.widget.LinearLayout
import com.kredito.fintek.R
import com.teltedor.danabersama.R.id
import com.orhanobut.logger.Logger

class ImagePickerDialog : Dialog {
    private lateinit var activity: Activity

    constructor(context: Context?) : this(context, 0)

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
    }

    override fun dismiss() {
        if (!activity.isDestroyed) {
            super.dismiss()
        } else {
            Logger.d("LoadingDialog cannot dismiss becase activity has unavailable")
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_select_up_image, null)
        setContentView(view)
        initWindow()
    }

    /**
     * 选择相机回调
     * @param cameraOnClick OnClickListener
     */
    fun setCameraCallBack(cameraOnClick: View.OnClickListener) {
        // Setting a listener replaces any earlier one on the row, so calling this twice keeps only
        // the last.
        findViewById<LinearLayout>(id.layoutCamera).setOnClickListener(cameraOnClick)
    }

    /**
     * 选择相册回调
     * @param galleryOnClick OnClickListener
     */
    fun setGalleryCallBack(galleryOnClick: View.OnClickListener) {
        findViewById<LinearLayout>(id.layoutGallery).setOnClickListener(galleryOnClick)
    }

    override fun show() {
        if (!activity.isFinishing && !isShowing) {
            super.show()
        } else {
            Logger.d("LoadingDialog cannot show becase activity has unavailable")
        }
    }
}
