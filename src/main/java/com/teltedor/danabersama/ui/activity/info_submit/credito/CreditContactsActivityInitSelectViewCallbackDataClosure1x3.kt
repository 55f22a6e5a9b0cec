package com.teltedor.danabersama.ui.activity.info_submit.credito

import kotlin.jvm.internal.Lambda

/**
 * Maps the picked index to a key in codes, the optionKey1 codes that the picker shows.
 */
internal class CreditContactsActivityInitSelectViewCallbackDataClosure1x3(private val activity: CreditContactsActivity, private val codes: List<String>) :
    Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(it: Int) {
        activity.userContact1.relationship = codes[it]
    }
}
