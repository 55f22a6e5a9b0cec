/*
 * Validates form input by matching the whole string against fixed regular expressions with
 * Pattern.matches, so a matching prefix alone is not enough. Most checks trim first. The phone and
 * telephone checks also use getRealPhoneNum, which strips non-digits and one leading zero.
 */
package com.teltedor.danabersama.util

import java.util.regex.Pattern

fun checkIdCard(string: String): Boolean {
    return Pattern.matches(idCard_Regex, string.trim())
}

fun checkEmile(string: String): Boolean {
    return Pattern.matches(emile_Regex, string)
}

fun checkPosition(string: String): Boolean {
    return Pattern.matches(filter_position, string)
}

fun checkName(string: String): Boolean {
    return Pattern.matches(name_Regex, string.trim())
}

fun checkNameNormal(string: String): Boolean {
    return Pattern.matches(name_Regex_normal, string.trim())
}

fun checkNIK(string: String): Boolean {
    return Pattern.matches(idCard_Regex, string)
}

fun checkPhoneNum(string: String): Boolean {
    // For example, "0812-3456-789" becomes "8123456789", ten digits, which passes the 8 to 15
    // digit rule.
    return Pattern.matches(phone_Regex, getRealPhoneNum(string.trim()))
}

fun checkTelNum(string: String): Boolean {
    return Pattern.matches(tel_Regex, getRealPhoneNum(string.trim()))
}

fun checkPassWord(string: String): Boolean {
    return Pattern.matches(psw_Regex, string.trim())
}

fun checkNPWP(string: String): Boolean {
    return Pattern.matches(npwp_Regex, string.trim())
}

fun checkBinkCard(string: String): Boolean {
    return Pattern.matches(bank_Regex, string.trim())
}

/**
 * Keeps only the digits of a phone number and drops one leading '0'.
 */
fun getRealPhoneNum(num: String): String {
    var realNum = num.trim().replace(Regex("[^0-9]"), "")
    if (realNum.startsWith("0")) {
        realNum = realNum.substring(1, realNum.length)
    }
    return realNum
}

/**
 * Needs at least two words: letters and the listed punctuation, then whitespace, then more of the
 * same.
 */
private val name_Regex = "^[A-Za-z/.()\\-,]+\\s+[A-Za-z./()\\-,\\s]+\$"

private val name_Regex_normal = "^[A-Za-z&/().,\\-\\s]{2,}\$"

private val idCard_Regex = "^[0-9]{16}"

private val phone_Regex = "^[0-9]{8,15}"

private val tel_Regex = "^[0-9]{8,20}"

/**
 * The lookaheads reject passwords that are all digits or all letters, so 6 to 16 characters must
 * mix both.
 */
private val psw_Regex = "^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{6,16}\$"

private val npwp_Regex = "^\\d{2}\\.\\d{3}\\.\\d{3}\\.\\d-\\d{3}\\.\\d{3}\$"

private val bank_Regex = "^[0-9]{6,20}"

/**
 * The lookahead limits the part before @ to at most 64 characters.
 */
private val emile_Regex = "^(?=.{1,64}@)[A-Za-z0-9_-]+(\\.[A-Za-z0-9_-]+)*@[^-][A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})\$"

private val filter_position = "^[A-Za-z0-9#.,;:\\s]+$"
