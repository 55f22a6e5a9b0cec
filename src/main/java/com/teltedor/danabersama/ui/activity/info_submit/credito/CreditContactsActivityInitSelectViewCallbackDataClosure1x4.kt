package com.teltedor.danabersama.ui.activity.info_submit.credito

import kotlin.jvm.internal.Lambda

/**
 * Maps the picked index to a key in codes, the optionKey2 codes that the picker shows, for the second contact.
 */
internal class CreditContactsActivityInitSelectViewCallbackDataClosure1x4(private val activity: CreditContactsActivity, private val codes: List<String>) :
    Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(it: Int) {
        activity.userContact2.relationship = codes[it]
    }
}
