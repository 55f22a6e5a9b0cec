/*
 * Builds a bottom sheet with a five-star rating bar, a submit button and a later button. Submit
 * sends the event name and the star count to the home API, with an empty feedback code list, and
 * the callback adds no handling of its own. Setting the content, showing the sheet and calling
 * hideOnCollapse all run inside one try, so a failure there is printed rather than thrown to the
 * caller.
 */
package com.teltedor.danabersama.widget.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kredito.fintek.R
import com.teltedor.danabersama.data.bean.RatingFeedBackSub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.api.NewHomeApi
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import com.teltedor.danabersama.util.res2String

/**
 * Asks for a star rating of the app after the step named by event; submit reports the stars for
 * that event, while cancel, the close icon or a swipe just dismiss.
 */
fun showEvaluateDialog(activity: Activity, event: String) {
    val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
    val view = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_sheet_evaluate, null, false)
    val ratingBar: RatingBar = view.findViewById(R.id.ratingBar)
    val btnOk: Button = view.findViewById(R.id.btnOk)
    val btnCancel: Button = view.findViewById(R.id.btnCancel)
    view.findViewById<TextView>(R.id.tvTitle).text = res2String(R.string.evaluate_dialog_title)
    view.findViewById<TextView>(R.id.tvContent).text = res2String(R.string.evaluate_dialog_content)
    // No feedback codes are offered, so their list stays hidden.
    view.findViewById<LinearLayout>(R.id.linFeedback).visibility = View.GONE
    view.findViewById<View>(R.id.rvFeedback).visibility = View.GONE
    ratingBar.numStars = 5
    ratingBar.stepSize = 1f
    btnOk.text = res2String(R.string.btn_submit)
    btnCancel.text = res2String(R.string.evaluate_dialog_later)
    // Starts disabled so no score can be sent before a star is picked. With stepSize 1 the rating
    // is a whole number, so 0 disables the button and 1 to 5 enable it.
    btnOk.isEnabled = false
    ratingBar.setOnRatingBarChangeListener { _, rating, _ -> btnOk.isEnabled = rating >= 1f }
    view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dialog.dismiss() }
    btnCancel.setOnClickListener { dialog.dismiss() }
    btnOk.setOnClickListener {
        // Dismisses before the request, so the sheet closes however the request ends. The rating
        // is still read afterwards, and toInt keeps the whole star count, e.g. 4.0 is sent as 4.
        dialog.dismiss()
        startNetwork(
            createApi(NewHomeApi::class.java).sendRatingFeedback(
                RatingFeedBackSub(event = event, ratingScore = ratingBar.rating.toInt(), feedbackCodes = arrayListOf())
            ),
            object : NetWorkCallBack<BaseResponseEntity<Any>>() {}
        )
    }
    try {
        dialog.setContentView(view)
        dialog.show()
        hideOnCollapse(view, dialog)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
