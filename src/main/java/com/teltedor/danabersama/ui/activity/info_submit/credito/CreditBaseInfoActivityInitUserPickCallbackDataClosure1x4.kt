/*
 * Stores the picked string as the residenceStatus field of the activity's creditBasicInfo, as a
 * one-argument picker callback.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import kotlin.jvm.internal.Lambda

internal class CreditBaseInfoActivityInitUserPickCallbackDataClosure1x4(private val activity: CreditBaseInfoActivity) :
    Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        activity.creditBasicInfo.residenceStatus = it
    }
}
