/*
 * Converts dates, epoch-millisecond strings, phone numbers and amounts into display strings, and
 * turns date strings back into milliseconds. Most helpers catch parse failures and fall back to an
 * empty string, zero or the raw input. formatFloat1zero, formatInt, formatToMoneyJuta,
 * formatToMoneyNoDot and subZeroAndDot instead let a NumberFormatException reach the caller.
 * Fixed-decimal helpers start from getDecimalFormat and replace its pattern, while the money
 * helpers ask LanguageController for the app locale and use '.' as the thousands mark when its
 * language is "in". Date helpers build a new SimpleDateFormat on each call, so they follow the
 * device's default locale and time zone.
 */
package com.teltedor.danabersama.util

import android.annotation.SuppressLint
import android.text.TextUtils
import com.kredito.fintek.R
import com.teltedor.danabersama.controller.LanguageController
import com.orhanobut.logger.Logger
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

@SuppressLint("SimpleDateFormat")
fun formatDate2String(date: Date, pattern: String? = "dd/MM/yyyy"): String {
    var monthStr: String
    return try {
        val sdf = SimpleDateFormat(pattern)
        monthStr = sdf.format(date)
        monthStr
    } catch (e: Exception) {
        System.out.print(e.stackTrace)
        ""
    } finally {
        monthStr = ""
    }
}

/**
 * Fixed-pattern variant of formatDate2String that shows only the month and year.
 */
fun formatDate2String2(date: Date): String {
    var monthStr: String
    return try {
        val sdf = SimpleDateFormat("MM/yyyy")
        monthStr = sdf.format(date)
        monthStr
    } catch (e: Exception) {
        System.out.print(e.stackTrace)
        ""
    } finally {
        monthStr = ""
    }
}

/**
 * Year-first month variant; with four-digit years, "yyyy-MM" strings sort lexically in
 * chronological order.
 */
fun formatDate2String3(date: Date): String {
    var monthStr: String
    return try {
        val sdf = SimpleDateFormat("yyyy-MM")
        monthStr = sdf.format(date)
        monthStr
    } catch (e: Exception) {
        System.out.print(e.stackTrace)
        ""
    } finally {
        monthStr = ""
    }
}

