/*
 * Function object that inflates ActivityLivenessBinding from the LayoutInflater it receives, for
 * use as a binding factory.
 */
package com.teltedor.danabersama.ui.activity.liveness

import android.view.LayoutInflater
import com.teltedor.danabersama.databinding.ActivityLivenessBinding

internal object LivenessActivityClosure : (LayoutInflater) -> ActivityLivenessBinding {
    override fun invoke(p0: LayoutInflater): ActivityLivenessBinding = ActivityLivenessBinding.inflate(p0)
}
