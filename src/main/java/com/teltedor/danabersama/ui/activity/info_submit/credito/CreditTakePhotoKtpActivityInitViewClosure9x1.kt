/*
 * Handles the answer to a remind prompt: only a true answer logs a click event, sends an AppsFlyer
 * event and then calls activity.remindLater().
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.extension.clickEvent
import com.teltedor.danabersama.report.appsflyer.appsFlyerUpload

internal class CreditTakePhotoKtpActivityInitViewClosure9x1(private val activity: CreditTakePhotoKtpActivity) :
    (Boolean) -> Unit {
    override fun invoke(remindAsked: Boolean) {
        // A false answer does nothing.
        if (remindAsked) {
            activity.clickEvent("Kredito_APP_CLICK_IDINFO_REMIND", "KTP info remind click")
            appsFlyerUpload(
                activity,
                "Click_Remind_Ktp_App"
            )
            activity.remindLater()
        }
    }
}
