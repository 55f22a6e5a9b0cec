/*
 * Collapses each whitespace run, including tabs and newlines, to one space.
 */
package com.teltedor.danabersama.util

fun nameFilter(str: String): String {
    val regex = "\\s+".toRegex()
    return regex.replace(str, " ")

}
