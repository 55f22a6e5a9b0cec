package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.view.LayoutInflater
import com.teltedor.danabersama.databinding.ActivityCreditBaseInfoBinding

/**
 * Function of the binding's one-argument inflate, so the activity can build its view
 * binding from a LayoutInflater without a lambda.
 */
internal object CreditBaseInfoActivityClosure :
    Function1<LayoutInflater, ActivityCreditBaseInfoBinding> {
    override fun invoke(p1: LayoutInflater): ActivityCreditBaseInfoBinding {
        return ActivityCreditBaseInfoBinding.inflate(p1)
    }
}
