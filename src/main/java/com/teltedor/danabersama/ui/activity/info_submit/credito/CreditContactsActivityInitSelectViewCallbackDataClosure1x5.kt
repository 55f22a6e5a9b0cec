package com.teltedor.danabersama.ui.activity.info_submit.credito

import kotlin.jvm.internal.Lambda

/**
 * The third contact also reads its key from optionKey2, so both share one option list.
 */
internal class CreditContactsActivityInitSelectViewCallbackDataClosure1x5(private val activity: CreditContactsActivity) :
    Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(it: Int) {
        activity.userContact3.relationship = activity.optionKey2[it]
    }
}
