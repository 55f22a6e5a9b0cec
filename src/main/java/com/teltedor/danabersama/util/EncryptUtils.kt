package com.teltedor.danabersama.util

object EncryptUtils {
    /** Upper-case hex MD5 of the text's UTF-8 bytes. */
    fun encryptMD5ToString(data: String): String =
        com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(data)
}
