/*
 * Compares durations written as a number followed by a one-letter unit, such as "7D".
 * isMeetDurationLimit splits both strings with getDuration. It accepts the selection only when
 * both units match and its number is at least the limit.
 */
package com.teltedor.danabersama.util

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import java.util.Locale

private fun getDuration(duration: String): ArrayList<String> {

    val list = ArrayList<String>()

    if (duration.isBlank()) {
        return list
    }

    try {
        // Everything but the last character is the number, so "30d" gives ["30", "D"].
        val runtime = duration.substring(0, duration.length - 1)
        val unit = duration.substring(duration.length - 1, duration.length)

        list.add(runtime)
        list.add(unit.uppercase(Locale.ENGLISH))
    } catch (e: Exception) {
        Firebase.crashlytics.recordException(e)
    }

    return list
}
fun isMeetDurationLimit(orderDurationLimit: String, selectProductPlanDurationDes: String): Boolean {
    return try {
        val duration = getDuration(orderDurationLimit)
        val selectDuration = getDuration(selectProductPlanDurationDes)
        (duration.size == 2 && selectDuration.size == 2 && duration[1] == selectDuration[1] && duration[0].toInt() <= selectDuration[0].toInt())
    } catch (e: Exception) {
        Firebase.crashlytics.recordException(e)
        false
    }
}
