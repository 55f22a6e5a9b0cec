/*
 * Selection callback that uses the picked index to look up the other relationship options. It
 * stores the result as the third contact's relationship, then focuses the third name field.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.R
import com.teltedor.danabersama.widget.CommonEditText

internal class CreditoContactsActivityInitSelectViewCallbackDataClosure1x5(
    private val activity: CreditoContactsActivity
) : (Int) -> Unit {

    override fun invoke(it: Int) {
        activity.getThirdContact().relationship = activity.getOtherRelationshipOptions()[it]
        (activity.findCachedViewById(R.id.edtThirdName) as CommonEditText).requestFocus()
    }
}