@SuppressLint("SimpleDateFormat")
fun formatDateToLong(time: String): Long {
    var timeLong: Long = 0
    try {
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val date = sdf.parse(time)
        date?.let {
            timeLong = it.time
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return timeLong
}

/**
 * In English, the day number indexes the ordinal table at day minus one, so "15" becomes "15th day
 * monthly". "0", "32" or non-digit text throws inside the try and returns "". Other languages pass
 * dayStr to res2String with R.string.repay_day_item_text.
 */
fun formatDayThInMonth(dayStr: String): String {
    if (dayStr.isNullOrBlank()) {
        return ""
    }
    if (LanguageController.getAppLanguageLocale().language == "en") {
        try {
            var monthRep = arrayOf(
                "1st",
                "2nd",
                "3rd",
                "4th",
                "5th",
                "6th",
                "7th",
                "8th",
                "9th",
                "10th",
                "11th",
                "12th",
                "13th",
                "14th",
                "15th",
                "16th",
                "17th",
                "18th",
                "19th",
                "20th",
                "21st",
                "22nd",
                "23rd",
                "24th",
                "25th",
                "26th",
                "27th",
                "28th",
                "29th",
                "30th",
                "31st"
            )
            val reInt = dayStr.toInt()
            return monthRep[reInt - 1] + " day monthly"
        } catch (e: Exception) {
            e.printStackTrace()
            return ""

        }
    } else {
        return res2String(
            R.string.repay_day_item_text,
            dayStr
        )
    }
}


// 保留1 位小数

fun formatFloat1zero(str: String): String {
    // Only empty input short-circuits here.
    if (TextUtils.isEmpty(str)) {
        return "0.0"
    }
    // Any other non-numeric text throws NumberFormatException to the caller, because nothing here
    // catches it.
    val va = str.toDouble()
    // The Chinese-locale format fixes '.' as the decimal mark, and applyPattern drops grouping, so
    // 3.14159 gives "3.1".
    var decimalFormat = getDecimalFormat()
    decimalFormat.applyPattern("0.0")
    return decimalFormat.format(va).toString()
}

/**
 * Treats the input as a fraction and shows it as a percentage without the sign, so "0.125" gives
 * "12.5". Null or non-numeric input throws inside the try, is logged, and returns "".
 */
fun formatFloat2Rate(ff: String?): String {
    return try {
        val f = (ff?.toFloat())!! * 100
        var decimalFormat = getDecimalFormat()
        decimalFormat.applyPattern("0.0")
        decimalFormat.format(f).toString()
    } catch (e: Exception) {
        Logger.e(e, "formatFloat2Rate error")
        ""
    }
}

fun formatFloat2zero(str: String): String {
    if (TextUtils.isEmpty(str)) {
        return "0.00"
    }
    try {
        val va = str.toDouble()
        var decimalFormat = getDecimalFormat()
        // Two fixed decimals with no grouping, so 1234.5 becomes "1234.50".
        decimalFormat.applyPattern("0.00")
        return decimalFormat.format(va).toString()
    } catch (e: NumberFormatException) {
        e.printStackTrace()
    }
    // Unlike formatFloat1zero, non-numeric text comes back unchanged, so "abc" stays "abc".
    return str
}

/**
 * Rounds to a whole number half-even, so "12.7" gives "13" and "2.5" gives "2".
 */
fun formatInt(str: String): String {
    if (TextUtils.isEmpty(str)) {
        return "0"
    }
    val va = str.toDouble()
    var decimalFormat = getDecimalFormat()
    decimalFormat.applyPattern("0")
    return decimalFormat.format(va).toString()
}

/**
 * Inserts a space before every fourth character after the first group and prepends the country
 * code, so "81234567890" gives "(+62) 8123 4567 890".
 */
fun formatPhone62(phone: String?): String {
    var result = ""
    if (phone == null) {
        return ""
    }
    var count = 0
    for (char in phone) {
        if (count > 0 && count % 4 == 0) {
            result += " "
        }
        result += char
        count++
    }
    result = "(+62) $result"
    return result
}

fun formatPhoneHide(phone: String?): String {
    if (phone == null) {
        return ""
    }
    // At least 8 characters are needed so the first four and last four never overlap:
    // "081234567890" gives "0812****7890", and shorter input returns "".
    if (phone.length <= 7) {
        return ""
    }
    val start = phone.substring(0, 4)
    val end = phone.substring(phone.length - 4, phone.length)
    return "$start****$end"
}

fun formatPhoneHide2(phone: String?): String {
    if (phone == null) {
        return ""
    }
    // Keeps two leading and three trailing characters, so at least 6 are required: "0812345" gives
    // "08****345".
    if (phone.length <= 5) {
        return ""
    }
    val start = phone.substring(0, 2)
    val end = phone.substring(phone.length - 3, phone.length)
    return "$start****$end"
}

/**
 * Same grouping as formatPhone62 without the prefix, so "081234567890" gives "0812 3456 7890".
 */
fun formatPhoneSpace(phone: String?): String {
    var result = ""
    if (phone == null) {
        return ""
    }
    var count = 0
    for (char in phone) {
        if (count > 0 && count % 4 == 0) {
            result += " "
        }
        result += char
        count++
    }
    return result
}

/**
 * Parse failures, including an invalid formatStr, are logged and return 0.
 */
fun formatString2TimeMillis(date: String, formatStr: String = "dd/MM/yyyy HH:mm:ss"): Long {
    return try {
        val format = SimpleDateFormat(formatStr)
        format.parse(date).time
    } catch (e: Exception) {
        Logger.e("formatString2TimeMillis Error", e)
        0
    }
}

/**
 * Reads timeMillisStr as epoch milliseconds; text that is not a whole number makes toLong throw,
 * and the result is "".
 */
fun formatTimeMillis2Date(timeMillisStr: String?, formatStr: String = "dd/MM/yyyy"): String {
    if (timeMillisStr == null) {
        return ""
    }
    var result: String
    return try {
        val da = Date(timeMillisStr.toLong())
        val sdf = SimpleDateFormat(formatStr)
        result = sdf.format(da)
        result
    } catch (e: Exception) {
        System.out.print(e.stackTrace)
        ""
    } finally {
        result = ""
    }
}

/**
 * Same as formatTimeMillis2Date, but the default pattern adds hours and minutes.
 */
fun formatTimeMillis2DetailDate(timeMillisStr: String?, formatStr: String = "dd/MM/yyyy HH:mm"): String {
    if (timeMillisStr == null) {
        return ""
    }
    var result: String
    return try {
        val da = Date(timeMillisStr.toLong())
        val sdf = SimpleDateFormat(formatStr)
        result = sdf.format(da)
        result
    } catch (e: Exception) {
        System.out.print(e.stackTrace)
        ""
    } finally {
        result = ""
    }
}


/**
 * Same again, with seconds added to the default pattern.
 */
fun formatTimeMillis2DetailDate2(timeMillisStr: String?, formatStr: String = "dd/MM/yyyy HH:mm:ss"): String {
    if (timeMillisStr == null) {
        return ""
    }
    var result: String
    return try {
        val da = Date(timeMillisStr.toLong())
        val sdf = SimpleDateFormat(formatStr)
        result = sdf.format(da)
        result
    } catch (e: Exception) {
        System.out.print(e.stackTrace)
        ""
    } finally {
        result = ""
    }
}

/**
 * Null or blank input gives "0", and non-numeric input is returned as given. The default-locale
 * format keeps at most two decimals, so 1234.567 gives "1,234.57" where that locale groups with
 * commas.
 */
fun formatToMoney(value: String?): String {
    return try {
        if (value.isNullOrBlank()) "0"
        else {
            val parseString = DecimalFormat(",###.##").format(value.toDouble())
            // In "in" the app locale's number symbols are used, giving "1.234,5" for 1234.5.
            if ("in" == LanguageController.getAppLanguageLocale().language) {
                //印尼模式下 千位分隔符是.
                return DecimalFormat(",###.##", DecimalFormatSymbols(LanguageController.getAppLanguageLocale())).format(value.toDouble())
            }
            return parseString
        }
    } catch (e: Exception) {
        value ?: ""
    }
}

fun formatToMoneyJuta(value: String?): String {
    if (value == null || value.isEmpty()) return "0"
    // In "in" the app locale's number symbols are used, giving "1.234,5" for 1234.5.
    val formatter: NumberFormat = if ("in" == LanguageController.getAppLanguageLocale().language) {
        DecimalFormat(",###.##", DecimalFormatSymbols(LanguageController.getAppLanguageLocale()))
    } else DecimalFormat(",###.##")
    var amountJuta = ""
    // Amounts of at least one million in magnitude are shown in Juta, so "1000000" becomes
    // "1 Juta" and 2500000 rounds to "3 Juta".
    amountJuta = if (abs(value!!.toDouble()) >= 1e6) {
        // 大于1百万
        val amountInMillion = value!!.toDouble() / 1e6 // 使用1e6代替1000000
        val roundedAmountInMillion = amountInMillion.roundToInt()

        formatter.format(roundedAmountInMillion.toString().toDouble()) + " Juta"
    } else {
        // Below one million in magnitude, the amount is not scaled and keeps up to two decimals.
        formatter.format(value.toDouble())
    }
    return amountJuta
}


/**
 * Drops all decimals with half-even rounding, and for "in" swaps commas for dots. Where the
 * default locale groups with commas, 1234567.8 gives "1.234.568". Non-numeric input throws.
 */
fun formatToMoneyNoDot(value: String?): String {
    return if (value.isNullOrBlank()) "0"
    else {
        val parseString = DecimalFormat(",###").format(value.toDouble())
        if ("in" == LanguageController.getAppLanguageLocale().language) {
            //印尼模式下 千位分隔符是.
            return parseString.replace(",", ".")
        }
        return parseString
    }
}

/**
 * Like formatToMoney with an "Rp " prefix. Null or blank input gives "Rp 0", and non-numeric input
 * is returned bare, without the prefix.
 */
fun formatToMoneyRp(value: String?): String {
    return try {
        if (value.isNullOrBlank()) "Rp 0"
        else {
            val parseString = DecimalFormat(",###.##").format(value.toDouble())
            if ("in" == LanguageController.getAppLanguageLocale().language) {
                //印尼模式下 千位分隔符是.
                return "Rp " + DecimalFormat(",###.##", DecimalFormatSymbols(LanguageController.getAppLanguageLocale())).format(value.toDouble())
            }
            return "Rp $parseString"
        }
    } catch (e: Exception) {
        value ?: "Rp 0"
    }
}

/**
 * Values of 10000 or more are divided by 10000 and suffixed with 万, so "12345" gives "1.23万".
 * Smaller and negative values just get two decimals. Non-numeric input is returned unchanged, and
 * Locale.SIMPLIFIED_CHINESE keeps '.' as the decimal mark.
 */
fun formatToWan(number: String?): String {
    if (number == null || number.isEmpty()) {
        return "0.00"
    }
    var result: String
    result = number
    try {
        val num: Double = number.toDouble()
        result = if (num >= 10000) {
            //>=10000,返回 xx.xx万 标识
            String.format(Locale.SIMPLIFIED_CHINESE, "%.2f", num / 10000) + "万"
        } else if (num > 0) {
            //<10000 且 >0, 返回xx.xx
            String.format(Locale.SIMPLIFIED_CHINESE, "%.2f", num)
        } else {
            //<=0, 返回xx.xx
            String.format(Locale.SIMPLIFIED_CHINESE, "%.2f", num)
        }
    } catch (e: Exception) {
    }
    return result
}

fun getDecimalFormat(): DecimalFormat {
    // Callers replace the pattern but keep this locale's symbols, which fix '.' as the decimal
    // mark and ',' as the grouping mark.
    return NumberFormat.getNumberInstance(Locale.SIMPLIFIED_CHINESE) as DecimalFormat
}

/**
 * The standard number format keeps at most three decimals and drops trailing zeros, so 1.23456
 * gives "1.235". Removing the grouping commas then turns "1234.5000" into "1234.5" and "2.0" into
 * "2". Non-numeric input throws.
 */
fun subZeroAndDot(s: String): String {
    val result = NumberFormat.getNumberInstance(Locale.SIMPLIFIED_CHINESE)
        .format(s.toDouble())
    return result.replace(",", "")
}
