/*
 * Clears the signature and OTP re-verification flags on BorrowActivity, then starts its liveness
 * check.
 */
package com.teltedor.danabersama.ui.activity

class CheckSignConfirmAction(private val activity: BorrowActivity) : () -> Unit {
    override fun invoke() {
        activity.isNeedSetPicSignature = false
        activity.isNeedReverifyOtp = false
        activity.checkLiveness()
    }
}
