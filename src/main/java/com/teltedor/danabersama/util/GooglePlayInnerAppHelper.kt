/*
 * Runs the Play in-app review in two steps that must happen in order. initInnerReview asks a
 * ReviewManager for a ReviewInfo asynchronously and caches it. innerReview later launches the
 * review flow on an activity using that cached value.
 */
package com.teltedor.danabersama.util

import android.app.Activity
import android.util.Log
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.teltedor.danabersama.AppState

object GooglePlayInnerAppHelper {

    var manager: ReviewManager? = null
    var reviewInfo: ReviewInfo? = null

    fun initInnerReview() {
        manager = ReviewManagerFactory.create(AppState.myApp)
        val request = manager?.requestReviewFlow()
        request?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
            } else {
                Log.d("ReviewHelper", "init: get reviewInfo failed")
            }
        }
    }

    fun innerReview(activity: Activity) {
        // reviewInfo stays null until the request succeeds, and until then this call does nothing.
        val info = reviewInfo
        info?.let {
            val flow = manager?.launchReviewFlow(activity, it)
            flow?.addOnCompleteListener {
                if (it.isSuccessful) {
                    Log.d("ReviewHelper", "innerReview: launchReviewFlow success")
                } else {
                    Log.d("ReviewHelper", "innerReview: launchReviewFlow failed")
                }
            }
        }
    }
}
