/*
 * Ignores the string argument and copies the captured UserContact's relationship into the
 * activity's userContact2, not the value the callback receives.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.data.bean.UserContact
import kotlin.jvm.internal.Lambda

internal class CreditContactsActivitySetDataToViewCallbackDataClosure1x1x2(
    private val activity: CreditContactsActivity,
    private val item: UserContact
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        activity.userContact2.relationship = item.relationship
    }
}
