/*
 * Drives a HH:mm:ss countdown on a TextView towards an absolute expiry time. setCountDown starts a
 * CountDownTimer that ticks every second. On each tick it formats the remaining time with
 * getTimeTv and writes it as plain text, through a string resource, or styled with TextDecorator.
 * It returns the running timer, or null when none was started.
 */
package com.teltedor.danabersama.util

import android.os.CountDownTimer
import android.widget.TextView
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.kredito.fintek.R
import com.teltedor.danabersama.data.RefreshDataEvent
import org.greenrobot.eventbus.EventBus

/**
 * Pads to two digits, so 5 gives "05" and 12 gives "12". Values above 99, such as 100 hours, stay
 * unpadded.
 */
fun getTimeTv(time: Long) = if (time >= 10) "$time" else "0$time"

fun setCountDown(
    expiryDate: Long,
    tv: TextView,
    res: Int,
    isRepayment: Boolean = false,
    isShowOtherStyle: Boolean = false
): CountDownTimer? {
    var countDownTimer: CountDownTimer? = null
    try {
        // expiryDate is in epoch milliseconds. A time at or before now skips the timer and shows
        // zeros instead.
        val leftTimeLength: Long = expiryDate - System.currentTimeMillis()
        if (leftTimeLength > 0) {
            val countDownTimer1 = object : CountDownTimer(leftTimeLength, 1000) {
                override fun onFinish() {
                    if (isRepayment) {
                        // Only repayment countdowns post a refresh event when time runs out.
                        EventBus.getDefault().post(RefreshDataEvent(RefreshDataEvent.EVENT_REFRESH_REPAYMENT))
                    }
                    countDownTimer?.cancel()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds, so 3725 becomes 01:02:05. Hours are not capped at 24.
                    val time = millisUntilFinished / 1000
                    val hours = getTimeTv(time / 60 / 60)
                    val mins = getTimeTv(time / 60 % 60)
                    val secs = getTimeTv(time % 60)
                    val countTime = "$hours:$mins:$secs"
                    if (isShowOtherStyle) {
                        // Unlike the plain branch below, res is used here without the -1 check.
                        TextDecorator.decorate(tv, "${res2String(res, countTime)}")
                            .setTextColor(R.color.text_black_common, countTime).build()
                    } else {
                        // A res of -1 shows the bare time without a resource string.
                        tv.text = if (res != -1) {
                            res2String(res, countTime)
                        } else {
                            countTime
                        }
                    }
                }
            }
            countDownTimer1.start()
            countDownTimer = countDownTimer1
        } else {
            tv.text = if (res != -1) {
                res2String(res, "00:00:00")
            } else {
                "00:00:00"
            }
        }
    } catch (e: Exception) {
        // On any failure the exception is reported and null is returned.
        Firebase.crashlytics.recordException(e)
        countDownTimer?.cancel()
        countDownTimer = null
    }
    return countDownTimer
}
