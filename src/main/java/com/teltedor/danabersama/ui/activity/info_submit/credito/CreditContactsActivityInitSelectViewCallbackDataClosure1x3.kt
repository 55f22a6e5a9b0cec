package com.teltedor.danabersama.ui.activity.info_submit.credito

import kotlin.jvm.internal.Lambda

/**
 * Maps the picked index to a key in optionKey1; the index must be inside that list.
 */
internal class CreditContactsActivityInitSelectViewCallbackDataClosure1x3(private val activity: CreditContactsActivity) :
    Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(it: Int) {
        activity.userContact1.relationship = activity.optionKey1[it]
    }
}
