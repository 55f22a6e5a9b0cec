package com.teltedor.danabersama.ui.activity.info_submit.credito

import kotlin.jvm.internal.Lambda

/**
 * The third contact also reads its key from the shown optionKey2 codes, so both share one option list.
 */
internal class CreditContactsActivityInitSelectViewCallbackDataClosure1x5(private val activity: CreditContactsActivity, private val codes: List<String>) :
    Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(it: Int) {
        activity.userContact3.relationship = codes[it]
    }
}
