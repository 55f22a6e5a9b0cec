/*
 * Selection callback that uses the picked index to look up the relationship options. It stores the
 * result as the first contact's relationship, then moves focus to the first name field.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.R
import com.teltedor.danabersama.widget.CommonEditText

internal class CreditoContactsActivityInitSelectViewCallbackDataClosure1x3(
        private val activity: CreditoContactsActivity
) : (Int) -> Unit {

    override fun invoke(it: Int) {
        activity.getFirstContact().relationship = activity.getRelationshipOptions()[it]
        (activity.findCachedViewById(R.id.edtFirstName) as CommonEditText).requestFocus()
    }
}
