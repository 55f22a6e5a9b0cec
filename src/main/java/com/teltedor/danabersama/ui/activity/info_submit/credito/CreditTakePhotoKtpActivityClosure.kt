/*
 * Inflation function that turns a LayoutInflater into an ActivityCreditPhotoBinding, for any place
 * that expects a (LayoutInflater) -> binding lambda.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.view.LayoutInflater
import com.teltedor.danabersama.databinding.ActivityCreditPhotoBinding

internal object CreditTakePhotoKtpActivityClosure :
    (LayoutInflater) -> ActivityCreditPhotoBinding {
    override fun invoke(inflater: LayoutInflater): ActivityCreditPhotoBinding {
        return ActivityCreditPhotoBinding.inflate(inflater)
    }
}
