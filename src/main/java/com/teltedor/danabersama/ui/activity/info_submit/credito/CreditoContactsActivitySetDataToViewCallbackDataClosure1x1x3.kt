/*
 * Callback that ignores its string argument and copies the captured contact item's relationship
 * into the activity's third contact.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.data.bean.UserContact

internal class CreditoContactsActivitySetDataToViewCallbackDataClosure1x1x3(
    private val activity: CreditoContactsActivity,
    private val item: UserContact
) : (String) -> Unit {

    override fun invoke(it: String) {
        activity.getThirdContact().relationship = item.relationship
    }
}
