/*
 * Maps a LayoutInflater to an inflated ActivityCreditWorkerBinding, so this single object can
 * serve wherever a binding factory function is expected.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.view.LayoutInflater

import com.teltedor.danabersama.databinding.ActivityCreditWorkerBinding

internal object CreditWorkerActivityClosure :
    (LayoutInflater) -> ActivityCreditWorkerBinding {
    override fun invoke(p0: LayoutInflater): ActivityCreditWorkerBinding {
        return ActivityCreditWorkerBinding.inflate(p0)
    }
}
