/*
 * Hashes the string's bytes with MD5 and returns 32 lowercase hex digits, or an empty string if
 * MD5 is unavailable.
 */
package com.teltedor.danabersama.util

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

fun string2MD5(sourceStr: String): String {
    var md5 = ""
    try {
        // 创建MD5对象
        val md = MessageDigest.getInstance("MD5")

        // 将字符串转换为字节数组
        val bytes = md.digest(sourceStr.toByteArray())

        // 将字节数组转换为十六进制字符串
        val sb = BigInteger(1, bytes)
        // BigInteger drops leading zeros, so %032x pads them back to 32 digits.
        md5 = String.format("%032x", sb)
        return md5
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }

    return md5
}
