/*
 * Selection callback for a street list that stores the picked entry as photoSub.village and shows
 * it in the street field.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

internal class CreditTakePhotoKtpActivityGetStreetClosure1x1(
    private val activity: CreditTakePhotoKtpActivity,
    private val list: java.util.ArrayList<String>
) : (Int) -> Unit {
    /**
     * it must be a valid index into list, or the lookup throws IndexOutOfBoundsException.
     */
    override fun invoke(it: Int) {
        activity.photoSub.village = list[it]
        activity.binding.layoutOrcInfoNew.edtPlaceStreet.setText(list[it])
    }
}
