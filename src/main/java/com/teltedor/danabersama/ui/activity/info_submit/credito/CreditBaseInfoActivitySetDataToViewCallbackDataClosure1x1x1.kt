/*
 * Ignores the string it receives, sets userIdentity from the captured sub, and then calls
 * changeIdentity so the change follows the stored value.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.data.bean.PersonInfoSub
import kotlin.jvm.internal.Lambda

internal class CreditBaseInfoActivitySetDataToViewCallbackDataClosure1x1x1(
    private val activity: CreditBaseInfoActivity,
    private val sub: PersonInfoSub
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        activity.creditBasicInfo.userIdentity = sub.userIdentity
        activity.changeIdentity()
    }
}
