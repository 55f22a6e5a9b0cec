/*
 * Stores a picked religion string on the activity's photo info; no view is updated here.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

class CreditoPhotoActivityInitViewCallbackDataClosure2x2(private val activity: CreditoPhotoActivity) : (String) -> Unit {
    override fun invoke(religion: String) {
        activity.getPhotoInfo().religion = religion
    }
}
