/*
 * Stores a picked gender string on the activity's photo info; no view is updated here.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

class CreditoPhotoActivityInitViewCallbackDataClosure2x1(private val activity: CreditoPhotoActivity) : (String) -> Unit {
    override fun invoke(gender: String) {
        activity.getPhotoInfo().gender = gender
    }
}
