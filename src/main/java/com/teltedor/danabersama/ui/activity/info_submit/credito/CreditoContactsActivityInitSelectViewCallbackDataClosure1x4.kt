/*
 * Selection callback that uses the picked index to look up the other relationship options. It
 * stores the result as the second contact's relationship, then focuses the second name field.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.R
import com.teltedor.danabersama.widget.CommonEditText

internal class CreditoContactsActivityInitSelectViewCallbackDataClosure1x4(
    private val activity: CreditoContactsActivity
) : (Int) -> Unit {

    override fun invoke(it: Int) {
        activity.getSecondContact().relationship = activity.getOtherRelationshipOptions()[it]
        (activity.findCachedViewById(R.id.edtSecondName) as CommonEditText).requestFocus()
    }
}
