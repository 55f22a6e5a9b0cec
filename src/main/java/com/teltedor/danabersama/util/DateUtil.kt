/*
 * Converts between date strings and epoch milliseconds with SimpleDateFormat, using the default
 * locale and time zone. The millisecond-to-text helpers return an empty string if formatting
 * throws.
 */
package com.teltedor.danabersama.util

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

var currentYear = Calendar.getInstance().get(Calendar.YEAR)

/**
 * Unlike the helpers below, this function does not catch parse failures, so they reach the caller.
 */
fun dateToMillsTime(s: String, format: String = "yyyy-MM-dd HH:mm:ss") =
    SimpleDateFormat(format).parse(s).time

@SuppressLint("SimpleDateFormat")
fun millsTimeToDate(time: Long) = try {
    val sdf = SimpleDateFormat("dd/MM/yyyy")
    val date = Date(time)
    sdf.format(date)
} catch (e: Exception) {
    ""
}

@SuppressLint("SimpleDateFormat")
fun millsTimeToDetailDate(time: Long) = try {
    val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
    val date = Date(time)
    sdf.format(date)
} catch (e: Exception) {
    ""
}

@SuppressLint("SimpleDateFormat")
fun millsTimeToDetailDate2(time: Long) = try {
    val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm")
    val date = Date(time)
    sdf.format(date)
} catch (e: Exception) {
    ""
}
