package com.teltedor.danabersama.ui.activity.info_submit.credito

import android.view.LayoutInflater
import com.teltedor.danabersama.databinding.ActivityCreditContactsBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the binding's one-argument inflate, so the activity can build its view
 * binding from a LayoutInflater.
 */
internal object CreditContactsActivityClosure :
    FunctionReferenceImpl(1, ActivityCreditContactsBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/teltedor/danabersama/databinding/ActivityCreditContactsBinding;", 0),
    Function1<LayoutInflater, ActivityCreditContactsBinding> {
    override fun invoke(p1: LayoutInflater): ActivityCreditContactsBinding {
        return ActivityCreditContactsBinding.inflate(p1)
    }
}
