/*
 * Provides String extensions that mostly forward the receiver to top-level validation, formatting
 * and toast helpers, and adds one self-contained age check. ageIsRational reads the string as a
 * dd-MM-yyyy birth date and accepts ages from 18 through 60, measured against the current date.
 * Any exception during parsing makes it return false.
 */
package com.teltedor.danabersama.util

import android.annotation.SuppressLint
import com.alibaba.fastjson.util.ASMUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@SuppressLint("SimpleDateFormat")
fun String.ageIsRational(): Boolean {
    return try {
        val nowTime = Calendar.getInstance()
        val birthTime = Calendar.getInstance()
        // SimpleDateFormat is lenient by default, so out-of-range days or months roll over instead
        // of failing.
        birthTime.time = SimpleDateFormat("dd-MM-yyyy").parse(this) as Date
        // The check compares whole years first and only looks at month and day in the boundary
        // years. For example, years 18, month 0 and day -5 mean the 18th birthday is still five
        // days away, so the result is false.
        val intervalYear = nowTime[Calendar.YEAR] - birthTime[Calendar.YEAR]
        val intervalMonth = nowTime[Calendar.MONTH] - birthTime[Calendar.MONTH]
        val intervalDay = nowTime[Calendar.DATE] - birthTime[Calendar.DATE]
        if (intervalYear < 18 || intervalYear > 60) {
            false
        } else if (intervalYear == 18 && ((intervalMonth < 0) || (intervalMonth == 0 && intervalDay < 0))) {
            false
        } else if (intervalYear == 60 && ((intervalMonth > 0) || (intervalMonth == 0 && intervalDay > 0))) {
            false
        } else {
            true
        }
    } catch (e: Exception) {
        false
    }
}

fun String.isEmail(): Boolean {
    return checkEmile(this)
}

fun String.isName(): Boolean {
    return ASMUtils.checkName(this)
}

fun String.isNameNormal(): Boolean {
    return checkNameNormal(this)
}

fun String.isNIK(): Boolean {
    return checkNIK(this)
}

fun String.isBankNum(): Boolean {
    return checkBinkCard(this)
}

/**
 * The match is exact and case-sensitive.
 */
fun String.isWorker(): Boolean {
    return this == "office_worker"
}

fun String.isPhoneNum(): Boolean {
    return checkPhoneNum(this)
}

fun String.isIDNum(): Boolean {
    return checkIdCard(this)
}

fun String.isTel(): Boolean {
    return checkTelNum(this)
}

fun String.isPosition(): Boolean {
    return checkPosition(this)
}

fun String.isPassword(): Boolean {
    return checkPassWord(this)
}

/**
 * The receiver may be null and is forwarded as is.
 */
fun String?.formatTimeMillis2Date(): String {
    return formatTimeMillis2Date(this)
}

fun String.formatTimeMillis2Hour(): String {
    // Same helper as the default version, but with an explicit pattern that adds hours and
    // minutes.
    return formatTimeMillis2Date(this, "dd/MM/yyyy HH:mm")
}

fun String.formatTimeMillis2Second(): String {
    return formatTimeMillis2Date(this, "dd/MM/yyyy HH:mm:ss")
}

fun String.formatPhoneHide(): String {
    return formatPhoneHide(this)
}

fun String?.formatToMoney(): String {
    return formatToMoney(this)
}

fun String.formatToMoneyJuta(): String {
    return formatToMoneyJuta(this)
}

fun String.formatToMoneyRp(): String {
    return formatToMoneyRp(this)
}

fun String.nameFilter(): String {
    return nameFilter(this)
}

fun String.showRealPhone(): String {
    return getRealPhoneNum(this)
}


fun String.showToast() {
    ToastUtils.showToast(this)
}
