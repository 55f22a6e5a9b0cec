/*
 * Applies a street pick: the list entry at the chosen index is stored as the village and shown in
 * the company street field.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

internal class CreditWorkerActivityGetStreetClosure1x1(private val activity: CreditWorkerActivity, private val list: ArrayList<String>) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        activity.creditWorkInfo.village =
            list[index]
        activity.binding.edtCompanyStreet.setText(
            list[index]
        )
    }

}
