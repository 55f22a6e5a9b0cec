package com.teltedor.danabersama.widget.dialog

import android.app.Activity
import android.content.Intent
import com.didi.drouter.api.DRouter
import com.didi.drouter.router.RouterCallback

/**
 * Opens the school chooser and hands back the picked school's id and name; both are empty when
 * the user leaves without picking.
 */
fun showSelectSchoolDialog(activity: Activity, callBack: (schoolId: String, schoolName: String) -> Unit) {
    DRouter.build("/native/choose_school")
        .start(activity, object : RouterCallback.ActivityCallback() {
            override fun onActivityResult(resultCode: Int, data: Intent?) {
                callBack(data?.getStringExtra("schoolId") ?: "", data?.getStringExtra("schoolName") ?: "")
            }
        })
}
