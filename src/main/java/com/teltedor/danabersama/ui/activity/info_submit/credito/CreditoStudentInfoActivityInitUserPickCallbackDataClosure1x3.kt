/*
 * On a tap of the school field, hides the keyboard and opens the school chooser, whose result goes
 * to a new SchoolPickCallback for this activity.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.view.View
import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.util.KeyboardUtil

/**
 * 院校点击回调，跳转到选择院校页面
 */
class CreditoStudentInfoActivityInitUserPickCallbackDataClosure1x3(
    private val activity: CreditoStudentInfoActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        KeyboardUtil.hideKeyboard(activity, it)
        DRouter.build("/native/choose_school")
            .start(activity, SchoolPickCallback(activity))
    }
}
