package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.view.LayoutInflater
import com.teltedor.danabersama.databinding.ActivityCreditBaseInfoBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the binding's one-argument inflate, so the activity can build its view
 * binding from a LayoutInflater without a lambda.
 */
internal object CreditBaseInfoActivityClosure :
    FunctionReferenceImpl(1, ActivityCreditBaseInfoBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/teltedor/danabersama/databinding/ActivityCreditBaseInfoBinding;", 0),
    Function1<LayoutInflater, ActivityCreditBaseInfoBinding> {
    override fun invoke(p1: LayoutInflater): ActivityCreditBaseInfoBinding {
        return ActivityCreditBaseInfoBinding.inflate(p1)
    }
}
