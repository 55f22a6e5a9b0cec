/*
 * Callback that ignores its string argument. It copies the captured sub's user identity into the
 * basic info, then refreshes field visibility so that it reflects the new identity.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.data.bean.PersonInfoSub

internal class CreditoBasicActivitySetDataToViewCallbackDataClosure1x1x1(
    private val activity: CreditoBasicActivity,
    private val sub: PersonInfoSub
) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.getBasicInfo().userIdentity = sub.userIdentity
        activity.refreshFieldVisibility()
    }
}
