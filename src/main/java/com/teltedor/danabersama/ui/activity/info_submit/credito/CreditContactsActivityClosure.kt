package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.view.LayoutInflater
import com.teltedor.danabersama.databinding.ActivityCreditContactsBinding

/**
 * Function of the binding's one-argument inflate, so the activity can build its view
 * binding from a LayoutInflater.
 */
internal object CreditContactsActivityClosure :
    Function1<LayoutInflater, ActivityCreditContactsBinding> {
    override fun invoke(p1: LayoutInflater): ActivityCreditContactsBinding {
        return ActivityCreditContactsBinding.inflate(p1)
    }
}
