/*
 * Supplies the activity's view binding by inflating its layout from the given inflater, as a
 * function object.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.view.LayoutInflater
import com.teltedor.danabersama.databinding.ActivityCreditStudentBinding

internal object CreditStudentActivityClosure :
    (LayoutInflater) -> ActivityCreditStudentBinding {
    override fun invoke(inflater: LayoutInflater): ActivityCreditStudentBinding {
        return ActivityCreditStudentBinding.inflate(inflater)
    }
}
